/*
 * Binds gift-package album cards into a multitype RecyclerView list. The constructor supplies the
 * size of the course illustration, and callers set a buy-gift flag. onCreateViewHolder caches a
 * corner radius. onBindViewHolder saves the row context in mContext, styles the shadow card,
 * writes the course-count line from the purchase state, and shows the cover in one of two ways
 * depending on the album class id. The click handler posts a tracking event with the album token
 * and the isBuyGift value, then routes by class id.
 */
package com.garrenex.master.find.adapter.rlvadapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrenex.master.appcommon.interfaces.ViewItemClick;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.rewrite.CornerTransform;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.NewPkgAlbumBean;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import me.drakeet.multitype.ItemViewBinder;

public class NewGiftAlbumViewBinder extends ItemViewBinder<NewPkgAlbumBean, NewGiftAlbumViewBinder.ViewHolder> {
    ViewItemClick listener;
    Context mContext;
    /**
     * Alpha for the black card shadow applied on every bind.
     */
    private float mShadowAlpha = 0.5f;
    private int radius;
    /**
     * Read inside the click handler at click time, so calling setBuyGift also changes what
     * already-bound rows report.
     */
    boolean isBuyGift = false;
    /**
     * Width and height passed straight to RelativeLayout.LayoutParams for ivChinese, so they are
     * pixel sizes or LayoutParams size constants.
     */
    int  chineseWidth , chineseHight;

    public NewGiftAlbumViewBinder(int chineseWidth, int chineseHight) {
        this.chineseWidth = chineseWidth;
        this.chineseHight = chineseHight;
    }

    public boolean isBuyGift() {
        return isBuyGift;
    }

