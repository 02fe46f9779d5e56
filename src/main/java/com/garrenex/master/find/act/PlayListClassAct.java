/*
 * Shows every course category as a vertical list of PlayListClassBean rows, requesting them with
 * showAll=1. firstInitView builds the adapter and an empty Items list. secondInitData creates a
 * PlayListClassPresenter and asks it for the categories. The view callbacks then fill the list
 * from the JSON array in the response, or show the error in a toast.
 */
package com.garrenex.master.find.act;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.binder.classbinder.PlayListClassBinder;
import com.garrenex.master.find.bean.classbean.PlayListClassBean;
import com.garrenex.master.find.contract.PlayListClassContract;
import com.garrenex.master.find.databinding.ActPlayListClassBinding;
import com.garrenex.master.find.presenter.PlayListClassPresenter;

import java.util.HashMap;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/find/playListClass")
public class PlayListClassAct extends BaseActivity<ActPlayListClassBinding> implements PlayListClassContract.V {
    private MultiTypeAdapter adapter;
    private Items items;
    @Override
    protected int getContentViewId() {
        return R.layout.act_play_list_class;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("全部分类");

        registerBinder();
    }

    private void registerBinder() {
        adapter = new MultiTypeAdapter();
        adapter.register(PlayListClassBean.class, new PlayListClassBinder(this));
        // items is created once and handed to the adapter. Later updates change this same list and
        // call notifyDataSetChanged instead of calling setItems again.
        if(items==null){
            items = new Items();
            adapter.setItems(items);
        }

        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));

        mBinding.rvContainer.setAdapter(adapter);
    }



    @Override
    protected void secondInitData() {
        PlayListClassPresenter playListClassPresenter = new PlayListClassPresenter(this,this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("showAll",1);
        playListClassPresenter.getAllClassData(params);
    }

    @Override
    public void getDataSuccess(HttpStrResult data) {
        // A null or empty body returns early without touching the empty layout, so the list and
        // empty state stay as they were.
        if(TextUtils.isEmpty(data.data)){
            return;
        }
        List<PlayListClassBean> playListClassBeans = GsonUtils.init().fromJsonArray(data.data, PlayListClassBean.class);
        // A failed parse and an empty array both show the empty layout, and any existing rows are
        // left in place in that case.
        if(playListClassBeans!=null && !playListClassBeans.isEmpty()){
            mBinding.emptyLayout.showEmptyLayout(false);
            items.clear();
            items.addAll(playListClassBeans);
            adapter.notifyDataSetChanged();
        }else{
            mBinding.emptyLayout.showEmptyLayout(true);
        }
    }


    @Override
    public void onFailure(int responseCode, Throwable e) {
        // This only shows a toast; the list and the empty layout are not changed.
        ToastUtils.getInstance().showShortToast(e.getMessage());
    }
}
