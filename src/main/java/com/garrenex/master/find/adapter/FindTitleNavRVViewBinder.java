/*
 * Binds the title navigation row of the find list and gives its three tiles their destinations.
 * The Chinese tile runs the login check and then posts "/study/main" on the app EventBus. The
 * improve and extension tiles route to /find/improve and /find/albumList, each carrying a class
 * token that getClassToken looks up by name in the item's list. The lookup runs at click time, so
 * it reads whatever the bound item's list holds at that moment.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindTitleNavBean;

import me.drakeet.multitype.ItemViewBinder;

public class FindTitleNavRVViewBinder extends ItemViewBinder<FindTitleNavBean, FindTitleNavRVViewBinder.ViewHolder> {

    Context mContext;

    public FindTitleNavRVViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_find_title_nav, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindTitleNavBean item) {

        // This is the only tile gated by the login check; the other two navigate without it.
        holder.llNavChinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserHelper.init().noLoginToSelectLogin()) {
                    return;
                }

                EventBus.getInstance().post("/study/main");
            }
        });

        holder.llNavImprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // class_token is null when no entry in the list is named "专项提升".
                ARouter.getInstance().build("/find/improve")
                        .withString("class_token",getClassToken(item,"专项提升"))
                        .navigation();

            }
        });

        holder.llNavExtension.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The only extras sent are model fixed at 2 and the token looked up for "课外延展".
                ARouter.getInstance().build("/find/albumList")
                        .withInt("model",2)
                        .withString("class_token",getClassToken(item,"课外延展"))
                        .navigation();
            }
        });
    }

    /**
     * Scans item.list comparing class names exactly, and returns null for a null or empty list or
     * when nothing matches. The loop does not stop at a match, so the last match wins: entries t1
     * then t2 under the same name return t2.
     */
    public String getClassToken(FindTitleNavBean item, String name){
        String class_token = null;
        if (null != item.list && item.list.size() > 0){
            for (int i = 0; i < item.list.size(); i++){
                if (name.equals(item.list.get(i).getClass_name())){
                    class_token = item.list.get(i).getClass_token();
                }
            }
        }

        return class_token;
    }

    /**
     * Holds the three tile layouts, each found once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llNavChinese, llNavImprove, llNavExtension;

        public ViewHolder(View view) {
            super(view);

            llNavChinese = view.findViewById(R.id.llNavChinese);
            llNavImprove = view.findViewById(R.id.llNavImprove);
            llNavExtension = view.findViewById(R.id.llNavExtension);
        }
    }
}
