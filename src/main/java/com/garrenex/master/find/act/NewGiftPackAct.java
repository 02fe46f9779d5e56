/*
 * Lists the courses of a gift package, identified by the "packId" extra, in a RecyclerView that
 * mixes two row types. firstInitView registers a title binder for NewGiftPackBackBean and a course
 * binder for its PackCourseDtoListDTO entries. secondInitData asks NewGiftPackPresenter for the
 * data, which comes back through getInfoSuccess or getInfoFailure. Both callbacks use the items
 * and adapter created in firstInitView, so that method must run before any result arrives.
 */
package com.garrenex.master.find.act;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.NewGiftPackBinder;
import com.garrenex.master.find.adapter.NewGiftPackTitleBinder;
import com.garrenex.master.find.bean.NewGiftPackBackBean;
import com.garrenex.master.find.contract.NewGiftPackContract;
import com.garrenex.master.find.databinding.ActNewGiftPackBinding;
import com.garrenex.master.find.presenter.NewGiftPackPresenter;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * description:新人礼包课
 **/
@Route(path = "/find/newGiftPack")
public class NewGiftPackAct extends BaseActivity<ActNewGiftPackBinding> implements NewGiftPackContract.V {
    private MultiTypeAdapter adapter;
    private Items items;
    private NewGiftPackPresenter packPresenter;
    private String packId;
    private NewGiftPackBinder packBinder;

    @Override
    protected int getContentViewId() {
        return R.layout.act_new_gift_pack;
    }

    @Override
    protected void firstInitView() {
        adapter = new MultiTypeAdapter();
        packBinder = new NewGiftPackBinder(this);
        adapter.register(NewGiftPackBackBean.class, new NewGiftPackTitleBinder());
        adapter.register(NewGiftPackBackBean.PackCourseDtoListDTO.class,packBinder);
        items = new Items();
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        initListener();
    }

    private void initListener(){
        mBinding.ivBack.setOnClickListener(v->{
            finish();
        });
        mBinding.tvBuy.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
            }
        });
    }


    @Override
    protected void secondInitData() {
        // This is null when the extra is missing, and it goes to the presenter unchecked.
        packId = getIntent().getStringExtra("packId");
        packPresenter = new NewGiftPackPresenter(this,this);
        packPresenter.getInfoData(packId);
    }
    @Override
    public void getInfoSuccess(List<NewGiftPackBackBean> data) {
        // Each group is flattened into one header row followed by its course rows. A group whose
        // course list is null or empty is dropped, header included, so no header ever appears
        // without courses. For example, groups with 2, 0 and 3 courses give 2+1+3+1 = 7 rows.
        items.clear();
        mBinding.emptyLayout.showEmptyLayout(false);
        // The loop expects data to be non-null.
        for (NewGiftPackBackBean newGiftBackBean : data) {
            List<NewGiftPackBackBean.PackCourseDtoListDTO> packCourseDtoList = newGiftBackBean.getPackCourseDtoList();
            if(packCourseDtoList==null||packCourseDtoList.isEmpty())continue;
            items.add(newGiftBackBean);
            items.addAll(packCourseDtoList);
        }
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // The empty state is decided again from the final list, after empty groups have been
        // filtered out.
        mBinding.emptyLayout.showEmptyLayout(items);
    }

    @Override
    public void getInfoFailure(int code) {
        mBinding.emptyLayout.showEmptyLayout(true);
    }
}
