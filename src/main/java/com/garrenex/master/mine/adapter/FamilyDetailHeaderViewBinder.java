/*
 * Draws the header row of the family detail list from a MemberInfoBean. It sets the member's
 * nickname and loads the avatar URL into a circular image view through ImageUtil. The context
 * comes from the item view at each bind, not from a constructor.
 */
package com.garrenex.master.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.bean.FamilyDetailBean;

import me.drakeet.multitype.ItemViewBinder;

public class FamilyDetailHeaderViewBinder extends ItemViewBinder<FamilyDetailBean.MemberInfoBean, FamilyDetailHeaderViewBinder.ViewHolder> {
    Context context;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_family_detail_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FamilyDetailBean.MemberInfoBean bean) {
        // Takes the context from the bound view on every bind, so the binder can be built without
        // one.
        context = holder.itemView.getContext();

        holder.tvName.setText(bean.getMember_nickname());
        // Passes the avatar URL, the target view and the ic_avatar drawable to ImageUtil's circle
        // loader.
        ImageUtil.imageLoadCircleNoDefault(context, bean.getMember_avatar_url(), holder.ivHead, R.mipmap.ic_avatar);
    }

    /**
     * Caches the avatar and name views once for each inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.ivHead);
            tvName = itemView.findViewById(R.id.tvName);
        }
    }
}
