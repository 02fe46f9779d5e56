/*
 * Multitype binder that shows an EmptyBean as an empty-state row: a visible container holding a
 * drawable and a notice text, with the retry text always hidden. The image resource and notice
 * come from the constructor, and the notice can be replaced later. setHeight and setImageSize
 * adjust sizes. All these values are read in onBindViewHolder, so a change affects rows bound
 * afterwards, not rows already on screen.
 */
package com.garrenex.master.appcommon.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.entity.EmptyBean;

import me.drakeet.multitype.ItemViewBinder;

public class EmptyViewBinder extends ItemViewBinder<EmptyBean, EmptyViewBinder.ViewHolder> {

     int image;
     int height;
     String notice;

     /**
      * Image size in pixels. It is applied only when imageWidh is above 0, and imageHeight is then
      * used as given.
      */
     int imageWidh,imageHeight;//图片的宽高

     public EmptyViewBinder(int image, String notice) {
          this.image = image;
          this.notice = notice;
     }

     public void setNotice(String notice) {
          this.notice = notice;
     }

     public void setImageSize(int imageWidh, int imageHeight) {
          this.imageWidh = imageWidh;
          this.imageHeight = imageHeight;
     }

     public void setHeight(int height) {
          this.height = height;
     }

     @NonNull
     @Override
     protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
          View root = inflater.inflate(R.layout.empty_space_layout, parent, false);
          return new ViewHolder(root);
     }

     @Override
     protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EmptyBean item) {
          // A height of 0, the default, keeps the layout's own height; otherwise the row is 30
          // pixels shorter, so setHeight(500) gives a 470-pixel row.
          if(height>0){
               ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
               layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
               layoutParams.height = height-30;
               holder.itemView.setLayoutParams(layoutParams);
          }
          if(imageWidh>0){
               ViewGroup.LayoutParams imgLayoutParams = holder.ivEmpty.getLayoutParams();
               imgLayoutParams.width = imageWidh;
               imgLayoutParams.height = imageHeight;
               holder.ivEmpty.setLayoutParams(imgLayoutParams);
          }
          holder.llContainer.setVisibility(View.VISIBLE);
          holder.ivEmpty.setImageResource(image);
          holder.tvNotice.setText(notice);
          // Hidden on every bind, so this binder never shows a retry option.
          holder.tvRetry.setVisibility(View.GONE);
     }

     static class ViewHolder extends RecyclerView.ViewHolder {
          LinearLayout llContainer;
          ImageView ivEmpty;
          TextView tvNotice;
          TextView tvRetry;

          public ViewHolder(View itemView) {
               super(itemView);
               llContainer = (LinearLayout) itemView.findViewById(R.id.empty_ll);
               ivEmpty = (ImageView) itemView.findViewById(R.id.empty_iv);
               tvNotice = (TextView) itemView.findViewById(R.id.empty_remind_tv);
               tvRetry = (TextView) itemView.findViewById(R.id.tvRetry);
          }
     }
}
