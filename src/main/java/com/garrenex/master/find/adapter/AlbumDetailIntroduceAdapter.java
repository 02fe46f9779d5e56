/*
 * Shows an album's introduction as a vertical list where each IntroduceBean entry becomes either a
 * text row or an image row. Glide fetches each image as a bitmap. Once it is ready, the image view
 * is resized to 92% of the screen width and keeps the bitmap's aspect ratio. At bind time the bean
 * is stored as the image view's tag, so a load that finishes after the holder was rebound is
 * dropped.
 */
package com.garrenex.master.find.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;

public class AlbumDetailIntroduceAdapter extends BaseRecyclerAdapter {

    Context mContext;
    int minHeight;
    int picWidth;
    int margin295;

    public AlbumDetailIntroduceAdapter(Context context) {
        super(context);
        mContext = context;
        margin295 = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_295);
        minHeight = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_150);
        // The context must be an Activity, because it is cast to one to read the screen width; on
        // a 1080-pixel-wide screen picWidth is (int) 993.6 = 993.
        picWidth = (int) (MeasureUtils.init().getPhoneScreenWidth((Activity) context) * 0.92f);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_introduce_item,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        IntroduceBean introduceBean = (IntroduceBean) dataList.get(position);
        // Only the types "text" and "image" are handled. For any other type no view is touched
        // here, so the row keeps whatever its previous bind left.
        if ("text".equals(introduceBean.type)){
            viewHolder.tv_introduce.setVisibility(View.VISIBLE);
            viewHolder.iv_introduce.setVisibility(View.GONE);
            viewHolder.tv_introduce.setText(introduceBean.content);
        }else if ("image".equals(introduceBean.type)){
            viewHolder.tv_introduce.setVisibility(View.GONE);
            viewHolder.iv_introduce.setVisibility(View.VISIBLE);
            viewHolder.iv_introduce.setTag(introduceBean);
            // The request is made with the application instance and a plain target, not the image
            // view. The tag check below is what keeps a late bitmap out of a reused holder.
            Glide.with( MyApplication.getInstance()).asBitmap().load(introduceBean.content).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Compares by reference: if the holder has since been bound to another bean,
                    // this bitmap belongs to an older row and is discarded.
                    if (viewHolder.iv_introduce.getTag() != introduceBean){
                        return;
                    }
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    if (height > 0){
                        // Scale factor from the bitmap width to picWidth. For example, a 500x250
                        // bitmap with picWidth 993 gives 1.986 and a height of (int) 496.5 = 496.
                        float rage =  picWidth/(1.0f*width);
                        ViewGroup.LayoutParams layoutParams = viewHolder.iv_introduce.getLayoutParams();
                        if (layoutParams != null){
                            layoutParams.height = (int) (height*rage);
                            layoutParams.width = picWidth;
                            viewHolder.iv_introduce.setLayoutParams(layoutParams);
                        }
                        viewHolder.iv_introduce.setImageBitmap(resource);
                    }
                }
            });
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_introduce;
        ImageView iv_introduce;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            iv_introduce = itemView.findViewById(R.id.iv_introduce);
        }
    }
}
