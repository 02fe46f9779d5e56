/*
 * Shows either an album's courses or the current play queue, and starts playback or a purchase
 * when an item is tapped. skipType is read from the intent in firstInitView and picks the mode: 1
 * loads the album's courses through GetDataPresenter, and any other value shows the queue held by
 * PlayAudioAndVideoManager. A purchase made in mode 2 switches the screen to mode 3. requestData
 * sends album_token and page, and onSuccess stores the reply in albumDetailBean. The click
 * listener later reads price, buy status and album token from albumDetailBean. Every purchase
 * reloads the list and posts "refresh_act_album_detail" on EventBus.
 */
package com.garrenex.master.find.act;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.contract.GetDataContract;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.https.HttpResult;
import com.garrenex.master.appcommon.presenter.PurchaseHelper;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.adapter.CourseListRecyAdapter;
import com.garrenex.master.find.databinding.ActAlbumDetailAuditionBinding;
import com.garrenex.master.find.presenter.GetDataPresenter;
import com.garrenex.master.play.bean.AlbumCourseBean;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.garrenex.master.play.bean.MusicPlayListBean;
import com.garrenex.master.play.music.MusicChangeBeanUtil;
import com.garrenex.master.play.music.PlayAudioAndVideoManager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/find/album/detail/audition")
public
class AlbumDetailAuditionAct extends BaseActivity<ActAlbumDetailAuditionBinding> implements GetDataContract.V, PurchaseHelper.BuyListener {
    /**
     * Courses from the last page-0 reply. In mode 1 its indexes match adapter positions, so the
     * click listener reads it by the tapped position.
     */
    private List<AlbumCourseBean> courseBeanList;
    private CourseListRecyAdapter recyAdapter;
    private GetDataPresenter mPresenter;
    /**
     * Zero-based page sent with each request. Pull-to-refresh resets it to 0, and load-more raises
     * it by one.
     */
    private int page;
    private AlbumDetailBean albumDetailBean;

