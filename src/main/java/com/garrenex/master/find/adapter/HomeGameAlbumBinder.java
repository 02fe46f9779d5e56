/*
 * Binds a game-album row of the home list as a nested vertical RecyclerView of GameAlbumVoBean
 * items. Each ViewHolder creates its GameAlbumItemAdapter once, in its constructor, and a bind
 * only hands the item's game-album list to that adapter through setData. Recycled rows therefore
 * reuse the same adapter and layout manager.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.GameAlbumListBean;
import com.garrenex.master.find.bean.GameAlbumVoBean;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class HomeGameAlbumBinder extends ItemViewBinder<GameAlbumListBean, HomeGameAlbumBinder.ViewHolder> {

    Context mContext;

    public HomeGameAlbumBinder(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_game_ablum, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull GameAlbumListBean item) {
        // The list goes to the holder's existing adapter; no new adapter is made per bind.
        holder.setData(item.getGameAlbums());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        GameAlbumItemAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            // Vertical list layout, set once per holder.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            adapter = new GameAlbumItemAdapter(mContext);
            recyclerView.setAdapter(adapter);
        }

        public void setData(List<GameAlbumVoBean> list) {
            adapter.setDataList(list);
        }
    }
}
