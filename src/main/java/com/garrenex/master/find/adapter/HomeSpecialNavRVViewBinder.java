/*
 * Renders a HomeSpecialNavListTempBean as a section with a horizontal row of subject chips above a
 * vertical list of courses. Each ViewHolder builds both RecyclerViews and their adapters once, in
 * its constructor. onBindViewHolder passes the bean to setData, which gives the chip adapter its
 * class token and subject list and replaces the course list. HomeSpecialNavItemAdapter handles
 * chip taps. A course tap posts a tracking event with the course id, then routes to
 * "/find/album/detail" with "album_token" and a "model" of 0.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.adapter.NAdapter;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.view.decoration.RecyclerLinearDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeSpecialBean;
import com.garrenex.master.find.bean.HomeSpecialNavListTempBean;
import com.garrenex.master.play.interfaces.SelectListener;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @PackageName: com.garrenex.master.find.adapter
 * @ClassName: HomeSpecialNavRVViewBinder
 * @Description: 专项能力提升课自定义导航栏配合rv列表
 */
public class HomeSpecialNavRVViewBinder extends ItemViewBinder<HomeSpecialNavListTempBean, HomeSpecialNavRVViewBinder.ViewHolder> {
    /**
     * Context given at construction; the course list's layout manager, adapter and image loading
     * use it.
     */
    Context mContext;
   /**
    * Passed into each chip adapter that this binder's holders create.
    */
   SelectListener listener;
    public HomeSpecialNavRVViewBinder(Context context) {
        this.mContext=context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_special_nav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull HomeSpecialNavListTempBean homeSpecialNavListTempBean) {
        viewHolder.setData(homeSpecialNavListTempBean);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RecyclerView rvNav;
        RecyclerView rlvList;

        HomeSpecialNavItemAdapter adapter;
        NAdapter specialListAdapter;

        public ViewHolder(View view) {
            super(view);
            rvNav = view.findViewById(R.id.rlv_title_bar);
            rlvList = view.findViewById(R.id.rlv_list);
            // Nested scrolling stays on for the chip row, unlike the inner list in
            // HomeMasterBinder.
            rvNav.setNestedScrollingEnabled(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false);
            rvNav.setLayoutManager(linearLayoutManager);
            // The decoration is built from margin_010, converted by getDpValue, plus the constants
            // 0 and 1.
            rvNav.addItemDecoration(new RecyclerLinearDecoration(TextViewUtils.init().getDpValue(view.getContext(),R.dimen.margin_010),0,1));
            // One chip adapter per holder; setData later supplies its token and subjects.
            adapter = new HomeSpecialNavItemAdapter(view.getContext(),listener);
            rvNav.setAdapter(adapter);
            rlvList.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
            // The course adapter's click handler and per-row binding are defined inline below.
            specialListAdapter = new NAdapter<HomeSpecialBean>(
                    mContext,
                    R.layout.adapter_home_special_layout,
                    (itemView, data, position) -> {
                        // NAdapter hands the row's data over as Object, so it is cast back to
                        // HomeSpecialBean.
                        HomeSpecialBean item = (HomeSpecialBean) data;
                        // Tracking is posted before routing, with page "40004", the value "19" and
                        // the course id as "AlbumToken".
                        BuryingPointPresent.with()
                                .addPageIdRemind("40004","19")
                                .addParams("AlbumToken",item.getId())
                                .postData();
                        ARouter.getInstance()
                                .build("/find/album/detail")
                                .withString("album_token", String.valueOf(item.getId()))
                                .withInt("model", 0)
                                .navigation();
                    }
            ) {
                @Override
                public void onBindViewHolder(NAdapter.NViewHolder holder, HomeSpecialBean data, int position) {
                    ImageView headView = holder.getView(R.id.iv_course_cover);
                    ImageView clockView = holder.getView(R.id.iv_clock);
                    View  bottomSkipView = holder.getView(R.id.bottom_skip_view);//占位
                    // The spacer is hidden only for the last course: with 4 courses, positions 0
                    // to 2 show it and 3 hides it. Both branches set visibility, because recycled
                    // holders keep their last state.
                    if(position == specialListAdapter.getItemCount()-1){
                        bottomSkipView.setVisibility(View.GONE);
                    }else{
                        bottomSkipView.setVisibility(View.VISIBLE);
                    }
                    // The clock icon is hidden on every row.
                    clockView.setVisibility(View.GONE);
                    TextView tv_name = holder.getView(R.id.tv_name);
                    TextView tv_des = holder.getView(R.id.tv_des);
                    TextView tv_study_cou = holder.getView(R.id.tv_study_num);
                    // The cover loads with the value from num2Dip(mContext, 6), the constant 0 and
                    // a gray drawable as arguments.
                    ImageUtil.imageLoadFillet(mContext,data.getSmallCover(),TextViewUtils.init().num2Dip(mContext,6),0,headView,R.drawable.bg_gray_fillet_06);
                    tv_name.setText(data.getTitle());
                    tv_des.setText(data.getSubTitle());
                    // A buyNum of 8 shows as "8人正在学习".
                    tv_study_cou.setText(data.getBuyNum()+"人正在学习");
                }
            };
            rlvList.setAdapter(specialListAdapter);
        }

        /**
         * The token and the subjects come from the same bean, so a chip tap sends the class token
         * that belongs to the list it was shown with. Each bind replaces both lists.
         */
        public void setData(HomeSpecialNavListTempBean bean) {
            adapter.moreToken=bean.more_token;
            adapter.setDataList(bean.subject_list);
            specialListAdapter.replaceData(bean.special_data);
        }
    }
}
