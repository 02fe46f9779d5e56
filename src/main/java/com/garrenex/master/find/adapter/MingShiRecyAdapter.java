/*
 * Binds album rows for a RecyclerView. Each AlbumListBean in dataList becomes one data-bound card
 * with a title, a teacher line, a view count, a cover and a shadow. The bean's isIs_notice flag
 * picks one of two layouts and one of two click targets. Notice albums show a preview label and an
 * ask button that routes to the ask screen. Other albums show a marquee of answered questions and
 * a play button that opens the album detail. The marquee is rebuilt from the bean's question list
 * on every bind.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.UPMarqueeView;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumListBean;
import com.garrenex.master.find.bean.QuestionBean;
import com.garrenex.master.find.databinding.AdapterMingShiAlbumItemBinding;

import java.util.ArrayList;
import java.util.List;

public class MingShiRecyAdapter extends BaseRecyclerAdapter {
    /**
     * Shadow alpha handed to setRadiusAndShadow on each bind, together with the cached radius.
     */
    private float mShadowAlpha = 0.5f;

    private int imageHeight ;

    private int radius;

    public MingShiRecyAdapter(Context mContext) {
        super(mContext);
        // Scales 100 units of a 375-wide design to the real screen width: a 1080 px screen gives
        // 1080 / 375 * 100 = 288.
        imageHeight = (int) (TDevice.getScreenWidth(mContext) / 375f * 100);
        // Corner radius in pixels from the margin_06 dimension. It is read once here and reused
        // for every card's shadow.
        radius = TextViewUtils.init().getDpValue(mContext,R.dimen.margin_06);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterMingShiAlbumItemBinding bing =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.adapter_ming_shi_album_item,parent,false);
        return new ItemViewHolder(bing);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first. The casts then assume every holder came from
        // onCreateViewHolder and every dataList entry is an AlbumListBean.
        super.onBindViewHolder(holder, position);
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        AlbumListBean bean = (AlbumListBean) dataList.get(position);
        viewHolder.bing.shadowContainer.setShadowColor(0XFF000000);
        // Shadow colour and geometry are set on every bind, using the cached radius, the margin_04
        // dimension and mShadowAlpha.
        viewHolder.bing.shadowContainer.setRadiusAndShadow(radius,TextViewUtils.init().getDpValue(mContext,R.dimen.margin_04),mShadowAlpha);
        viewHolder.bing.tvNum.setText("阅览量 "+bean.getStudy_num_format());

        // Each branch sets the visibility of all three views and the button's text, icon and
        // background. A recycled holder that switches between notice and normal albums therefore
        // keeps nothing from its previous item.
        if(bean.isIs_notice()){
            viewHolder.bing.famousPreviewTv.setVisibility(View.VISIBLE);
            viewHolder.bing.askRemindLl.setVisibility(View.VISIBLE);
            viewHolder.bing.famousUPMarqueeView.setVisibility(View.GONE);
            viewHolder.bing.famousPlayAskTv.init(R.dimen.margin_012,R.dimen.text_size_14,R.color.tt_white).setData("提问",R.mipmap.ic_find_album_ask);
            viewHolder.bing.famousPlayAskTv.setBackgroundResource(R.drawable.bg_gradient_yellow_red_fillet_top_30);

        }else{
            viewHolder.bing.famousUPMarqueeView.setVisibility(View.VISIBLE);
            viewHolder.bing.famousPreviewTv.setVisibility(View.GONE);
            viewHolder.bing.askRemindLl.setVisibility(View.GONE);
            viewHolder.bing.famousPlayAskTv.init(R.dimen.margin_012,R.dimen.text_size_14,R.color.tt_white).setData("播放",R.mipmap.ic_find_album_play);
            viewHolder.bing.famousPlayAskTv.setBackgroundResource(R.drawable.bg_green_fillet_30);
        }
        viewHolder.bing.tvAlbumTitle.setText(bean.getTitle());
        // Joins the teacher's name and content with a space, so getTeacherDto() must be non-null
        // for every album.
        viewHolder.bing.tvAlbumDes.setText(bean.getTeacherDto().getName()+" "+bean.getTeacherDto().getContent());
        // Cover corners use the margin_06 dimension, the same value cached in radius.
        ImageUtil.imageLoadFillet(mContext, bean.getSmallCover(),
                TextViewUtils.init().getDpValue(mContext,R.dimen.margin_06),2, viewHolder.bing.topIv, R.drawable.bg_gray_fillet_06);

        addQueeView(viewHolder.bing.famousUPMarqueeView,bean.getQuestion());

        // The listener reads the bean captured at bind time. A notice album opens the ask route
        // only when the login check returns false and course_token is non-empty; otherwise the tap
        // does nothing. Any other album opens the detail route, keyed by the bean's id.
        viewHolder.bing.itemView.setOnClickListener(v->{
            if(bean.isIs_notice()){
                //跳提问界面
                if(UserHelper.init().noLoginToSelectLogin()) return;
                if(!TextUtils.isEmpty(bean.getCourse_token())) {
                    ARouter.getInstance()
                            .build("/appcommon/askAct")
                            .withString("course_token",bean.getCourse_token())
                            .withString("teacherIntr",bean.getAblum_describe())
                            .navigation();
                }
            }else{
                ARouter.getInstance().build("/find/album/detail")
                        .withString("album_token", bean.getId())
                        .navigation();
            }

        });

    }

    /**
     * Replaces the marquee's children with one inflated row per question, then hands the whole
     * list to setViews. Removing the views first keeps a recycled holder from showing the previous
     * album's questions, and a null list leaves the marquee empty.
     */
    private void addQueeView(UPMarqueeView homeUPMarqueeView, List<QuestionBean> marqueesList) {
        //清空以前的数据
        homeUPMarqueeView.removeAllViews();
        if (marqueesList == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < marqueesList.size(); i++) {
            View queView = LayoutInflater.from(mContext).inflate(R.layout.lay_queeview_item, null);
            TextView textView = queView.findViewById(R.id.tv);
            QuestionBean questionBean = marqueesList.get(i);
            questionBean.getTeacher_name();
            String userName = questionBean.getUser_name();
            String content = "老师解答了 " + userName + " 的问题";
            SpannableString spannableString = new SpannableString(content);
            // The prefix before userName is five characters plus a space, so the span starting at
            // 6 colours exactly the name. For a three-letter name it covers indices 6 to 9.
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 6, 6+userName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            views.add(queView);
        }
        homeUPMarqueeView.setViews(views);
    }


    /**
     * Wraps the binding generated for adapter_ming_shi_album_item so bind code reaches each view
     * as a field of bing.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        AdapterMingShiAlbumItemBinding bing;

        public ItemViewHolder(AdapterMingShiAlbumItemBinding bindView) {
            super(bindView.getRoot());
            this.bing = bindView;
        }
    }

}
