/*
 * Shows tool tiles, each with a cover image and title, from `FindFragCommonBean` items in the
 * inherited `dataList`. A tap passes the item's body and the whole item as JSON to
 * `ContentClickAction`. It then records a "key_click" event with Umeng's MobclickAgent, carrying
 * the user id, recommend id and title.
 */
package com.garrenex.master.find.adapter.binder.findbinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/*
FindFragToolAdapter 应用工具适配器
 */
public class FindFragToolAdapter extends BaseRecyclerAdapter {
    /**
     * Used for inflating layouts and loading cover images.
     */
    private final Context context;

    public FindFragToolAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_find_tool, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Elements of `dataList` are assumed to be `FindFragCommonBean`.
        final FindFragCommonBean item = (FindFragCommonBean) dataList.get(position);

        // Uses the plain loader, so covers are drawn without rounded corners.
        ImageUtil.imageLoad(context, item.getCover(),viewHolder.ivCover);
        viewHolder.tvTitle.setText(item.getTitle());

        viewHolder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                ContentClickAction.clickAction(
                        GsonUtils.init().obJtoJson(item.getBody()),
                        GsonUtils.init().obJtoJson(item)
                );
                // The analytics event is recorded after the content action is dispatched.
                umEventItem(String.valueOf(item.getRecommedId()),item.getTitle());
            }
        });
    }

    /**
     * 友盟统计
     */
    private void umEventItem(String id,String title){
        // Builds a fresh map per click with three keys: userid, recommendID and recommendName.
        HashMap<String, Object> map = new HashMap<>();
        // 判断是否已登录
        if (UserHelper.init().isLogin()) {
            map.put("userid", UserHelper.init().getUserId());
        } else {
            // Logged-out users are reported with the string "-1" as their id.
            map.put("userid", "-1");
        }

        map.put("recommendID",id);
        map.put("recommendName",title);
        // `mContext` comes from BaseRecyclerAdapter rather than this class's `context` field.
        MobclickAgent.onEventObject(mContext,"key_click",map);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivCover;
        public TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCover = itemView.findViewById(R.id.iv_img);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
