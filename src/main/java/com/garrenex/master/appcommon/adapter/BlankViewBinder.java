/*
 * Multitype binder that turns each BlankBean into a blank spacer row inflated from
 * blank_space_layout. The row height is fixed once per view at creation, so binding sets nothing.
 */
package com.garrenex.master.appcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.entity.BlankBean;

import me.drakeet.multitype.ItemViewBinder;

public class BlankViewBinder extends ItemViewBinder<BlankBean, BlankViewBinder.ViewHolder> {

     /**
      * Height in pixels for every spacer row; the default -1, or any value up to 0, keeps the
      * height from the layout file.
      */
     private int dpValue=-1;//转换过的dp值

     public BlankViewBinder(){
          this.dpValue=-1;
     }
     public BlankViewBinder(int dpValue){
          this.dpValue=dpValue;
     }

     @NonNull
     @Override
     protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
          View root = inflater.inflate(R.layout.blank_space_layout, parent, false);
          // For example, with dpValue 48 each row is full width and 48 pixels tall; since this
          // runs at creation, every view this binder makes gets the same height.
          if(this.dpValue>0 && root!=null){
               ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
               layoutParams.width =ViewGroup.LayoutParams.MATCH_PARENT;
               layoutParams.height = dpValue;
               root.setLayoutParams(layoutParams);
          }
          return  new ViewHolder(root);
     }

     @Override
     protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BlankBean item) {

     }

     static class ViewHolder extends RecyclerView.ViewHolder{
          LinearLayout llContainer;

          public ViewHolder(View itemView) {
               super(itemView);
               llContainer = (LinearLayout) itemView.findViewById(R.id.llContainer);

          }
     }
}
