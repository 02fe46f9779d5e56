/*
 * Binds IntroduceBean entries for the multitype list as a title, an HTML text block or a scaled
 * image, with only the matching view visible in each row. Each holder keeps its own Glide target.
 * Every bind clears that target first, so a pending or finished load from the previous entry
 * cannot land in the reused row. An image is sized to 92% of the screen width with its aspect
 * ratio kept, and its margins depend on the row's position: the first row gets an extra top
 * margin.
 */
package com.garrenex.master.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.garrenex.master.appcommon.entity.IntroduceBean;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.wrapper.AlignTextView;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;

import me.drakeet.multitype.ItemViewBinder;

public class AlbumDetailIntroduceViewBinder extends ItemViewBinder<IntroduceBean, AlbumDetailIntroduceViewBinder.ViewHolder> {

    Context mContext;
    int picWidth;

    public AlbumDetailIntroduceViewBinder(Context context) {
        mContext = context;
        // The context must be an Activity, because it is cast to one to read the screen width.
        picWidth = (int) (MeasureUtils.init().getPhoneScreenWidth((Activity) mContext) * 0.92f);

    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_album_introduce, parent, false);
        return new ViewHolder(view);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull IntroduceBean introduceBean) {
        // Clearing the previous target cancels its request and, through onLoadCleared, removes the
        // old bitmap before this row's content is shown.
        if (viewHolder.imageTarget != null) {
            Glide.with(MyApplication.getInstance()).clear(viewHolder.imageTarget);
            viewHolder.imageTarget = null;
        }
        if ("title".equals(introduceBean.type)){
            viewHolder.tvTitle.setVisibility(View.VISIBLE);
            viewHolder.tv_introduce.setVisibility(View.GONE);
            viewHolder.iv_introduce.setVisibility(View.GONE);
            // Only &lt; and &gt; are turned back into angle brackets. The title is then set as
            // plain text, so any tags show as written, while the text branch below renders its
            // markup through Html.fromHtml.
            String title = introduceBean.content.replaceAll("&lt;","<").replaceAll("&gt;",">");
            viewHolder.tvTitle.setText(title);
        }
        // The three types are exclusive, so a title entry never enters this chain. An entry of any
        // other type changes no visibility.
        if ("text".equals(introduceBean.type)){
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.tv_introduce.setVisibility(View.VISIBLE);
            viewHolder.iv_introduce.setVisibility(View.GONE);
            String content = introduceBean.content.replaceAll("&lt;","<").replaceAll("&gt;",">");
            viewHolder.tv_introduce.setText(Html.fromHtml(content));

        }else if ("image".equals(introduceBean.type)){
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.tv_introduce.setVisibility(View.GONE);
            viewHolder.iv_introduce.setVisibility(View.VISIBLE);
            // The returned target is kept so that the next bind of this holder can clear it.
            viewHolder.imageTarget = Glide.with( MyApplication.getInstance()).asBitmap().load(introduceBean.content).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if (height > 0){
                        // Width ratio used for the size. For example, picWidth 993 and a 500x250
                        // bitmap give 1.986 and a height of (int) 496.5 = 496.
                        float rage =  picWidth/(1.0f*width);
                        ViewGroup.LayoutParams layoutParams = viewHolder.iv_introduce.getLayoutParams();
                        if (layoutParams != null){
                            // The cast requires the image view's params to be
                            // LinearLayout.LayoutParams, which holds only when its parent is a
                            // LinearLayout.
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutParams;
                            params.height = (int) (height*rage);
                            params.width = picWidth;
                            // The position is read when the bitmap arrives, not at bind time.
                            // Position 0 gets a top margin of margin_015 plus the bottom
                            // margin_010; every other row gets only the bottom margin.
                            int position = getPosition(viewHolder);

                            if (position == 0){
                                int top = TextViewUtils.init().getDpValue(viewHolder.itemView.getContext(), R.dimen.margin_015);
                                int bottom = TextViewUtils.init().getDpValue(viewHolder.itemView.getContext(), R.dimen.margin_010);
                                params.setMargins(0,top,0,bottom);
                            }else {
                                int bottom = TextViewUtils.init().getDpValue(viewHolder.itemView.getContext(), R.dimen.margin_010);
                                params.setMargins(0,0,0,bottom);
                            }
                            viewHolder.iv_introduce.setLayoutParams(params);
                        }
                        viewHolder.iv_introduce.setImageBitmap(resource);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    // Called when the target is cleared, as in the rebind above. Showing the
                    // placeholder drops the view's reference to the cleared bitmap.
                    viewHolder.iv_introduce.setImageDrawable(placeholder);
                }
            });
        }

    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        AlignTextView tv_introduce;
        ImageView iv_introduce;
        /**
         * Glide target of the image loading or shown in this row, or null when the row has no
         * image load.
         */
        SimpleTarget<Bitmap> imageTarget;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            iv_introduce = itemView.findViewById(R.id.iv_introduce);
        }
    }
}
