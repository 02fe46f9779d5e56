/*
 * Binds FindTeacherBean entries from the base adapter's dataList into cards that show a cover
 * image, the teacher's name and the teacher's content text. onCreateViewHolder inflates one
 * layout, and ViewHolder caches its four views. onBindViewHolder first resets the card's margins,
 * then adds an edge margin to the first and last cards, fills the views and attaches a click
 * handler. Tapping a card routes through ARouter to "/find/album/detail" and passes the entry's id
 * as the "album_token" string.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindTeacherBean;

/**
 * @PackageName: com.garrenex.master.find.adapter
 * @ClassName: HomeMasterAdapter
 */
public class HomeMasterAdapter extends BaseRecyclerAdapter {

    public HomeMasterAdapter(Context pContext) {
        super(pContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false builds layout params suited to this
        // parent but leaves attaching the view to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_master_adapter_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        HomeMasterAdapter.ViewHolder viewHolder = (HomeMasterAdapter.ViewHolder) holder;
        // Margins are zeroed on every bind because holders are recycled: without this, a card that
        // was once first or last keeps its extra margin when it is reused at a middle position.
        // The cast only succeeds when item_ll is the item's root view, since RecyclerView gives
        // its own LayoutParams only to direct children.
        RecyclerView.LayoutParams baseParams = (RecyclerView.LayoutParams) viewHolder.itemLl.getLayoutParams();
        baseParams.setMargins(0, 0, 0, 0);
        viewHolder.itemLl.setLayoutParams(baseParams);
        // The last card gets a right margin of margin_010 as converted by getDpValue. With a
        // single item, position 0 is also the last, and the block below then replaces this with a
        // left-only margin.
        if (position == dataList.size() - 1) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemLl.getLayoutParams();
            params.setMargins(0, 0, TextViewUtils.init().getDpValue(mContext, R.dimen.margin_010), 0);
            viewHolder.itemLl.setLayoutParams(params);
        }
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemLl.getLayoutParams();
            params.setMargins(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_010), 0, 0, 0);
            viewHolder.itemLl.setLayoutParams(params);
        }
        // dataList must hold FindTeacherBean here; any other type throws ClassCastException.
        FindTeacherBean teacherBean = (FindTeacherBean) dataList.get(position);
        ImageUtil.imageLoadFillet(mContext,teacherBean.getSmallCover(), TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06),2,viewHolder.topImg, R.drawable.bg_gray_fillet_06);
        viewHolder.masterName.setText(teacherBean.getTeacherDto().getName());
        viewHolder.masterDes.setText(teacherBean.getTeacherDto().getContent());

        // A new listener is made on each bind, so it captures the bean for the current position
        // and not the one the recycled holder showed before. getId()+"" turns the id into the
        // string the route takes.
        viewHolder.itemLl.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                //album_token
                ARouter.getInstance()
                        .build("/find/album/detail")
                        .withString("album_token", teacherBean.getId()+"")
                        .navigation();
            }
        });
    }

    /**
     * Views are looked up once per holder, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView topImg;
        TextView masterName;
        TextView masterDes;
        RelativeLayout itemLl;

        public ViewHolder(View view) {
            super(view);

            topImg = view.findViewById(R.id.top_img);
            masterName = view.findViewById(R.id.master_name);
            masterDes = view.findViewById(R.id.master_des);
            itemLl = view.findViewById(R.id.item_ll);
        }
    }
}
