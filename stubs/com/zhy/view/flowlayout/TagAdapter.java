// Stand-in for FlowLayout 1.0.x (com.zhy.view.flowlayout, not served here), written from the app's calls;
// holds the tag data and makes one view per tag.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> datas;

    public TagAdapter(T[] datas) {
        this.datas = Arrays.asList(datas);
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
