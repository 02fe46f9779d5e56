/*
 * Renders one block of essay content into a reusable LinearLayout, picking the views by the
 * block's type string. Title and text blocks join their strings, turn escaped angle brackets back
 * into tags and render them as HTML. Image blocks add one ImageView per URL and scale each one to
 * mWidth once Glide delivers the bitmap. The container is emptied at the start of every bind, so
 * only the current block's views remain. contentSize, set by the caller, marks the adapter
 * position whose text block gets extra space at its end.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.wrapper.AlignTextView;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.EssayDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class EssayDetailBinder extends ItemViewBinder<EssayDetailBean.EssayInfo.ExampleContent, EssayDetailBinder.ViewHolder> {

    ViewItemClick listener;
    private int titleSize;
    //多种类型 "text"、"title"、"image"、"audio"、"video"
    private int contentSize = -1; //最后一个 要加点距离
    /**
     * Display width in pixels that every image is scaled to, keeping its aspect ratio.
     */
    private int mWidth;


    public int getContentSize() {
        return contentSize;
    }

    public void setContentSize(int contentSize) {
        this.contentSize = contentSize;
    }

    public EssayDetailBinder(int mWidth) {
        this.mWidth = mWidth;
    }

    @NonNull
    @Override
    protected EssayDetailBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_linearlayout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EssayDetailBean.EssayInfo.ExampleContent item) {
        // A null item or empty content clears the container and returns, so a recycled
        // holder does not keep the views of its previous item.
        if (item == null || item.content.length <= 0) {
            holder.linear.removeAllViews();
            return;
        }
        Context context = holder.itemView.getContext();
        holder.linear.removeAllViews();
        if ("title".equals(item.type)) {
            // The strings are joined with no separator before rendering.
            StringBuffer sb = new StringBuffer();
            for (String value : item.content) {
                sb.append(value);
            }
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(com.garrenex.master.play.R.layout.adapter_introduce_item_title, null);
            TextView tvTitle = view.findViewById(com.garrenex.master.play.R.id.tvTitle);
            tvTitle.setTextSize(20);
            tvTitle.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_33333));

            /*设置layout属性 start*/
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_024), 0, TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_05));
            tvTitle.setLayoutParams(params);
            // &lt; and &gt; are unescaped first, so Html.fromHtml reads them as real tags instead
            // of literal text.
            tvTitle.setText(Html.fromHtml(String.valueOf(sb).replaceAll("&lt;", "<").replaceAll("&gt;" ,">")));
            holder.linear.addView(view);
        } else if ("text".equals(item.type)) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < item.content.length; i++) {
                // Only the last string of the text block at position contentSize gets five <br>
                // tags appended, which adds blank lines after the final paragraph. For example,
                // with contentSize 4, a block at position 4 holding two strings gets the breaks
                // after the second string.
                if (getPosition(holder) == contentSize && i == item.content.length - 1) {
                    sb.append(item.content[i] + "<br><br><br><br><br>");
                } else {
                    sb.append(item.content[i]);
                }
            }
            LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(com.garrenex.master.play.R.layout.adapter_essay_item_text, null);
            AlignTextView tvContent = view.findViewById(com.garrenex.master.play.R.id.tvContent);
            tvContent.setTextSize(15);
            tvContent.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.tt_666666));
            /*设置layout属性 start*/
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams
                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_010), 0, TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_010));
            tvContent.setLayoutParams(params);

            tvContent.setText(Html.fromHtml(String.valueOf(sb).replaceAll("&lt;", "<").replaceAll("&gt;" ,">")));
            holder.linear.addView(view);
        } else if ("image".equals(item.type)) {
            //图片加载完成后按比例设置ImageView的尺寸
            for (String value : item.content) {
                // Each URL gets its own ImageView, which is added to the container at once; its
                // size is set only when the bitmap arrives.
                ImageView view = (ImageView) LayoutInflater.from(context).inflate(R.layout.adapter_essay_item_image, null);
                // Loading with the item's context ties the request to the hosting screen rather
                // than to the application.
                Glide.with(context).asBitmap().load(value).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // A bitmap with zero height is dropped without being shown. Example:
                        // mWidth 1000 and a 500 × 300 bitmap give a scale of 2.0 and a height of
                        // 600.
                        if (h > 0) {
                            // w,h是这张图片的宽和高，按比例缩放到 mWidth 宽度下显示
                            float scaleWidth = mWidth / (1.0f * w);
                            float height = scaleWidth * h;
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                            // The params are null if the bitmap arrives before the view has been
                            // added to the container; in that case the bitmap is shown without
                            // being resized.
                            if (layoutParams != null) {
                                layoutParams.height = (int) (height);
                                layoutParams.width = mWidth;
                                layoutParams.setMargins(0, 0, 0, TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_010));
                                view.setLayoutParams(layoutParams);
                            }
                            view.setImageBitmap(resource);
                        }
                    }
                });
                holder.linear.addView(view);
            }
        } else if ("audio".equals(item.type)) {
            //音频暂不处理
        } else if ("video".equals(item.type)) {
            //视频暂不处理
        }
    }

    /**
     * Wraps the item layout's LinearLayout, which each bind fills with views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linear;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            linear = itemView.findViewById(R.id.linear);
        }
    }

}
