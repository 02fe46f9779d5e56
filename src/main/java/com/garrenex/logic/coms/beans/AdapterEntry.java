/*
 * Configuration bean for a list adapter: the item layout and its data-binding variable id, plus
 * optional header and footer layouts or heights.
 */
package com.garrenex.logic.coms.beans;

/**
 * BaseRecycleAdapter的配置：列表项布局与绑定变量，以及可选的头部、底部布局或占位高度
 */
public class AdapterEntry {
    private int layoutItemId;
    /**
     * Data-binding variable id that each item is bound to; 0 is the same value as BR._all.
     */
    private int variableId;
    private int topLayoutId;
    private int topViewHeight;
    private int bottomLayoutId;
    private int bottomViewHeight;

    public int getLayoutItemId() {
        return layoutItemId;
    }

    public void setLayoutItemId(int layoutItemId) {
        this.layoutItemId = layoutItemId;
    }

    public int getVariableId() {
        return variableId;
    }

    public void setVariableId(int variableId) {
        this.variableId = variableId;
    }

    public int getTopLayoutId() {
        return topLayoutId;
    }

    public int getTopViewHeight() {
        return topViewHeight;
    }

    public int getBottomLayoutId() {
        return bottomLayoutId;
    }

    public int getBottomViewHeight() {
        return bottomViewHeight;
    }
}
