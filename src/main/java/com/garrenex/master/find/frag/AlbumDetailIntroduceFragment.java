/*
 * Shows an album's introduction as a single HTML item in a vertical RecyclerView and exposes that
 * list to a parallax scroll container. The bean comes from getInstance, or from the shared cache
 * when firstInitView finds none. firstInitView packs the bean's htmlCode into one
 * CourseManuscriptData item drawn by CourseTitleViewBinder. While its view exists the fragment is
 * registered on EBus, so a rollingAlbumListToStart event jumps the list back to the top.
 */
package com.garrenex.master.find.frag;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenex.coms.sview.OnParallaxScrollableContainer;
import com.garrenex.libsdk.ebus.EBus;
import com.garrenex.libsdk.ebus.SubscribeEBus;
import com.garrenex.libsdk.utils.JsonUtils;
import com.garrenex.master.appcommon.base.BaseFragment;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumDetailIntroduceBean;
import com.garrenex.master.find.databinding.FragAlbumDetailIntroduceBinding;
import com.garrenex.master.play.adapter.CourseTitleViewBinder;
import com.garrenex.master.play.bean.CourseManuscriptData;
import com.garrenex.storage.LogicDataCache;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Describe: 专辑介绍
 */

public class AlbumDetailIntroduceFragment extends BaseFragment<FragAlbumDetailIntroduceBinding> implements OnParallaxScrollableContainer {

    private AlbumDetailIntroduceBean data;

    private Items items;
    private MultiTypeAdapter adapter;

    /**
     * Each instance keeps its own data. It is also stored in a shared cache under one fixed key,
     * which an instance reads only when it has no data of its own.
     */
    public static AlbumDetailIntroduceFragment getInstance(AlbumDetailIntroduceBean data) {
        String dataJson = JsonUtils.toJson(data);
        // The key is fixed, so each call overwrites the previous entry: after creating fragments
        // for albums A and then B, any fragment lacking its own data reads B.
        LogicDataCache.getInstance().put("album_detail_introduce", dataJson);
        AlbumDetailIntroduceFragment fragment = new AlbumDetailIntroduceFragment();
        fragment.data = data;
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_album_detail_introduce;
    }

    @Override
    protected void firstInitView(Bundle savedInstanceState) {
        // data is null when the instance was not built by getInstance, such as when the system
        // recreates the fragment through its no-argument constructor; the cached JSON then fills
        // it.
        if (data == null) {
            data = LogicDataCache.getInstance().getObjectValue("album_detail_introduce", AlbumDetailIntroduceBean.class);
        }

        items = new Items();
        adapter = new MultiTypeAdapter();
        // Only CourseManuscriptData is registered, so the list may hold no other item type.
        adapter.register(CourseManuscriptData.class, new CourseTitleViewBinder(getContext()));

        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
        items.clear();
        CourseManuscriptData entity = new CourseManuscriptData();
        // The list holds exactly one item, the bean's htmlCode wrapped by packHtmlContent.
        entity.htmlJson = PublicConfigDBUtils.packHtmlContent(data.htmlCode);
        items.add(entity);
        adapter.setItems(items);
    }

    @Override
    protected void secondInitData() {

    }

    @Override
    protected void lazyLoadData() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration here pairs with unregistering in onDestroyView, so the scroll handler is
        // subscribed only while the view exists.
        EBus.getInstance().registered(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EBus.getInstance().unregister(this);
    }

    @Override
    public View getScrollableView() {
        return mBinding.rvContainer;
    }

    @SubscribeEBus(receiveKey = "rollingAlbumListToStart")
    public void onEventListRollingStart() {
        mBinding.rvContainer.scrollToPosition(0);
    }
}
