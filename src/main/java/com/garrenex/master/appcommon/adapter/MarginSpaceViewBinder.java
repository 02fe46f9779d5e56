/*
 * Multitype binder that shows each MarginSpaceBean as a row inflated from margin_space_layout.
 * Binding changes nothing, so every row appears exactly as the layout defines it.
 */
package com.garrenex.master.appcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.entity.MarginSpaceBean;

import me.drakeet.multitype.ItemViewBinder;

public class MarginSpaceViewBinder extends ItemViewBinder<MarginSpaceBean, MarginSpaceViewBinder.ViewHolder> {

     int marginSpace;
     String notice;

     public MarginSpaceViewBinder(int marginSpace, String notice) {
          this.marginSpace = marginSpace;
          this.notice = notice;
     }

     @NonNull
     @Override
     protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
          View root = inflater.inflate(R.layout.margin_space_layout, parent, false);
          return new ViewHolder(root);
     }

     @Override
     protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MarginSpaceBean item) {
     }

     static class ViewHolder extends RecyclerView.ViewHolder {
          LinearLayout llContainer;

          public ViewHolder(View itemView) {
               super(itemView);
               // The view with id root is cast to LinearLayout, so the layout must use that type
               // for it or creating the holder throws ClassCastException.
               llContainer = (LinearLayout) itemView.findViewById(R.id.root);

          }
     }
}