    public void setBuyGift(boolean buyGift) {
        isBuyGift = buyGift;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_new_gift_ablum, parent, false);
        radius = TextViewUtils.init().getDpValue(root.getContext(), R.dimen.margin_08);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewPkgAlbumBean item) {
        // Overwritten on each bind with the latest row's context; the click handlers read this
        // field when tapped, not a value captured at bind time.
        mContext = holder.itemView.getContext();
        if (item == null) {
            return;
        }
        // Opaque black shadow with an elevation from margin_04 and alpha 0.5, reapplied each bind
        // because holders are recycled.
        holder.shadowContainer.setShadowColor(0xff000000);
        holder.shadowContainer.setRadiusAndShadow(radius, TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_04), mShadowAlpha);
        holder.tvTitle.setText("" + item.getAlbum_title());
        // With 20 album courses and 3 package courses, an unbought album shows "共20课，礼包包含前3课"; a
        // bought one shows "共20课，已完整购买".
        if (item.isAlbum_is_buy()){
            holder.tvNum.setText("共"+item.getAlbum_course_count()+"课，已完整购买");
        }else{
            holder.tvNum.setText("共"+item.getAlbum_course_count()+"课，礼包包含前"+item.getPkg_course_count()+"课");
        }
        if (!TextUtils.isEmpty(item.getAlbum_cover())) {
            // Fresh params centre ivChinese horizontally at the parent's bottom with the
            // constructor size. They are set whenever a cover exists, even when the else branch
            // then hides ivChinese.
            RelativeLayout.LayoutParams linearParams =new RelativeLayout.LayoutParams(chineseWidth,chineseHight);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.ivChinese.setLayoutParams(linearParams);
            // For class id "1", the cover URL goes into ivChinese and ivCover shows a fixed local
            // background. Clearing Glide first cancels any pending load into ivCover from an
            // earlier binding, so it cannot later overwrite that resource.
            if ("1".equals(item.getAlbum_class_id())){
                holder.ivCover.setVisibility(View.VISIBLE);
                holder.ivChinese.setVisibility(View.VISIBLE);
                ImageUtil.imageLoad(holder.itemView.getContext(), item.getAlbum_cover(), holder.ivChinese);
                Glide.with(mContext).clear(holder.ivCover);
                holder.ivCover.setImageResource(R.mipmap.bg_chinese_course_yellow_top);
                Log.e("xw", "square wdith:"+ holder.ivCover.getWidth() );
            }else{
                holder.ivCover.setVisibility(View.VISIBLE);
                holder.ivChinese.setVisibility(View.GONE);
                // For other class ids, the cover loads into ivCover with CornerTransform using the
                // margin_08 radius and four corner flags. White fills the view while loading and
                // on error, the memory cache stays enabled, and DATA keeps the original source
                // bytes on disk. ivChinese is hidden.
                CornerTransform transformation = new CornerTransform(holder.itemView.getContext(), TextViewUtils.init().getDpValue(holder.itemView.getContext(), R.dimen.margin_08));
                transformation.setExceptCorner(false, false, true, true);
                RequestOptions options = RequestOptions.bitmapTransform(transformation)
                        .placeholder(R.color.white)
                        .centerCrop()
                        .error(R.color.white)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.DATA);
                Glide.with(mContext).load(item.getAlbum_cover()).apply(options).into(holder.ivCover);
            }
        } else {
            // Without a cover, pending Glide loads on both images are cancelled and their
            // drawables removed, so a recycled row shows nothing from a previous album; ivCover
            // stays visible as an empty area.
            Glide.with(mContext).clear(holder.ivCover);
            Glide.with(mContext).clear(holder.ivChinese);
            holder.ivCover.setImageDrawable(null);
            holder.ivChinese.setImageDrawable(null);
            holder.ivCover.setVisibility(View.VISIBLE);
            holder.ivChinese.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Sends the page and event ids with the album token and the current isBuyGift flag
                // before any navigation.
                BuryingPointPresent.with().addPageIdRemind("40005", "01").addParams("AlbumToken",item.getAlbum_token())
                        .addParams("IsBuyGift",isBuyGift)
                        .postData();
                if ("1".equals(item.getAlbum_class_id())){
                    // On every API level except 26 and 27, class id "1" opens with a scene
                    // transition. The shared element is a new View attached to no layout, and the
                    // cast requires mContext to be an Activity. On 26 and 27 the same route opens
                    // without options.
                    if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.O_MR1) {
                        View view = new View(mContext);
                        // 场景转场动画：传入当前 activity 和 view，共享元素名为 "s_transition"
                        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) mContext, view, "s_transition");
                        ARouter.getInstance()
                                .build("/find/chineseRouterImprove")
                                .withString("title", item.getAlbum_title())
                                .withString("token", item.getAlbum_token())
                                .withOptionsCompat(optionsCompat)
                                .navigation(mContext);
                    }else {
                        ARouter.getInstance()
                                .build("/find/chineseRouterImprove")
                                .withString("title", item.getAlbum_title())
                                .withString("token", item.getAlbum_token())
                                .navigation(mContext);
                    }


                }else if ("5".equals(item.getAlbum_class_id())){
                    // Class id "5" opens the culture course list with "token"; every other id
                    // opens album detail with "album_token".
                    ARouter.getInstance()
                            .build("/find/CultureCourseListAct")
                            .withString("token", item.getAlbum_token())
                            .navigation();

                }else{
                    ARouter.getInstance()
                            .build("/find/album/detail")
                            .withString("album_token", item.getAlbum_token())
                            .navigation();
                }
            }
        });
    }

    public void setListener(ViewItemClick listener) {
        this.listener = listener;
    }

    /**
     * Caches the row's two images, two texts and shadow container once per inflated
     * item_new_gift_ablum layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        ImageView ivChinese;
        TextView tvTitle;
        TextView tvNum;
        QMUILinearLayout shadowContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.ivCover);
            ivChinese = itemView.findViewById(R.id.ivChinese);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvNum = itemView.findViewById(R.id.tvNum);
            shadowContainer = itemView.findViewById(R.id.shadowContainer);

        }
    }


}
