/*
 * Shows the tabs of one category as selectable labels and, on tap, opens the song-list screen for
 * that tab. The owner calls setClassInfo and sets a check listener. Each bind compares the tab id
 * with checkTabId to pick the selected or the plain style. A tap reports a newly chosen id through
 * the listener and then always navigates, passing the tab id with the stored category id and
 * title. The adapter never changes checkTabId itself, so the highlight moves only when the owner
 * rebinds with a new id, as PlayListClassBinder does.
 */
package com.garrenex.master.find.adapter.binder.classbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.classbean.PlayListClassBean;

public class PlayClassTabAdapter extends BaseRecyclerAdapter {
    private String title;
    private String categoryId;
    private int checkTabId;
    private final Context context;
    private OnTabCheckListener listener;

    public interface OnTabCheckListener {
        void setCheckTabId(int tabId);
    }

    public void setCheckTabIdClick(PlayClassTabAdapter.OnTabCheckListener listener) {
        this.listener = listener;
    }

    public PlayClassTabAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Stores the category title and id that every tab tap forwards to the song-list route, and the
     * id of the tab to draw as selected. Call it before the data is bound, since binding reads
     * checkTabId.
     */
    public void setClassInfo(String title, String categoryId, int tabId) {
        this.title = title;
        this.categoryId = categoryId;
        this.checkTabId = tabId;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_class_tab, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final PlayListClassBean.SongSheetDto item = (PlayListClassBean.SongSheetDto) dataList.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        // Both branches set the background and the text color, so a recycled view never keeps the
        // other item's style.
        if (item.getId() == checkTabId) {
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_ffa22c_04);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.tvTitle.setBackgroundResource(R.drawable.bg_f6f6f6_04);
            viewHolder.tvTitle.setTextColor(mContext.getResources().getColor(R.color.tt_292A2E));
        }

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Skips the callback when the tapped tab is already the selected one; the
                // navigation below runs either way.
                if (listener != null && item.getId() != checkTabId) {
                    listener.setCheckTabId(item.getId());
                }
                ARouter.getInstance().build("/find/classSongList").withString("tabId", String.valueOf(item.getId()))
                        .withString("categoryId", categoryId)
                        .withString("title", title)
                        .navigation();
            }
        });

    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;


        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);

        }
    }
}
