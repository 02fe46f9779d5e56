/*
 * Shows a chat conversation in which each message appears on the left or the right, depending on
 * its msg_from value. setSendReceiverInfo supplies the names and avatar URLs for both sides, and
 * onBindViewHolder reads them for every row, so it should be called before rows are bound.
 * addOneCourseChatData appends a new message at the end, and addAllHistoryMsg inserts earlier
 * history at the front; both refresh the whole list. The last row also shows a bottom view.
 */
package com.garrenex.master.find.adapter.rlvadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.apibean.CourseChatBean;
import com.garrenex.master.find.view.ChatContentLayout;

import java.util.List;

public class CourseChatAdapter extends BaseRecyclerAdapter<CourseChatBean> {

    /**
     * Name and avatar of the own side (msg_from 1) and of the other side (msg_from 0); these are
     * null until setSendReceiverInfo is called.
     */
    String sendName,sendIcon;
    String receiverName,receiverIcon;

    public CourseChatAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_chat_layout,parent, false);
        return new ViewHolder(view);
    }

    public void setSendReceiverInfo(String sName,String sIcon,String rName,String rIcon){
        receiverIcon=rIcon;
        receiverName=rName;
        sendName=sName;
        sendIcon=sIcon;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it affect what the
     * adapter shows once it is notified.
     */
    public List<CourseChatBean> getAdapterDataList(){
        return dataList;
    }

    public void addOneCourseChatData(CourseChatBean bean){
        // Does nothing if the list has not been created or the message is null.
        if (dataList==null||bean==null){
            return;
        }
        dataList.add(bean);
        notifyDataSetChanged();
    }

    public void addAllHistoryMsg(List<CourseChatBean> beanList){
        if (dataList==null){
            return;
        }
        // History goes before the existing messages: with [m3, m4] shown and [m1, m2] loaded, the
        // list becomes [m1, m2, m3, m4]. An empty list simply receives the batch.
        if (dataList.size()==0){
            dataList.addAll(beanList);
        }else {
            dataList.addAll(0,beanList);
        }
        // A full refresh also moves the bottom view, because it follows whichever row is now last.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        ViewHolder holder=(ViewHolder)viewHolder;
        // Only the last message shows bottom_view, so after an append the previous last row loses
        // it during the full refresh.
        if (position==dataList.size()-1){
            holder.bottom_view.setVisibility(View.VISIBLE);
        }else{
            holder.bottom_view.setVisibility(View.GONE);
        }

        CourseChatBean item = dataList.get(position);
        // msg_from 0 puts the message on the left with the other side's name and avatar, and 1
        // puts it on the right with the own side's. Any other value changes neither side, so the
        // row keeps what its holder last showed.
        if (item.getMsg_from() == 0) {
            //其他人发的消息
            holder.tv_left_name.setText(receiverName);
            holder.tv_left_time.setText(item.getMsg_time());
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
            holder.leftContent.setMsgData(item);
            holder.iv_left_photo.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the unused avatar's space in the layout.
            holder.iv_right_photo.setVisibility(View.INVISIBLE);
            ImageUtil.imageLoadCircle(mContext,receiverIcon, holder.iv_left_photo, R.mipmap.icon_deault_avatar);
        } else if (item.getMsg_from() == 1) {
            //自己发的消息
            holder.tv_right_name.setText(sendName);
            holder.tv_right_time.setText(item.getMsg_time());
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.leftLayout.setVisibility(View.GONE);
            holder.rightContent.setMsgData(item);
            holder.iv_left_photo.setVisibility(View.INVISIBLE);
            holder.iv_right_photo.setVisibility(View.VISIBLE);
            ImageUtil.imageLoadCircle(mContext,sendIcon, holder.iv_right_photo, R.mipmap.icon_deault_avatar);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout leftLayout,rightLayout;
        ChatContentLayout leftContent,rightContent;
        TextView tv_left_time,tv_right_time;
        TextView tv_left_name,tv_right_name;
        ImageView iv_left_photo,iv_right_photo;
        TextView bottom_view;
        public ViewHolder(View view) {

            super(view);
            leftContent=view.findViewById(R.id.left_content);
            rightContent=view.findViewById(R.id.right_content);
            rightLayout=view.findViewById(R.id.right_ll);
            leftLayout=view.findViewById(R.id.left_ll);
            tv_right_time=view.findViewById(R.id.tv_right_time);
            tv_left_time=view.findViewById(R.id.tv_left_time);
            tv_right_name=view.findViewById(R.id.tv_right_name);
            tv_left_name=view.findViewById(R.id.tv_left_name);
            iv_left_photo=view.findViewById(R.id.iv_left_photo);
            iv_right_photo=view.findViewById(R.id.iv_right_photo);
            bottom_view=view.findViewById(R.id.bottom_view);
        }
    }
}
