/*
 * Lists game albums as cards that show a cover, title, subtitle, level count and player count,
 * with a frame image that alternates between blue and yellow. A tap reads the login state once and
 * uses that single value for both the route and the extras. A logged-in user opens
 * "/gamification/clearanceMapAct" with model 1 and the album id, and a "stopPlayingMusic" message
 * is posted on the EventBus. A guest goes to "/login/loginselect" with model 0 and the same id.
 * Every dataList entry must be a GameAlbumVoBean, since the bind method casts it.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.GameAlbumVoBean;

public class GameAlbumItemAdapter extends BaseRecyclerAdapter {

    /**
     * Holds the same context that is passed to super, and hides the base class field of the same
     * name inside this class.
     */
    Context mContext;

    public GameAlbumItemAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_game, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GameAlbumVoBean gameAlbumVoBean = (GameAlbumVoBean) dataList.get(position);

        //显示背景颜色
        viewHolder.ivCoverBox.setImageResource(R.mipmap.ic_ablum_page_blue);
        // The blue frame is set first and replaced only at odd indexes, so a recycled view never
        // keeps yellow by mistake: indexes 0, 1 and 2 give blue, yellow and blue. The index comes
        // from getAdapterPosition, not from the position argument.
        int index = viewHolder.getAdapterPosition();
        if (index % 2 != 0) {
            viewHolder.ivCoverBox.setImageResource(R.mipmap.ic_ablum_page_yellow);
        }

        //显示封面
        ImageUtil.imageLoadFillet(mContext, gameAlbumVoBean.getSmallCover(), 6, viewHolder.ivCover);
        viewHolder.tvTitle.setText(gameAlbumVoBean.getTitle());
        viewHolder.tvContent.setText(gameAlbumVoBean.getSubTitle());
        // The buy count fills a %d, so String.format needs an integer type from getBuyNum. The
        // level total uses %s, which accepts any value.
        viewHolder.tvPlayNum.setText(String.format("%d人正在闯关", gameAlbumVoBean.getBuyNum()));
        viewHolder.tvTotal.setText(String.format("%s关", gameAlbumVoBean.getTotalShut()));
        // The handler goes in onAntiDoubleClick, the callback that OnAntiDoubleClickListener
        // calls, instead of in onClick.
        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                boolean isLogin = UserHelper.init().isLogin();

                // One boolean chooses both the path and the model extra, so they always agree.
                // navigation() is called without a context.
                ARouter.getInstance()
                        .build(isLogin ?"/gamification/clearanceMapAct":"/login/loginselect")
                        .withInt("model", isLogin ? 1 : 0)
                        .withString("id", String.valueOf(gameAlbumVoBean.getId()))
                        .navigation();

                //点击进入闯关暂停当前播放的声音
                if(isLogin){
                    // Posted after navigation is requested, and only for logged-in users.
                    EventBus.getInstance().post("stopPlayingMusic");
                }
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCoverBox;
        ImageView ivCover;
        TextView tvTitle;
        TextView tvContent;
        TextView tvTotal;
        TextView tvPlayNum;

        public ViewHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_cover);
            ivCoverBox = view.findViewById(R.id.iv_cover_box);
            tvTitle = view.findViewById(R.id.tv_title);
            tvContent = view.findViewById(R.id.tv_content);
            tvTotal = view.findViewById(R.id.tv_total);
            tvPlayNum = view.findViewById(R.id.tv_play_num);
        }
    }
}
