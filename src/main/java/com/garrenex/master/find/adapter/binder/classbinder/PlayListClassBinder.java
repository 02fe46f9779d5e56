/*
 * Binds one category row: its icon, its title, and a four-column grid of its tabs driven by a new
 * PlayClassTabAdapter. The selected tab id lives in this binder and is shared by every row. A tap
 * in any row's grid stores the new id and refreshes the whole outer list, which rebinds each row
 * with a new tab adapter carrying that id.
 */
package com.garrenex.master.find.adapter.binder.classbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.classbean.PlayListClassBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 类别
 */
public class PlayListClassBinder extends ItemViewBinder<PlayListClassBean, PlayListClassBinder.ViewHolder> {
    private Context context;

    public PlayListClassBinder(Context context) {
        this.context = context;
    }

    /**
     * Passed to every row's tab adapter. A tab is drawn as selected only when its id equals this
     * value, which starts at -10001.
     */
    private int checkTabId = -10001;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_play_list_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final PlayListClassBean item) {
        ImageUtil.imageLoad(context, item.getIcon(), holder.ivIcon);
        holder.tvTitle.setText(item.getTitle());
        holder.rvContainer.setLayoutManager(new GridLayoutManager(context, 4));
        PlayClassTabAdapter adapter = new PlayClassTabAdapter(context);
        // Class info goes in before the list, so rows compare against the current checkTabId.
        adapter.setClassInfo(item.getTitle(), String.valueOf(item.getId()), checkTabId);
        holder.rvContainer.setAdapter(adapter);
        adapter.setDataList(item.getSongSheet());
        adapter.setCheckTabIdClick((tabId -> {
            checkTabId = tabId;
            getAdapter().notifyDataSetChanged();
        }));

    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        public RecyclerView rvContainer;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            rvContainer = itemView.findViewById(R.id.rvContainer);

        }
    }
}
