/*
 * Both methods are abstract, so every implementer must supply both the query and the change.
 */
package com.garrenex.storage.events;

/**
 * 按条件更新: run以B给出查询T,查得的数据C交给onDataItemChange修改后写回
 */
public interface OnDataItemChangeRunnable<T, B, C> {

    T run(B b);

    void onDataItemChange(C items);
}
