/*
 * Renders each study package as a card fixed to parentWidth, with a cover background, title,
 * subtitle, optional detail text, a tinted unlock button showing the price for unpaid packages,
 * and a nested list of the package's albums through StudyBagItemAdapter. The owner must call
 * setItemCount with the number of cards before binding, because the margin helper uses it to find
 * the last card. A color parsed from the package's rgba string tints the title, subtitle and
 * button text, and an empty album list shows the empty layout instead. A successful purchase, or a
 * refresh from the empty layout, posts refresh_act_study_bag over EventBus and leaves the reload
 * to whoever listens for that event.
 */
package com.garrenex.master.study.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.EmptyLinearLayout;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.study.R;
import com.garrenex.master.study.bean.StudyBagBean;
import com.google.gson.JsonObject;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class StudyBagRVViewBinder extends ItemViewBinder<StudyBagBean.PackageListBean, StudyBagRVViewBinder.ViewHolder> {

    /**
     * Height of the cover background, worked out once from parentWidth in the constructor.
     */
    private int bgHeight;
    /**
     * Corner radii in pixels from dimension resources: radius17 rounds the unlock button's
     * background and radius10 rounds the cover image.
     */
    private int radius17;
    private int radius10;
    /**
     * Total card count, used only to give the last card its right margin; while it is 0 no
     * position equals itemCount-1 (-1), so no card gets a right margin.
     */
    private int itemCount;
    private int parentWidth;
    /**
     * Outer spacing in pixels, used as the left margin of the first card and the right margin of
     * the last.
     */
    private int margin;
    /**
     * Set to 2 when a bound package is paid and to 1 otherwise; a tap on the unlock button starts
     * a purchase only while it is 1.
     */
    private int clickType=1;//1.购买课程；2.查看课程列表

    /**
     * Must be an Activity whenever the unlock button can be tapped, because the purchase dialog
     * call casts it to Activity.
     */
    Context mContext;
    public StudyBagRVViewBinder(Context context,int parentWidth,int margin) {
        this.mContext=context;
        this.parentWidth=parentWidth;
        this.margin=margin;
        radius17=TextViewUtils.init().getDpValue(mContext,R.dimen.margin_017);
        radius10=TextViewUtils.init().getDpValue(mContext,R.dimen.margin_010);
        // Keeps the cover at a fixed ratio to its width; for example, parentWidth 1000 gives
        // (int)457.31, which is 457 pixels.
        bgHeight=(int)(parentWidth*0.45731708f);
    }


    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }
    @Override
    protected @NonNull
    StudyBagRVViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_study_bag_rv, parent, false);
        // Replaces the inflated params so every card is exactly parentWidth wide and fills the
        // parent's height; the type must be MarginLayoutParams because the margin helper casts to
        // it.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(parentWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        root.setLayoutParams(lp);
        return new ViewHolder(root);
    }

    @Override
    protected void
    onBindViewHolder(@NonNull ViewHolder holder, final @NonNull StudyBagBean.PackageListBean item) {
        // Applies the edge margins first, so that on a recycled holder the first and last cards
        // get the outer spacing back.
        onBindViewHolder(holder.itemView,getPosition(holder),itemCount,margin);
        ImageUtil.imageLoadFillet(mContext,item.getLearn_cover(),radius10,2,holder.ivBg,R.color.common_bg_default);

        // A fresh params object on each bind pins the cover to parentWidth by bgHeight, whatever
        // the image's own size.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(parentWidth, bgHeight);
        holder.ivBg.setLayoutParams(lp);
        holder.tvTitle.setText(item.getLearn_title());
        holder.tvDescribe.setText(item.getLearn_subtitle());
        // TextUtils.isEmpty is true for both null and empty content, so the detail row hides in
        // either case.
        if(TextUtils.isEmpty(item.getLearn_content())){
            holder.tvDetail.setVisibility(View.GONE);
        }else {
            holder.tvDetail.setVisibility(View.VISIBLE);
        }
        holder.tvDetail.setText(item.getLearn_content());
        // Tints the title, subtitle and unlock button from the package's color string and rebuilds
        // the button's rounded white background.
        initStatusByGrade(holder,item.getLearn_color());
        // Paid packages hide the unlock button and relabel the tip; unpaid packages show the price
        // button.
        if(item.isLearn_pay_status()){
            holder.tvUnLock.setVisibility(View.GONE);
            holder.tvTip.setText("课程列表");
            clickType=2;
        }else {
            clickType=1;
            holder.tvUnLock.setVisibility(View.VISIBLE);
            String learnPrice = item.getLearn_price();
            // For example, price "99" builds "¥99 解锁课程包", and the three spans below then cover the
            // currency sign, the price digits and the trailing label.
            String text = "¥"+learnPrice+" 解锁课程包";
            SpannableStringBuilder ssb = new SpannableStringBuilder(text);
            int textSize1Start = text.indexOf("¥");
            int textSize2Start = text.indexOf(learnPrice);
            int textSize3Start = text.indexOf(" 解锁课程包");
            // Because the second argument is true, the size is in dip: 10 for the sign here and 13
            // for the label below.
            AbsoluteSizeSpan textSize1 = new AbsoluteSizeSpan(10, true);
            ssb.setSpan(textSize1, textSize1Start, "¥".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD); //字体粗体
            // The end index 1 + price length marks the end of the price, since the price starts
            // right after the one-character sign.
            ssb.setSpan(styleSpan, textSize2Start, "¥".length() + learnPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan textSize3 = new AbsoluteSizeSpan(13, true);
            ssb.setSpan(textSize3, textSize3Start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.tvUnLock.setText(ssb);
            holder.tvTip.setText("解锁课程包可获得以下课程");
        }

        // A null or empty album list hides the nested list and shows the empty state; otherwise
        // the list is shown and its albums go to the nested adapter.
        if(item.getLearn_album()!=null&& item.getLearn_album().size()>0){
            holder.rvContainer.setVisibility(View.VISIBLE);
            holder.emptyLayout.setVisibility(View.GONE);
            holder.setDatas(item.getLearn_album());
        }else {
            holder.rvContainer.setVisibility(View.GONE);
            holder.emptyLayout.showEmpty(true);
        }
        // The empty layout's refresh posts the same event that a completed purchase posts.
        holder.emptyLayout.setNewlyRefreshListener(view -> EventBus.getInstance().post("refresh_act_study_bag"));
        // The click listener is reassigned on every bind, so a recycled holder buys the package it
        // currently shows and not an earlier one.
        holder.tvUnLock.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                if(clickType==1) {
                    PurchaseHelper.init().showBuyDialog((Activity) mContext, item.getLearn_price(), -100, item.getLearn_token(), new PurchaseHelper.BuyListener() {
                        @Override
                        public void onBuySuccesss(JsonObject obj) {
                            // Posting the event, instead of updating this card, lets the listener
                            // reload the data, and the rebind then shows the new pay status.
                            EventBus.getInstance().post("refresh_act_study_bag");
                        }
                    }, 2);
                }
            }
        });
    }

    /**
     * Expects a string of the form rgba(r, g, b, a), with integer channels and alpha as a
     * fraction. It strips the wrapper and the spaces, splits on commas and scales alpha by 255.
     * For "rgba(10, 20, 30, 0.5)" the parts are 10, 20, 30 and (int)(0.5*255) = 127. A null or
     * empty string instead gives all three views the tt_666666 color.
     */
    public void initStatusByGrade(ViewHolder holder,String learn_color){
        if(!TextUtils.isEmpty(learn_color)){
            //rgba(232, 191, 92, 1)
            learn_color=learn_color.replaceAll("rgba\\(","");
            learn_color=learn_color.replaceAll("\\)","");
            learn_color=learn_color.replaceAll(" ","");
            System.out.print(""+learn_color);
            // Fewer than four comma-separated parts throws ArrayIndexOutOfBoundsException and a
            // non-numeric part throws NumberFormatException; neither is caught here.
            String[] splitStr = learn_color.split(",");
            int[] colorInt=new int[4];
            for(int i=0;i<3;i++){
                colorInt[i]=Integer.parseInt(splitStr[i]);
            }
            // alpha is a fraction between 0 and 1
            colorInt[3]=(int)(Float.parseFloat(splitStr[3])*255);
            // The title, subtitle and unlock button all get the same parsed color.
            holder.tvUnLock.setTextColor(Color.argb(colorInt[3],colorInt[0],colorInt[1],colorInt[2]));
            holder.tvDescribe.setTextColor(Color.argb(colorInt[3],colorInt[0],colorInt[1],colorInt[2]));
            holder.tvTitle.setTextColor(Color.argb(colorInt[3],colorInt[0],colorInt[1],colorInt[2]));
        }else {
            holder.tvUnLock.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
            holder.tvDescribe.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
            holder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.tt_666666));
        }

        // The rounded white background is rebuilt on every call, whatever color was parsed.
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(radius17);
        gd.setColor(Color.WHITE);
        holder.tvUnLock.setBackground(gd);

    }

    /**
     * Builds the nested vertical list and its adapter once, when the holder is created; later
     * binds only swap the adapter's data.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvDescribe,tvUnLock,tvDetail,tvTip;
        RelativeLayout rlTitleContainer;
        ImageView ivBg;
        RecyclerView rvContainer;
        EmptyLinearLayout emptyLayout;
        StudyBagItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle=(TextView)itemView.findViewById(R.id.tvTitle);
            tvDescribe=(TextView)itemView.findViewById(R.id.tvDescribe);
            tvUnLock=(TextView)itemView.findViewById(R.id.tvUnLock);
            tvDetail=(TextView)itemView.findViewById(R.id.tvDetail);
            tvTip=(TextView)itemView.findViewById(R.id.tvTip);
            rlTitleContainer=(RelativeLayout)itemView.findViewById(R.id.rlTitleContainer);
            ivBg=(ImageView)itemView.findViewById(R.id.ivBg);
            rvContainer=(RecyclerView)itemView.findViewById(R.id.rvContainer);
            emptyLayout=(EmptyLinearLayout)itemView.findViewById(R.id.emptyLayout);
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            // With nested scrolling off, the inner list does not take scroll gestures meant for
            // the outer list.
            rvContainer.setNestedScrollingEnabled(false);
            rvContainer.setLayoutManager(layoutManager);
            adapter=new StudyBagItemAdapter(itemView.getContext());
            rvContainer.setAdapter(adapter);
        }

        /**
         * Hands the albums to the nested adapter, which casts each entry to LearnAlbumBean when it
         * binds a row.
         */
        private void setDatas(List<StudyBagBean.PackageListBean.LearnAlbumBean> datas){
            adapter.setDataList(datas);
        }

        private void setEmptyDatas(List<EmptyBean> datas){
            adapter.setDataList(datas);
        }
    }

    //同类型子项布局样式控制
    public static void onBindViewHolder(View view, int position, int itemCount, int space) {
        // Position 0 gets left = space and position itemCount-1 gets right = space; every other
        // card gets no side margin. With itemCount 3 and space 16 the cards get (16,0), (0,0) and
        // (0,16). A single card gets only the left margin, because the first branch wins.
        int left = 0;
        int right = 0;
        if (position == 0) {
            left = space;
        } else if (position == itemCount-1) {
            right = space;
        }
        // The cast needs the view to carry MarginLayoutParams, which this binder's
        // onCreateViewHolder sets.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // The params are applied again only when a margin differs, since setLayoutParams requests
        // a new layout pass.
        if (layoutParams.leftMargin != left || layoutParams.topMargin != 0 ||
                layoutParams.rightMargin != right || layoutParams.bottomMargin != 0) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, 0, right, 0);
            view.setLayoutParams(layoutParams);
        }
    }
}
