/*
 * Shows courses whose downloads are still in progress. firstInitView attaches the adapter with a
 * vertical layout manager. secondInitData then queries the in-progress course data from
 * MyDownDBUtils and passes it to the adapter. Nothing in this class runs the query again, so the
 * list shows the database state at that moment.
 */
package com.garrenex.master.mine.frg;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.adapter.DownLoadingAdapter;
import com.garrenex.master.mine.databinding.FragMyDowningBinding;

import java.util.List;

public class MyDownLoadingFragment
        extends BaseFragment<FragMyDowningBinding> {

    private DownLoadingAdapter loadingAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.frag_my_downing;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        // The adapter must exist before secondInitData feeds it data.
        loadingAdapter = new DownLoadingAdapter(getContext());
        mBinding.rvDowning.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvDowning.setAdapter(loadingAdapter);
    }

    @Override
    protected void secondInitData() {
        // One query at setup; later progress is not reloaded here.
        List<DownCourseInfo> downingData = MyDownDBUtils.init().queryAllDowningCourseData();
        mBinding.rvDowning.setAdapter(loadingAdapter);
        loadingAdapter.setDataList(downingData);
    }

    @Override
    protected void lazyLoadData() {

    }
}
