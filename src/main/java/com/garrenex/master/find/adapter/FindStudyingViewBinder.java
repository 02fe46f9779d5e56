/*
 * Binds one grade card in a multi-type list from a FindBean.ChineseInfoBean. The grade name, count
 * and learn flag go into text views. The card background comes either from a remote large cover or
 * from a built-in image chosen by grade name, and the text and arrow are tinted from an rgba
 * string. onBindViewHolder drives all of it: it calls setGradeBg when there is no cover URL and
 * calls initStatusByGrade on every bind. Two click targets first run UserHelper's login check:
 * llGo then routes to /study/bag with the item's learn token, and tvGoStudy posts "/study/main" on
 * the app EventBus. The cover URL stored as llBg's tag is shared state that lets the asynchronous
 * image load tell when a holder has been recycled.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garrenex.master.appcommon.MyApplication;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * <b>各个年级</b>
 */
public class FindStudyingViewBinder extends ItemViewBinder<FindBean.ChineseInfoBean, FindStudyingViewBinder.ViewHolder> {
    /**
     * Kept for resources (the bitmap drawable and the grey fallback colour) and as the context
     * given to ARouter navigation, so binding needs it non-null.
     */
    Context mContext;

    public FindStudyingViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected FindStudyingViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so RecyclerView can attach the row itself.
        View root = inflater.inflate(R.layout.item_find_studing, parent, false);
        return new FindStudyingViewBinder.ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull FindStudyingViewBinder.ViewHolder holder, @NonNull FindBean.ChineseInfoBean item) {
        holder.tvGrade.setText(item.getAlbum_grade_name());
        holder.tvNum.setText(item.getAlbum_total_num());
        holder.tvTip.setText(item.getAlbum_learn_flag());
        // The tag is written on every bind, empty or not, before any load starts. The callback
        // below compares against it, so a holder rebound to another item while a download is in
        // flight ignores the stale bitmap.
        holder.llBg.setTag(item.getAlbum_study_large_cover());
        // With no large cover URL, the built-in background for the grade name is used instead of a
        // download.
        if (TextUtils.isEmpty(item.getAlbum_study_large_cover())){
            setGradeBg(item.getAlbum_grade_name(),holder);
        }else {
            // DATA keeps the downloaded source bytes on disk, so binding the same URL again can
            // decode without another download.
            RequestOptions options = new RequestOptions()
                    .error(R.mipmap.ic_find_grade_small_large)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            // Loading through the application instance ties the request to the app's lifecycle,
            // not a screen's. A custom target receives the bitmap because it becomes a layout
            // background, not an ImageView's content.
            Glide.with(MyApplication.getInstance()) .asBitmap().load(item.getAlbum_study_large_cover()).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Example: a holder bound to URL A starts a load, is recycled and rebound to
                    // URL B, so the tag is now B. When A arrives, A.equals(B) is false and the
                    // method returns without touching the background.
                    if (!item.getAlbum_study_large_cover().equals(holder.llBg.getTag())) {
                        return;
                    }
                    // 将加载到的图片设置为控件背景
                    BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), resource);
                    holder.llBg.setBackground(drawable);
                }
            });
        }

        // Runs on every bind, whichever background branch ran, so a recycled holder never keeps
        // the previous item's tint.
        initStatusByGrade(holder,item.getAlbum_study_color());

        holder.llGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the login check returns true, the click stops here and no route is opened.
                if (UserHelper.init().noLoginToSelectLogin()) {
                    return;
                }
                // The learn token comes from the item captured at bind time. The route requests
                // the bottom-to-top enter and top-to-bottom exit animations.
                ARouter.getInstance().build("/study/bag")
                        .withBoolean(BaseActivity.WITHTRANSITIONANIMATION_KEY, true)
                        .withTransition(R.anim.activity_bottom_to_top, R.anim.activity_top_to_bottom)
                        .withString("learn_token",item.getLearn_token())
                        .navigation(mContext);
            }
        });

        holder.tvGoStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.init().noLoginToSelectLogin()) {
                    return;
                }

                // Posts a route-like string on the app's EventBus instead of navigating directly;
                // the string is the whole payload.
                EventBus.getInstance().post("/study/main");
            }
        });
    }

    /**
     * 根据年级更换颜色
     */
    public void initStatusByGrade(ViewHolder holder, String rgba){
        // Expects the form "rgba(r, g, b, a)", with r, g and b as integers 0–255 and a as a
        // fraction 0–1. A null or empty colour takes the grey branch.
        if (!TextUtils.isEmpty(rgba)){
            // Stripping "rgba(", ")" and spaces leaves "r,g,b,a"; for example "rgba(255, 128, 0,
            // 0.5)" becomes "255,128,0,0.5".
            rgba = rgba.replaceAll("rgba\\(", "").replaceAll("\\)","").replaceAll(" ","");
            System.out.print(""+rgba);
            // 用逗号分割字符串
            String[] parts = rgba.split(",");

            // 解析颜色值
            int[] rgba_array = new int[4];
            // Fills indices 0–2 with the colour channels. Fewer than four parts, or a non-numeric
            // part, makes the indexing or parsing throw.
            for (int i = 0; i < 3; i++) {
                rgba_array[i] = Integer.parseInt(parts[i]);
            }
            // 透明度为 0~1 的小数
            rgba_array[3] = (int) (Float.parseFloat(parts[3]) * 255);
            // Alpha is scaled to 0–255 with truncation, so 0.5 × 255 = 127.5 becomes 127.
            // Color.argb takes alpha first, giving argb(127, 255, 128, 0) for the example, and
            // that one colour tints both texts and the arrow.
            holder.tvGrade.setTextColor(Color.argb(rgba_array[3],rgba_array[0],rgba_array[1],rgba_array[2]));
            holder.tvNum.setTextColor(Color.argb(rgba_array[3],rgba_array[0],rgba_array[1],rgba_array[2]));
            holder.ivArrow.setColorFilter(Color.argb(rgba_array[3],rgba_array[0],rgba_array[1],rgba_array[2]));
        }else {
            // The grey resource tt_666666 goes to the same three views, which clears any tint left
            // from an earlier item.
            holder.tvGrade.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
            holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
            holder.ivArrow.setColorFilter(mContext.getResources().getColor(R.color.tt_666666));
        }
    }

    /**
     * Sets a bundled large background on llBg from the grade name, and is used only when the item
     * has no cover URL. An empty name gets the first case's image.
     */
    public void setGradeBg(String grade, ViewHolder holder){
        if (!TextUtils.isEmpty(grade)){
            switch (grade){
                case "幼升小":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_small_large);
                    break;
                case "一年级":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_one_large);
                    break;
                case "二年级":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_two_large);
                    break;
                case "三年级":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_three_large);
                    break;
                case "四年级":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_four_large);
                    break;
                case "五年级":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_five_large);
                    break;
                case "六年级":
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_six_large);
                    break;
                // Only exact string matches are recognised; any other name, including one with
                // extra spaces, gets the first case's image.
                default:
                    holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_small_large);
                    break;
            }
        }else {
            holder.llBg.setBackgroundResource(R.mipmap.ic_find_grade_small_large);
        }
    }

    /**
     * Views are looked up once when the row is created, so binding does no findViewById work.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvGrade;
        TextView tvNum;
        TextView tvGoStudy;
        TextView tvTip;
        LinearLayout llBg;
        ImageView ivArrow;
        LinearLayout llGo;

        public ViewHolder(View view) {
            super(view);

            tvGrade = view.findViewById(R.id.tvGrade);
            tvNum = view.findViewById(R.id.tvNum);
            tvGoStudy = view.findViewById(R.id.tvGoStudy);
            tvTip = view.findViewById(R.id.tvTip);
            llBg = view.findViewById(R.id.llBg);
            ivArrow = view.findViewById(R.id.ivArrow);
            llGo = view.findViewById(R.id.llGo);
        }
    }
}
