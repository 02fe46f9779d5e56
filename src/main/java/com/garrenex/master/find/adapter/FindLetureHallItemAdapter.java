/*
 * Adapter for a two-column grid of album cards, fed by the FindAlbumBean items in the base class's
 * dataList. Each bind sizes the card and switches it between a notice layout and a normal layout:
 * the notice layout shows preview text, a remind row and an ask button, and the normal layout
 * shows a marquee of answered questions. It also loads the rounded cover and wires two taps. The
 * whole card opens the album detail route. The play/ask button acts only for notice albums, and it
 * needs a login check and a course token before it opens the ask screen.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindAlbumBean;
import com.garrenex.master.find.bean.QuestionBean;
import com.garrenex.master.find.databinding.ItemFindFamousAdapterBinderBinding;

import java.util.ArrayList;
import java.util.List;

public class FindLetureHallItemAdapter extends BaseRecyclerAdapter {


    private Context mContext;

    public FindLetureHallItemAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated against the parent but not attached, so RecyclerView can attach
        // the root itself.
        ItemFindFamousAdapterBinderBinding itemFindFamousAdapterBinderBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_find_famous_adapter_binder, parent, false);
        return new ViewHolder(itemFindFamousAdapterBinderBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ViewHolder holder=(ViewHolder) viewHolder;

        // The cast expects every dataList entry to be a FindAlbumBean, as supplied through
        // setDataList by FindLetureHallRVViewBinder.
        FindAlbumBean databean=(FindAlbumBean) dataList.get(position);

        // Card height is fixed at 206dp whatever the content; width follows the grid column
        // through MATCH_PARENT.
        int width = TextViewUtils.init().dp2px(mContext,206);
        int margin = TextViewUtils.init().dp2px(mContext,4);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                width);
        // Pull the two grid columns toward each other
        if(position%2==0){
            // With two columns, even positions sit in the left column: position 0 gets a -4dp
            // right margin and position 1 a -4dp left margin, so each card reaches 4dp further
            // into the shared gap.
            params.setMargins(0,0,-margin,0);
        }else{
            params.setMargins(-margin,0,0,0);
        }
        holder.bing.rlParent.setLayoutParams(params);

        // Both branches set every toggled view's visibility and rebind the button's label and
        // icon, because a recycled holder keeps whatever state the previous album left on it.
        if(databean.isIs_notice()){
            holder.bing.famousPreviewTv.setVisibility(View.VISIBLE);
            holder.bing.askRemindLl.setVisibility(View.VISIBLE);

            holder.bing.famousUPMarqueeView.setVisibility(View.GONE);
            holder.bing.famousPlayAskTv.setVisibility(View.VISIBLE);
            holder.bing.famousPlayAskTv.init(R.dimen.margin_09, R.dimen.text_size_11, R.color.tt_white)
                    .setData("提问", R.mipmap.ic_find_album_ask);
            holder.bing.famousPlayAskTv.setBackgroundResource(R.mipmap.bg_short_btn_ligth);
        }else{
            holder.bing.famousUPMarqueeView.setVisibility(View.VISIBLE);

            holder.bing.famousPreviewTv.setVisibility(View.GONE);
            holder.bing.askRemindLl.setVisibility(View.GONE);

            holder.bing.famousPlayAskTv.setVisibility(View.GONE);
            // The button is given the play label even though it is hidden here; its click handler
            // also does nothing for non-notice albums.
            holder.bing.famousPlayAskTv.init(R.dimen.margin_09, R.dimen.text_size_11, R.color.tt_white)
                    .setData("播放", R.mipmap.ic_find_album_play);
            holder.bing.famousPlayAskTv.setBackgroundResource(R.mipmap.bg_short_btn_ligth);
        }


        String title = databean.getTeacher_name();
        String desc = databean.getTeacher_intr();
        String imgStr = databean.getAlbum_large_cover();


        holder.bing.tvAlbumTitle.setText(title);
        holder.bing.tvAlbumDes.setText(desc);

        // The cover loads with rounded corners sized by margin_06, and bg_white is the fallback
        // image.
        ImageUtil.imageLoadFillet(mContext, imgStr, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06),2,holder.bing.topIv,R.mipmap.bg_white);
        // The marquee is refilled on every bind, even when it is hidden for notice albums.
        addQueeView(holder.bing.famousUPMarqueeView,databean.getQuestion());
        holder.bing.itemView.setOnClickListener((View v) -> {
            ARouter.getInstance().build("/find/album/detail")
                    .withString("album_token", databean.getAlbum_token())
                    .navigation();
        });

        holder.bing.famousPlayAskTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(databean.isIs_notice()){
                    // When UserHelper returns true here, the tap ends before any navigation.
                    if (UserHelper.init().noLoginToSelectLogin()) {
                        return;
                    }
                    // Without a course token the ask screen is not opened; the album's description
                    // travels as teacherIntr.
                    if(!TextUtils.isEmpty(databean.getCourse_token())){
                        ARouter.getInstance().build("/appcommon/askAct")
                                .withString("course_token", databean.getCourse_token())
                                .withString("teacherIntr", databean.getAblum_describe())
                                .navigation();
                    }
                }
            }
        });


    }

    /**
     * Rebuilds the marquee's child views from a question list. Old views are removed first, so a
     * null list leaves the marquee empty. For each question one layout_find_queeview_item view is
     * inflated, and its text is set to the fixed prefix, the asker's name and a suffix. The full
     * list of views then goes to setViews.
     */
    private void addQueeView(UPMarqueeView marquee, List<QuestionBean> list) {

        marquee.removeAllViews();
        if(list==null){
            return;
        }
        List<View> views = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_find_queeview_item, null);
            TextView tv = view.findViewById(R.id.tv);
            QuestionBean questionBean=list.get(i);
            questionBean.getTeacher_name();
            String userName = questionBean.getUser_name();
            String content = "老师解答了 "+userName+" 的问题";
            SpannableString spanStr = new SpannableString(content);
            // Highlight the user name that follows the 6-character prefix
            spanStr.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.tt_999999)), 6, userName.length()+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(spanStr);
            views.add(view);
        }

        marquee.setViews(views);
    }


    class ViewHolder extends RecyclerView.ViewHolder{

        ItemFindFamousAdapterBinderBinding bing;
        public ViewHolder(ItemFindFamousAdapterBinderBinding bing) {
            super(bing.getRoot());
            this.bing = bing;
        }
    }
}
