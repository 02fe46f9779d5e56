/*
 * Binds the tool row of the find list: five tiles, each with a click listener that opens an
 * ARouter route. Only the sing-prose tile uses the bound FindToolBean, sending its album_token to
 * /find/album/detail. The classics, review, famous-phrase and essay-search tiles open fixed routes
 * with no extras. None of these tiles runs a login check, and each calls navigation() without a
 * context.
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
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindToolBean;

import me.drakeet.multitype.ItemViewBinder;

public class FindToolViewBinder extends ItemViewBinder<FindToolBean, FindToolViewBinder.ViewHolder> {

    Context mContext;

    public FindToolViewBinder(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // One layout holds all five tiles, so each bound item yields a single row.
        View root = inflater.inflate(R.layout.item_find_tool, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindToolBean item) {

        //唱课文
        holder.llSingProse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // album_token is read when the tile is tapped, from the item this holder was last
                // bound to.
                ARouter.getInstance().build("/find/album/detail")
                        .withString("album_token",item.album_token)
                        .navigation();
            }
        });

        //国学经典
        holder.llLearnClassics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tile sends no extras, so what it opens does not depend on the bound item;
                // the same holds for the three tiles below.
                ARouter.getInstance().build("/find/classics/list")
                        .navigation();
            }
        });

        //写读后感
        holder.llWriteReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/find/writeReview/entry")
                        .navigation();
            }
        });

        //名言佳句
        holder.llFamousPhrase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/find/famousPhrase")
                        .navigation();
            }
        });

        //搜索作文
        holder.llSeachWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/find/searchEssay")
                        .navigation();
            }
        });
    }

    /**
     * Holds the five tile layouts, found once per inflated row. Each bind sets a new listener on
     * every tile, which replaces the previous one instead of adding another.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llSingProse, llLearnClassics, llWriteReview, llFamousPhrase, llSeachWrite;

        public ViewHolder(View view) {
            super(view);

            llSingProse = view.findViewById(R.id.llSingProse);
            llLearnClassics = view.findViewById(R.id.llLearnClassics);
            llWriteReview = view.findViewById(R.id.llWriteReview);
            llFamousPhrase = view.findViewById(R.id.llFamousPhrase);
            llSeachWrite = view.findViewById(R.id.llSeachWrite);
        }
    }
}
