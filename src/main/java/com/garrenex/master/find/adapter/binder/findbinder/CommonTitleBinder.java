/*
 * Renders a section header row for a multi-type list from a TitleIdBean. The title text is always
 * shown, and the bean's id decides two things: whether the "more" link appears, and what tapping
 * it does. Taps do not navigate from here. They post an object on the shared EventBus, so a
 * subscriber elsewhere must act on it.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.event.NotifyRefreshEvent;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.TitleIdBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * @function 作用:FindFragment 标题
 */
public class CommonTitleBinder extends ItemViewBinder<TitleIdBean, CommonTitleBinder.ViewHolder> {

    /**
     * Header ids that both switches in onBindViewHolder match against. They must stay distinct,
     * because several share case groups and duplicate labels would not compile.
     */
    public static final int ID_RG = 101;
    public static final int ID_LIKE = 102;
    public static final int ID_ALBUM = 103;
    public static final int ID_TTXX = 104;
    public static final int ID_AUDITORIUM = 105;

    @NonNull
    @Override
    protected CommonTitleBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_common_title, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleIdBean titleIdBean) {
        holder.tvTitle.setText(titleIdBean.getTitle());
        // Only ID_ALBUM and ID_TTXX show the link, and ID_RG, ID_LIKE and ID_AUDITORIUM hide it.
        // Any other id leaves tvMore's visibility as it was, so a recycled holder keeps the state
        // from its previous header.
        switch (titleIdBean.getId()) {
            case ID_RG:
            case ID_LIKE:
            case ID_AUDITORIUM:
                holder.tvMore.setVisibility(View.GONE);
                break;
            case ID_ALBUM:
            case ID_TTXX:
                holder.tvMore.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // A fresh listener is set on every bind and reads the bean bound now, so a recycled holder
        // never acts for its former header. Ids without a case here do nothing on tap.
        holder.tvMore.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                switch (titleIdBean.getId()) {
                    case ID_ALBUM:
                        EventBus.getInstance().post(new NotifyRefreshEvent("toggleToXueYuan", "-1"));
                        break;
                    case ID_TTXX:
                        // For ID_TTXX the tap posts a MinProgramArguments carrying a key, a user
                        // name and a page path; a subscriber to that type performs the launch.
                        MinProgramArguments minProgramArguments = new MinProgramArguments();
                        minProgramArguments.setKey("YOUR_MINI_PROGRAM_KEY");
                        minProgramArguments.setUserName("YOUR_MINI_PROGRAM_ID");
                        minProgramArguments.setUrl("pages/home/dashboard/index");
                        EventBus.getInstance().post(minProgramArguments);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Looks up both text views once when the holder is created, so binding only sets content.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle;
        public TextView tvMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMore = itemView.findViewById(R.id.tvMore);
        }
    }
}