    @Autowired(name = "album_token")
    String album_token;// 专辑token
    /**
     * Mode: 1 is the course list and is also the default when the extra is missing; 2 is the play
     * queue; 3 is the course list reached after buying from the queue. Other values from the
     * intent also show the queue, but a tap then only finishes the screen.
     */
    int skipType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initListener registers on recyAdapter, which is created in firstInitView, so it must not
        // move ahead of that setup.
        initListener();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.act_album_detail_audition;
    }

    @Override
    protected void firstInitView() {
        skipType = getIntent().getIntExtra("skipType",1);

        mBinding.title.setTitle("课程列表");
        courseBeanList = new ArrayList<>();
        recyAdapter = new CourseListRecyAdapter(this);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(recyAdapter);
    }

    @Override
    protected void secondInitData() {
        // The presenter must exist before requestData, which calls it directly. In mode 1 the
        // first request goes out with page 0.
        mPresenter = new GetDataPresenter(this, this);
        if(skipType == 1) {//课程列表
            requestData();
        }else{//播放列表
            mBinding.refreshLayout.setEnableRefresh(false);
            mBinding.refreshLayout.setEnableLoadMore(false);
            // Switches the adapter to its play-queue item type. Refresh and load-more stay off
            // because this list comes from PlayAudioAndVideoManager, not from the server.
            recyAdapter.setAdapterDataType(1);
            recyAdapter.setDataList(PlayAudioAndVideoManager.init().getMusicPlayListData());
        }
    }

    public void initListener() {
        //无数据点击刷新
        mBinding.emptyLayout.setImgResAndText(R.mipmap.ic_no_data, "暂无课程，敬请期待!").setNewlyRefreshListener(s -> requestData());
        //上拉加载
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            requestData();
        });
        //下拉刷新
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 0;
            requestData();
        });
        recyAdapter.setBinderItemClickListener(currentPlayPosition -> {
            // The key is prefixed with UserHelper's getUniqueIndication() value, so each user
            // keeps a separate flag. The flag is set before any branch runs, even when the tap
            // ends in a purchase dialog.
            AppDbHelper.init().putBoolean(UserHelper.init().getUniqueIndication() + "isAuditionAlbumList", true);//标记页来自专辑列表

            if(skipType == 1) {//课程列表
                AlbumCourseBean courseBean = courseBeanList.get(currentPlayPosition);
                // Tapping the course already playing for this album only reopens the player with
                // skipToPlayType 2 and keeps this screen open.
                if (MusicChangeBeanUtil.init().isPlayingThisMusic(courseBean.getCourse_token(), albumDetailBean.getAlbum_info().getAlbum_token())) {
                    ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType",2).navigation(getContext());
                    return;
                }

                // A course plays if dealIs_buy accepts the album's price and buy status, or if the
                // course itself is free. Otherwise the buy dialog opens and the screen stays open.
                if (!MusicChangeBeanUtil.init().dealIs_buy(albumDetailBean.getAlbum_price(), albumDetailBean.isBuy_status(), false) && !courseBean.isCourse_is_free()) {//未购
                    PurchaseHelper.init().showBuyDialog(AlbumDetailAuditionAct.this, albumDetailBean.getAlbum_price(), albumDetailBean.getAlbum_info().getAlbum_token(), s -> {
                        requestData();//刷新专辑课详情页界面
                        EventBus.getInstance().post("refresh_act_album_detail");
                    }, 1);
                    return;
                } else {
                    // The tapped position becomes the queue index before the course list is loaded
                    // into the play list, so playback starts at the tapped course.
                    PlayAudioAndVideoManager.init().currentPlayPosition = currentPlayPosition;
                    MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(courseBeanList, albumDetailBean.getAlbum_info().getAlbum_token(), albumDetailBean.getAlbum_info().getAlbum_small_cover(), albumDetailBean.isBuy_status(), albumDetailBean.getAlbum_price(), "");
                    ARouter.getInstance().build("/play/playdetail").withInt("skipToPlayType",1).navigation(AlbumDetailAuditionAct.this);
                }
            }else if(skipType == 2){
                // Modes 2 and 3 act on the bean the manager reports as currently playing, not on
                // the tapped position.
                MusicPlayListBean currentMusicBean = PlayAudioAndVideoManager.init().getCurrentPlayMusicBean();
                if (!currentMusicBean.isCourse_is_free()) {//未免费
                    PurchaseHelper.init().showBuyDialog(AlbumDetailAuditionAct.this, currentMusicBean.getAlbum_price(), currentMusicBean.getAlbum_token(), s -> {
                        // After a purchase the screen becomes mode 3 for the bought album.
                        // album_token is switched so that requestData loads that album, and the
                        // adapter goes back to type 0 course items.
                        album_token = currentMusicBean.getAlbum_token();

                        recyAdapter.setAdapterDataType(0);
                        skipType = 3;//切换为课程列表
                        requestData();//刷新专辑课详情页界面
                        EventBus.getInstance().post("refresh_act_album_detail");
                    }, 1);
                    return;
                } else {//免费直接播放
                    PlayAudioAndVideoManager.init().getPlayDataFromService(currentMusicBean);//只控制服务播放
                }
            }else if(skipType == 3){
                // In mode 3 the course list of the bought album, loaded by the post-purchase
                // request, is pushed to the play list. The service is then told to play the
                // current bean.
                MusicChangeBeanUtil.init().addAlbumMusicListToPlayList(courseBeanList, albumDetailBean.getAlbum_info().getAlbum_token(), albumDetailBean.getAlbum_info().getAlbum_small_cover(), albumDetailBean.isBuy_status(), albumDetailBean.getAlbum_price(), "");
                PlayAudioAndVideoManager.init().getPlayDataFromService(PlayAudioAndVideoManager.init().getCurrentPlayMusicBean());//只控制服务播放
            }
            // Reached by every path that did not return early, including skipType values other
            // than 1, 2 and 3.
            finish();
        });
    }


    public void requestData() {
        // map is a field shared across calls, so it is cleared first to keep keys from an earlier
        // request out of this one.
        map.clear();
        map.put("album_token", album_token);
        map.put("type", "all");//全部
        map.put("page", page);
        mPresenter.getData(12, map);
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        // A null parse result returns at once and leaves the list and adapter unchanged.
        albumDetailBean = GsonUtils.init().fromJsonObject(jsonObject.toString(), AlbumDetailBean.class);
        if (null == albumDetailBean)
            return;
        //专辑课列表item
        if (page == 0)
            courseBeanList.clear();
        // Courses are taken only from a page-0 reply; for page > 0 the reply only decides the
        // no-more-data state below. Example: a refresh returning 8 courses gives a list of 8, and
        // a later load-more on page 1 keeps those 8.
        if (albumDetailBean.getAlbum_course() != null && albumDetailBean.getAlbum_course().size() > 0 && page == 0)
            courseBeanList.addAll(albumDetailBean.getAlbum_course());

        // The adapter gets buy status and price before the list, so items are bound with them.
        recyAdapter.setItemSomeData(albumDetailBean.isBuy_status(),albumDetailBean.getAlbum_price());
        recyAdapter.setDataList(courseBeanList);

        mBinding.emptyLayout.showEmptyLayout(courseBeanList);
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();

        // Example: page 2 returning no courses ends load-more with no-more-data. Page 2 with 5
        // courses, or any page-0 reply, clears that state.
        if (page > 0) {
            if (albumDetailBean.getAlbum_course() == null || albumDetailBean.getAlbum_course().size() == 0)
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            else
                mBinding.refreshLayout.setNoMoreData(false);
        } else {
            mBinding.refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onSuccess(HttpResult result) {

    }

    @Override
    public void onFail(int code, String msg) {
        // A failed load-more lowers page again, so the next pull asks for the same page.
        if (page > 0) {
            page--;
        }
        // Both indicators are stopped because the failed call may have come from either gesture.
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onBuySuccesss(JsonObject jsonObject) {
        // Reloads with the current page and tells other screens through the same event that the
        // buy dialog callbacks post.
        requestData();
        EventBus.getInstance().post("refresh_act_album_detail");
    }
}
