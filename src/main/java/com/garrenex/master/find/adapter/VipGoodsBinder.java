/*
 * Renders each VIP goods entry as a card in a multitype RecyclerView list and keeps a single
 * selection across the cards. onBindViewHolder fills in the title, an optional tag, a
 * struck-through original price and the price, then styles the card as selected or unselected by
 * comparing ids with selectGoods. While nothing is selected, the first card bound becomes the
 * selection. The click handler moves the selection by styling the clicked holder as selected and
 * the remembered selectHolder as unselected. Callers read the choice through getSelectGoods, and
 * initSelectItem clears it so the next bind picks again.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.VipCenterBean;

import me.drakeet.multitype.ItemViewBinder;

public class VipGoodsBinder extends ItemViewBinder<VipCenterBean.VipGoodsInfo, VipGoodsBinder.VipHolder> {

    private final Context context;
    /**
     * Holder last styled as selected; the click handler restyles it as unselected when another
     * card is chosen.
     */
    private VipHolder selectHolder;
    private VipCenterBean.VipGoodsInfo selectGoods;

    public VipGoodsBinder(Context context){
        this.context = context;
        initSelectItem();
    }

    /**
     * Clears both fields; the next onBindViewHolder then adopts whichever item it binds first as
     * the selection.
     */
    public void initSelectItem() {
        selectHolder = null;
        selectGoods = null;
    }

    public VipCenterBean.VipGoodsInfo getSelectGoods() {
        return selectGoods;
    }

    @NonNull
    @Override
    protected VipHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.item_vip_center, viewGroup, false);
        return new VipHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull VipHolder holder, @NonNull VipCenterBean.VipGoodsInfo vipInfo) {
        holder.tvTitle.setText(vipInfo.getName());
        if (TextUtils.isEmpty(vipInfo.getTag())){
            // INVISIBLE rather than GONE keeps the tag's space, so cards with and without a tag
            // keep the same layout.
            holder.tvTab.setVisibility(View.INVISIBLE);
        } else {
            holder.tvTab.setText(vipInfo.getTag());
            holder.tvTab.setVisibility(View.VISIBLE);
        }
        // Pads the amount with spaces around the currency sign, e.g. an original price of "99"
        // shows as " ￥99 ".
        holder.tvOldPrice.setText(String.format(" ￥%s ", vipInfo.getOriginalPrice()));
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing
        // rather than adding to it.
        holder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        holder.tvPrice.setText(vipInfo.getPrice());
        // Matching ids keep the selected item highlighted when it is rebound after scrolling, and
        // selectHolder is moved to the holder now showing it.
        if (selectGoods==null || selectGoods.getId().equals(vipInfo.getId())){//默认第一个
            selectGoods = vipInfo;
            holder.llRoot.setBackgroundResource(R.drawable.bg_item_vip_center);
            holder.tvTab.setBackgroundResource(R.drawable.bg_616161_3d3c42_bottom_08);
            holder.tvTab.setTextColor(context.getResources().getColor(R.color.tt_e1bc7a));
            selectHolder = holder;
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.bg_item_vip_center_unselected);
            holder.tvTab.setBackgroundResource(R.drawable.bg_f78284_f50d2a_bottom_08);
            holder.tvTab.setTextColor(context.getResources().getColor(R.color.white));
        }
        /*最后一个与内容边距不同*/
        if (getPosition(holder) == getAdapter().getItemCount()-1){
            // Only the last item also gets a 15dp right margin; e.g. with 3 items, position 2 gets
            // 15/0/15/0 and positions 0 and 1 get 15/0/0/0.
            setViewMargin(holder.llRoot,dpToPx(15),0,dpToPx(15),0);
        } else {
            setViewMargin(holder.llRoot,dpToPx(15),0,0,0);
        }
        holder.itemView.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // Tapping the item that is already selected changes nothing.
                if (selectGoods!=null && vipInfo.getId().equals(selectGoods.getId())){//相等
                    return;
                }
                selectGoods = vipInfo;
                holder.llRoot.setBackgroundResource(R.drawable.bg_item_vip_center);
                holder.tvTab.setBackgroundResource(R.drawable.bg_616161_3d3c42_bottom_08);
                holder.tvTab.setTextColor(context.getResources().getColor(R.color.tt_e1bc7a));

                // selectHolder is null only before any card has been selected, so there is no
                // previous card to restyle.
                if (selectHolder!=null){
                    selectHolder.llRoot.setBackgroundResource(R.drawable.bg_item_vip_center_unselected);
                    selectHolder.tvTab.setBackgroundResource(R.drawable.bg_f78284_f50d2a_bottom_08);
                    selectHolder.tvTab.setTextColor(context.getResources().getColor(R.color.white));
                }
                selectHolder = holder;
            }
        });
    }

    /**
     * Caches the card's child views so binding does no lookups.
     */
    static class VipHolder extends RecyclerView.ViewHolder{
        public LinearLayout llRoot;
        public TextView tvOldPrice;
        public TextView tvPrice;
        public TextView tvTab;
        public TextView tvTitle;

        public VipHolder(@NonNull View itemView) {
            super(itemView);
            llRoot = itemView.findViewById(R.id.ll_root);
            tvOldPrice = itemView.findViewById(R.id.tv_price_old);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTab = itemView.findViewById(R.id.tv_tab);
            tvTitle = itemView.findViewById(R.id.tv_name);
        }
    }

    private void setViewMargin(View view,int left,int top,int right,int bottom){
        // The cast requires llRoot to be the view RecyclerView lays out directly; other parameter
        // types fail with ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(left,top,right,bottom);
        view.setLayoutParams(layoutParams);
    }

    private int dpToPx(int dp){
        // Converts dp to pixels through MeasureUtils using this binder's context.
        return MeasureUtils.init().dpToPx(context,dp);
    }
}
