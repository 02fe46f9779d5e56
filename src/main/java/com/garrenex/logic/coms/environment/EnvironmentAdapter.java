/*
 * Shows environment entries as rows, each with its text and a check icon, and keeps a single
 * choice. A row click marks every entry with the same environment as checked, clears the rest and
 * redraws the list. It then hands the clicked entry to onEnvironmentItemClick, which subclasses
 * override. Row views are recycled through a holder kept in the view's tag, and that holder also
 * carries the entry last bound to its row.
 */
package com.garrenex.logic.coms.environment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.beans.EnvironmentEntry;

class EnvironmentAdapter extends BaseAdapter {

    private int itemDataKey = 0x3C54;
    private EnvironmentEntry[] environmentEntries;
    private Context context;

    public EnvironmentAdapter(Context context, EnvironmentEntry[] environmentEntries) {
        this.context = context;
        this.environmentEntries = environmentEntries;
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list, but getItem and getView still index the array
        // directly.
        return environmentEntries == null ? 0 : environmentEntries.length;
    }

    @Override
    public Object getItem(int position) {
        return environmentEntries[position];
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View combineView, ViewGroup parent) {
        EnvViewHolder viewHolder;
        if(combineView == null) {
            viewHolder = new EnvViewHolder();
            combineView = View.inflate(context, R.layout.layout_environment_item_view, null);
            viewHolder.itemLl = combineView.findViewById(R.id.item_ll);
            viewHolder.textTv = combineView.findViewById(R.id.text_tv);
            viewHolder.checkIv = combineView.findViewById(R.id.check_iv);
            combineView.setTag(viewHolder);
        }
        else {
            viewHolder = (EnvViewHolder) combineView.getTag();
        }

        EnvironmentEntry environmentEntry = environmentEntries[position];
        // The entry is stored on the recycled holder at each bind, so a click resolves to the
        // row's current entry rather than the one it showed when first inflated.
        viewHolder.entry = environmentEntry;

        // The listener is set again at each bind because the holder and its views are reused
        // across positions.
        viewHolder.itemLl.setOnClickListener(o -> onItemClick(o));
        viewHolder.textTv.setText(environmentEntry.getText());
        viewHolder.checkIv.setImageResource(environmentEntry.isCheck() ? R.drawable.icon_c_check_press : R.drawable.icon_c_check_normal);
        return combineView;
    }

    private void onItemClick(View itemView) {
        Object object = itemView.getTag();
        // The handler reads the tag of the clicked view itself; when that tag is not a holder, or
        // the holder has no entry, the click is ignored.
        if(!(object instanceof EnvViewHolder)) {
            return;
        }

        EnvViewHolder viewHolder = (EnvViewHolder) object;
        EnvironmentEntry environmentEntry = viewHolder.entry;
        if(environmentEntry == null) {
            return;
        }

        checkItem(environmentEntry);

        onEnvironmentItemClick(environmentEntry);
    }

    private void checkItem(EnvironmentEntry checkEntry) {
        for (EnvironmentEntry environmentEntry : environmentEntries) {
            // Entries are compared by their environment value with ==, so duplicates with the same
            // environment are all checked together; the array order is untouched.
            if(environmentEntry.getEnvironment() == checkEntry.getEnvironment()) {
                environmentEntry.setCheck(true);
            }
            else {
                environmentEntry.setCheck(false);
            }
        }

        // Redraws so each visible row's icon follows the new check flags.
        notifyDataSetChanged();
    }

    /**
     * Runs after the check flags are updated; the default does nothing.
     */
    protected void onEnvironmentItemClick(EnvironmentEntry environmentEntry) {

    }

    private class EnvViewHolder {
        public EnvironmentEntry entry;
        public LinearLayout itemLl;
        public TextView textTv;
        public ImageView checkIv;
    }

}
