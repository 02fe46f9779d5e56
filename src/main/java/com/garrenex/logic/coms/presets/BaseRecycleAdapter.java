/*
 * Data-binding RecyclerView adapter over BaseItem values that may hold one header item at index 0
 * and one footer item at the end, each marked with its own view type. initialize must run before
 * anything else: it stores the context and the AdapterEntry, whose layout and variable ids drive
 * both holder creation and binding, and it asks subclasses for the header and footer items. The
 * add methods insert data between header and footer, clear drops only data items, and getDataCount
 * counts data items without them.
 */
package com.garrenex.logic.coms.presets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenex.libsdk.utils.ObjectJudge;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.beans.AdapterEntry;
import com.garrenex.logic.coms.beans.BaseItem;
import com.garrenex.logic.coms.widgets.refresh.bases.BaseRecyclerViewAdapter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BaseRecycleAdapter<T extends BaseItem, BT extends ViewDataBinding> extends BaseRecyclerViewAdapter<BindingViewHolder<BT>> {

    private List<T> dataList = new LinkedList<>();
    private Context context;
    private AdapterEntry adapterEntry;
    private boolean hasTopView;
    private boolean hasBottomView;

    // View types of the header and footer items
    private int top = 0xA5A9;
    private int bottom = 0x6918;

    /**
     * dataList is not emptied here, so a header or footer already in it stays while new ones may
     * be added.
     */
    public void initialize(Context context, AdapterEntry adapterEntry) {
        this.context = context;
        this.adapterEntry = adapterEntry;
        this.hasTopView = false;
        this.hasBottomView = false;

        appendTopViewItem();
        appendBottomViewItem();
    }

    /**
     * A footer is added only when a footer layout id or a positive height is configured and
     * getBottomViewItem returns an item; hasBottomView then tells the add methods to keep it last.
     */
    private void appendBottomViewItem() {
        if(!(adapterEntry.getBottomLayoutId() != 0 || adapterEntry.getBottomViewHeight() > 0)) {
            return;
        }

        T bottomViewItem = getBottomViewItem();
        if(bottomViewItem == null) {
            return;
        }

        bottomViewItem.setViewType(bottom);
        dataList.add(bottomViewItem);
        hasBottomView = true;
    }

    private void appendTopViewItem() {
        if(!(adapterEntry.getTopLayoutId() != 0 || adapterEntry.getTopViewHeight() > 0)) {
            return;
        }

        T topViewItem = getTopViewItem();
        if(topViewItem == null) {
            return;
        }

        topViewItem.setViewType(top);
        // The header goes to index 0; because initialize appends the header before the footer, the
        // footer ends up after it.
        dataList.add(0, topViewItem);
        hasTopView = true;
    }

    /**
     * Returns null by default, so there is no footer unless a subclass overrides this.
     */
    protected T getBottomViewItem() {
        return null;
    }

    protected T getTopViewItem() {
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        T entryItem = dataList.get(position);
        if (entryItem.getViewType() == top)
            return top;
        if (entryItem.getViewType() == bottom)
            return bottom;
        // Items that are neither header nor footer use the base adapter's view type.
        return super.getItemViewType(position);
    }

    protected BindingViewHolder<BT> buildViewHolder(ViewGroup parent, int viewType, int layoutId, int variableId) {
        // The ids passed in are written back into the shared AdapterEntry, so later holders and
        // onBindViewHolder use the same values.
        adapterEntry.setLayoutItemId(layoutId);
        adapterEntry.setVariableId(variableId);
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        BindingViewHolder<BT> btBindingViewHolder = new BindingViewHolder<>(viewDataBinding);
        btBindingViewHolder.setViewType(viewType);
        return btBindingViewHolder;
    }

    private BindingViewHolder<BT> getViewHolder(ViewGroup parent, int viewType, int layoutId, int viewHeight, int variableId) {
        ViewDataBinding viewDataBinding;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With no layout id, a placeholder layout is inflated and its frame is sized to parent
        // width and viewHeight, leaving blank space of that height.
        if (layoutId == 0) {
            viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.cl_list_holder_view, parent, false);
            FrameLayout holderFl = viewDataBinding.getRoot().findViewById(R.id.holder_view_v);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
            holderFl.setLayoutParams(layoutParams);
        } else {
            viewDataBinding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        }
        BindingViewHolder<BT> btBindingViewHolder = new BindingViewHolder<>(viewDataBinding);
        btBindingViewHolder.setViewType(viewType);
        return btBindingViewHolder;

    }

    protected void bindViewHolder(BT binding, int variableId, int position) {
        // By default each position, header and footer included, binds its own list item to the
        // same variable id.
        binding.setVariable(variableId, dataList.get(position));
    }

    @Override
    public BindingViewHolder<BT> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == top)
            return getViewHolder(parent, viewType, adapterEntry.getTopLayoutId(), adapterEntry.getTopViewHeight(), adapterEntry.getVariableId());
        if (viewType == bottom)
            return getViewHolder(parent, viewType, adapterEntry.getBottomLayoutId(), adapterEntry.getBottomViewHeight(), adapterEntry.getVariableId());
        return buildViewHolder(parent, viewType, adapterEntry.getLayoutItemId(), adapterEntry.getVariableId());
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<BT> holder, int position) {
        bindViewHolder(holder.getBinding(), adapterEntry.getVariableId(), position);
    }

    @Override
    public int getItemCount() {
        return ObjectJudge.isNullOrEmpty(dataList) ? 0 : dataList.size();
    }

    public List<T> getDataList() {
        return dataList;
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public Context getContext() {
        return context;
    }

    public void addItems(List<T> dataList) {
        if(ObjectJudge.isNullOrEmpty(dataList)) {
            return;
        }

        if(hasBottomView) {
            // With a footer, new data goes in at size - 1 so the footer stays last: [top, a, b,
            // footer] plus c gives [top, a, b, c, footer]. No change is signalled to the
            // RecyclerView here.
            this.dataList.addAll(this.dataList.size() - 1, dataList);
        }
        else {
            this.dataList.addAll(dataList);
        }
    }

    public void addItem(T item) {
        if(item == null) {
            return;
        }

        if(hasBottomView) {
            // Uses the same footer-preserving insertion as addItems, and a null item is ignored.
            this.dataList.add(this.dataList.size() - 1, item);
        }
        else {
            this.dataList.add(item);
        }
    }

    /**
     * Example: a header, three data items and a footer give 5 - 2 = 3.
     */
    public int getDataCount() {
        int itemCount = getItemCount();
        if(hasTopView) {
            itemCount --;
        }

        if(hasBottomView) {
            itemCount --;
        }

        return itemCount;
    }

    /**
     * Removing through the iterator leaves the header and footer in place and drops every other
     * item; no change notification is sent.
     */
    public void clear() {
        Iterator<T> iter = dataList.iterator();
        while (iter.hasNext()){
            T item = iter.next();
            int viewType = item.getViewType();
            if(viewType == top || viewType == bottom) {
                continue;
            }

            iter.remove();
        }
    }

    public AdapterEntry getAdapterEntry() {
        return adapterEntry;
    }

}
