/*
 * Renders a HomeTeacherDataBean as one row of a MultiType list, and that row holds its own
 * vertical RecyclerView of course entries. Each ViewHolder builds its inner NAdapter once, in its
 * constructor; onBindViewHolder only hands the bean's album list to setData, which replaces the
 * inner adapter's data. The inner bind step fills the cover, title, subtitle, teacher name and
 * learner count of each FindTeacherBean, and shows a bottom view between entries. Tapping an inner
 * entry routes to "/find/album/detail" with the entry's id as "album_token".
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
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindTeacherBean;
import com.garrenex.master.find.bean.HomeTeacherDataBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @PackageName: com.garrenex.master.find.adapter
 * @ClassName: HomeMasterBinder
 * @Description: 大师课堂
 */
public class HomeMasterBinder extends ItemViewBinder<HomeTeacherDataBean, HomeMasterBinder.ViewHolder> {

    /**
     * Context given at construction; every holder this binder creates uses it for the layout
     * manager, the inner adapter and image loading.
     */
    private Context mContext;

    public HomeMasterBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected HomeMasterBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_master_binder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeMasterBinder.ViewHolder viewHolder, @NonNull HomeTeacherDataBean homeTeacherDataBean) {
        viewHolder.setData(homeTeacherDataBean.getAlbumList());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rlvMaster;

        NAdapter masterListAdapter;

        public ViewHolder(View view) {
            super(view);

            rlvMaster = view.findViewById(R.id.rlv_master);

            // With nested scrolling off, the inner list sends no nested scroll events to the outer
            // scrolling parent.
            rlvMaster.setNestedScrollingEnabled(false);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
            rlvMaster.setLayoutManager(linearLayoutManager);

            // The anonymous subclass supplies per-entry binding; the constructor takes the
            // context, the entry layout and the click listener.
            masterListAdapter = new NAdapter<FindTeacherBean>(
                    mContext,
                    R.layout.adapter_home_master_item_layout,
                    new NAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View itemView, Object data, int position) {
                            // NAdapter hands the entry over as Object, so it is cast back to the
                            // type the adapter was created with.
                            FindTeacherBean item = (FindTeacherBean) data;
                            //album_token
                            ARouter.getInstance()
                                    .build("/find/album/detail")
                                    .withString("album_token", item.getId() + "")
                                    .navigation();
                        }
                    }
            ) {
                @Override
                public void onBindViewHolder(NAdapter.NViewHolder holder, FindTeacherBean data, int position) {

                    View bottomView = holder.getView(R.id.bottom_view);
                    // masterListAdapter is read inside its own subclass, which works because the
                    // field is assigned before any entry binds. The bottom view shows on every
                    // entry except the last: with 3 entries, positions 0 and 1 show it and 2 hides
                    // it.
                    if (position < (masterListAdapter.getItemCount() - 1)) {
                        bottomView.setVisibility(View.VISIBLE);
                    } else {
                        bottomView.setVisibility(View.GONE);
                    }

                    ImageView headView = holder.getView(R.id.iv_course_cover);
                    TextView tv_name = holder.getView(R.id.tv_name);
                    TextView tv_teacher = holder.getView(R.id.tv_teacher_name);
                    TextView tv_des = holder.getView(R.id.tv_des);
                    TextView tv_study_cou = holder.getView(R.id.tv_study_num);
                    FindTeacherBean.TeacherBean teacherDto = data.getTeacherDto();
                    // The cover and teacher name are set from a teacher DTO, and cleared without
                    // one. Title, subtitle and study count are always set.
                    if (teacherDto != null) {

                        // Appends an Alibaba Cloud OSS image-processing crop query to the small
                        // cover URL, so the URL must carry no query of its own for the result to
                        // form one valid query.
                        String coverUrl = data.getSmallCover() + "?x-oss-process=image/crop,x_1076,y_0,w_713";

                        ImageUtil.imageLoadFillet(mContext,coverUrl,TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06),0,headView,R.drawable.bg_gray_fillet_06);
                        tv_teacher.setText(teacherDto.getName());
                    } else {
                        // Without a teacher, the cover shows the drawable directly and the name is
                        // cleared, so a recycled row does not keep an earlier entry's teacher.
                        headView.setImageResource(R.drawable.bg_gray_fillet_06);
                        tv_teacher.setText("");
                    }
                    tv_name.setText(data.getTitle());
                    tv_des.setText(data.getSubTitle());
                    // The learner count is joined to a fixed suffix; a buyNum of 12 gives
                    // "12人在学习".
                    tv_study_cou.setText(data.getBuyNum() + "人在学习");
                }
            };
            rlvMaster.setAdapter(masterListAdapter);
        }

        /**
         * This runs on every bind, so the inner list always mirrors the latest bean's album list.
         */
        public void setData(List<FindTeacherBean> list) {
            masterListAdapter.replaceData(list);
        }
    }
}
