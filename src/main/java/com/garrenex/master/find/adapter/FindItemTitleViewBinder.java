/*
 * Binds a section header (FindTitleBean) that shows the class name and description, and picks
 * which of two tap targets appears. A header whose name contains "语文" shows tvKnow, which opens
 * the shared web view route with a fixed URL. Every other header shows llMore, whose handler maps
 * three exact class names to the album-list or improve route and passes the bean's class_token
 * along. Both listeners are reattached on each bind, so they capture the current item rather than
 * one from an earlier recycle.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindTitleBean;

import me.drakeet.multitype.ItemViewBinder;

public class FindItemTitleViewBinder extends ItemViewBinder<FindTitleBean, FindItemTitleViewBinder.ViewHolder> {



    Context mContext ;
    public FindItemTitleViewBinder(Context context) {
        mContext = context ;
    }


    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_title, parent, false);
        return new ViewHolder(root);
    }


    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindTitleBean item) {
        holder.tvTitle.setText(item.getClass_name());
        holder.tvDesc.setText(item.getClass_describe());
        // The null check comes first because contains on a null name would throw; a null name
        // falls to the else branch and shows llMore.
        if(item.getClass_name() != null && item.getClass_name().contains("语文")){
            holder.llMore.setVisibility(View.GONE);
            holder.tvKnow.setVisibility(View.VISIBLE);
        }else{
            holder.llMore.setVisibility(View.VISIBLE);
            holder.tvKnow.setVisibility(View.GONE);
        }
        // The listener is attached even while tvKnow is GONE, so it is ready when a later bind
        // makes the view visible.
        holder.tvKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web view route with an empty title and a fixed URL; nothing from the
                // bean is passed.
                ARouter.getInstance().build("/appcommon/webview")
                        .withString("title", "")
                        .withString("url", "https://m.promo.example/promotion")
                        .navigation();

            }
        });

        holder.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty name does nothing here, and so does any name outside the three
                // cases below, since the switch has no default.
                if(!TextUtils.isEmpty(item.getClass_name())){
                    switch (item.getClass_name()){
                        // Both album-list cases use the same route and differ only in the model
                        // int: 1 for this name, 2 for the next one.
                        case "明师大讲堂":
                            ARouter.getInstance().build("/find/albumList")
                                    .withInt("model", 1)
                                    .withString("class_token", item.getClass_token())
                                    .navigation();
                            break;
                        case "课外延展":
                            ARouter.getInstance().build("/find/albumList")
                                    .withInt("model", 2)
                                    .withString("class_token", item.getClass_token())
                                    .navigation();
                            break;
                        // This case goes to a different route and sends no model value, only the
                        // class_token.
                        case "专项提升":
                            ARouter.getInstance().build("/find/improve")
                                    .withString("class_token", item.getClass_token())
                                    .navigation();
                            break;
                    }
                }
            }
        });

    }


    class ViewHolder extends RecyclerView.ViewHolder{


        TextView tvTitle;
        TextView tvDesc;
        TextView tvKnow;
        LinearLayout llMore ;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle=itemView.findViewById(R.id.tvTitle);
            tvDesc=itemView.findViewById(R.id.tvDesc);
            tvKnow=itemView.findViewById(R.id.tvKnow);
            llMore=itemView.findViewById(R.id.llMore);

        }
    }
}
