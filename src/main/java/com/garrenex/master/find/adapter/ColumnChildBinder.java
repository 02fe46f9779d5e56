/*
 * Binds the album entries of a column list: a rounded cover, the title, the subtitle, the episode
 * count and the number of learners. A click builds a small JSON record from the album's id and
 * album type and passes it, with a fixed jump target of 2003, to ContentClickAction.clickAction.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.play.bean.AlbumDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class ColumnChildBinder extends ItemViewBinder<AlbumDetailBean, ColumnChildBinder.ViewHolder> {
    /**
     * The constructor's context, used both for image loading and for converting dp to pixels, not
     * the holder's context.
     */
    private final Context mContext;

    public ColumnChildBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_colum_album, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AlbumDetailBean item) {

        // The 6dp corner radius is converted to pixels for the current screen before it is passed
        // to the loader.
        ImageUtil.imageLoadFillet(mContext, item.getSmallCover(), MeasureUtils.init().dpToPx(mContext, 6), holder.ivPic);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDesc.setText(item.getSubTitle());
        // The count is followed by "集", e.g. 12 gives "12集".
        String totalCourse=item.getTotalCourse()+"集";
        holder.tvCourseNum.setText(totalCourse);
        // %s formats whatever getReadNum returns, e.g. 350 gives "350在学习", and a null value prints
        // as "null".
        holder.tvStudyNum.setText(String.format("%s在学习", item.getReadNum()));

        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Built by string concatenation, so both values appear unquoted, e.g. id 42 and
                // type 1 give {"appid":42,"albumType":1}.
                String record = "{\"appid\":" + item.getId() + ",\"albumType\":" + item.getAlbumType() + "}";
                String exts = "{\"jumpTarget\":2003}";
                ContentClickAction.clickAction(record, exts);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvCourseNum;
        TextView tvStudyNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder's field names differ from the layout ids: tvDesc reads tv_content and
            // tvStudyNum reads tv_play_num.
            ivPic = itemView.findViewById(R.id.iv_cover);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDesc = itemView.findViewById(R.id.tv_content);
            tvCourseNum = itemView.findViewById(R.id.tv_course_num);
            tvStudyNum = itemView.findViewById(R.id.tv_play_num);
        }
    }
}
