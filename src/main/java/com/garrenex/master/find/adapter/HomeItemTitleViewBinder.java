/*
 * Binds the section-title row of the discovery home list. It shows the section and grade names
 * and, based on the section name, picks which extras appear through setModel: mode 0 hides both
 * the view-more link and the grade picker, 1 shows only the link, and 2 shows only the picker. The
 * gift-pack section also plays a looping Lottie box, and several sections wire the view-more link
 * to ARouter pages. For the interactive section, the binder keeps the last bound holder, the grade
 * list and one WheelViewNoLineDialog, whose callback writes the picked grade to that holder and
 * posts a SwitchChineseEvent.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.WheelViewNoLineDialog;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindTitleBean;
import com.garrenex.master.find.event.SwitchChineseEvent;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 发现首页-标题
 */
public class HomeItemTitleViewBinder extends ItemViewBinder<FindTitleBean, HomeItemTitleViewBinder.ViewHolder> {
    Context mContext;

    int margin48;
    int margin42;
    int margin16;
    int margin04;
    /**
     * Created on the first bind of the interactive section and reused after that.
     */
    WheelViewNoLineDialog dialog;
    List<String> gradeList;
    /**
     * Last holder bound for the interactive section; the dialog callback updates its grade text.
     */
    ViewHolder viewHolder;

    public HomeItemTitleViewBinder(Context context) {
        this.mContext = context;
        margin48 = TextViewUtils.init().getDpValue(context, R.dimen.margin_048);
        // margin42 holds the margin_042 dimension.
        margin42 = TextViewUtils.init().getDpValue(context, R.dimen.margin_042);
        margin16 = TextViewUtils.init().getDpValue(context, R.dimen.margin_016);
        margin04 = TextViewUtils.init().getDpValue(context, R.dimen.margin_04);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindTitleBean item) {
        holder.tvTitle.setText(item.getClass_name());
        holder.tvGrade.setText(item.getClass_grade_name());
        // Hidden first because holders are recycled; only the gift-pack case shows it again.
        holder.ivTitleMark.setVisibility(View.GONE);
        // An empty or null section name leaves the extras as the recycled holder had them.
        if(!TextUtils.isEmpty(item.getClass_name())){
            switch (item.getClass_name()){
                case "了解婷婷诗教":
                    setModel(0,holder);
                    break;
                case "新人礼包课":
                    // The gift box animation loops without end and reverses direction on each
                    // repeat.
                    holder.ivTitleMark.setVisibility(View.VISIBLE);
                    holder.ivTitleMark.setAnimation("home/gift_box.json");
                    holder.ivTitleMark.setRepeatMode(LottieDrawable.REVERSE);
                    holder.ivTitleMark.setRepeatCount(LottieDrawable.INFINITE);
                    setModel(1,holder);
                    holder.ivTitleMark.playAnimation();
                    // Opens the gift album page with this item's package token.
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            YiGuanMananger.init().initMap().btnClickTrack("发现页", "新人礼包课", "点击新人礼包课查看全部")
                                    .track(mContext, "btn_click");
                            BuryingPointPresent.with().addPageIdRemind("40004", "06").postData();
                            ARouter.getInstance().build("/find/newGiftAlbumH5")
                                    .withString("pkg_token", item.getPkg_token())
                                    .navigation();
                        }
                    });
                    break;
                case "传统文化等级课":
                    setModel(0,holder);
                    break;
                case "明师大讲堂":
                    setModel(0,holder);
                    holder.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            YiGuanMananger.init().initMap().btnClickTrack("发现页", "明师大讲堂", "点击明师大讲堂查看全部")
                                    .track(mContext, "btn_click");
                            BuryingPointPresent.with().addPageIdRemind("40004", "20").postData();
                            ARouter.getInstance().build("/find/albumList")
                                    .withInt("model",1)
                                    .withString("class_token",item.getClass_token())
                                    .navigation();
                        }
                    });
                    break;
                case "专项能力提升课":
                    setModel(1,holder);
                        // The item's ti list travels as a parcelable list inside a bundle, so its
                        // elements must be Parcelable.
                        holder.tvMore.setOnClickListener(view -> {
                            BuryingPointPresent.with().addPageIdRemind("40004", "14").postData();
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("tiList", item.getTiList());
                            ARouter.getInstance().build("/find/improve")
                                    .withString("class_token",item.getClass_token())
                                    .withBundle("tiBundle",bundle)
                                    .navigation();
                        });
                    break;
                case "趣味互动课":
                    // Remembered so the dialog callback can write the chosen grade to this row.
                    viewHolder = holder;
                    setModel(2,holder);
                    gradeList = item.getClass_grade_s();
                    // Only the first bind builds the dialog, using the grade list and the callback
                    // field. Later binds refresh gradeList, which the callback checks positions
                    // against.
                    if(dialog == null){
                        dialog = new WheelViewNoLineDialog(mContext,0,1,gradeList,callback);
                    }

                    holder.llGradeContainer.setOnClickListener(view -> {
                        BuryingPointPresent.with().addPageIdRemind("40004", "08").postData();
                        YiGuanMananger.init().initMap().btnClickTrack("发现页", "部编语文同步课", "点击年级")
                                .track(mContext, "btn_click");
                        // Tapping the grade area does not show the dialog here; it posts the
                        // string event "switchHomeGrade" for subscribers to handle.
                        EventBus.getInstance().post("switchHomeGrade");
                    });
                    break;
                // Section names not listed above get no extras.
                default:
                    setModel(0,holder);
                    break;
            }
        }

    }

    /**
     * model,0，没有功能，1，有查看更多，2，有年级选择
     */
    protected void setModel(int model,ViewHolder holder){
        // Values other than 0, 1 or 2 leave both views as they were.
        if(model == 0){
            holder.tvMore.setVisibility(View.GONE);
            holder.llGradeContainer.setVisibility(View.GONE);
        }else if(model == 1){
            holder.tvMore.setVisibility(View.VISIBLE);
            holder.llGradeContainer.setVisibility(View.GONE);
        }else if(model == 2){
            holder.tvMore.setVisibility(View.GONE);
            holder.llGradeContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Defined as a field initializer, so it already exists before any bind creates the dialog.
     */
    WheelViewNoLineDialog.WheelViewDialogCallBack callback = new WheelViewNoLineDialog.WheelViewDialogCallBack() {
        @Override
        public void clickPosition(int position) {
            dialog.setCurrentItem(position);
            // A position beyond the current grade list only moves the wheel. With three grades,
            // position 2 shows and posts the third grade, while position 3 does nothing more.
            if(gradeList != null && gradeList.size() > position){
                if(viewHolder != null){
                    viewHolder.tvGrade.setText(gradeList.get(position));
                }
                EventBus.getInstance().post(new SwitchChineseEvent(gradeList.get(position)));
            }
        }
    };


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        LottieAnimationView ivTitleMark;
        TextView tvMore;
        TextView tvGrade;
        ImageView ivChange;
        LinearLayout llGradeContainer;
        LinearLayout llContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            ivTitleMark =  itemView.findViewById(R.id.iv_title_mark);
            tvMore = itemView.findViewById(R.id.tvMore);
            tvGrade = itemView.findViewById(R.id.tvGrade);
            ivChange = itemView.findViewById(R.id.ivChange);
            llGradeContainer = itemView.findViewById(R.id.llGradeContainer);
            llContainer = itemView.findViewById(R.id.llContainer);
        }
    }
}
