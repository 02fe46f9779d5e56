/*
 * Shows one reviewed writing submission: it fetches the detail for the token passed in the intent,
 * pages through the submitted images, and overlays a panel with the grade and remarks.
 * firstInitView wires the listeners and computes the animation distances, secondInitData starts
 * the request, and a successful response flows through getCompositionData into setCompositionData,
 * which calls initViewPager. The panel slides along translationY between a shown and a hidden
 * position, and every toggle picks its direction by comparing the panel's current y with
 * animCheckValue. The share dialog is created during setup and gets share data only once a
 * response with a share URL arrives.
 */
package com.garrenex.master.find.act;

import android.animation.ObjectAnimator;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.appcommon.view.wrapper.PinchImageView;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.service.NetworkUtil;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.FindApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CompositionDetailBean;
import com.garrenex.master.find.databinding.ActMyCompositionDetailBinding;
import com.garrenex.masterphone.payshare.ShareDialog;
import com.google.gson.JsonObject;

/**
 * 点评详情
 */
@Route(path = "/find/myCompositionDetail")
public class MyCompositionDetailAct extends BaseActivity<ActMyCompositionDetailBinding> {
    /**
     * Parsed composition_info from the last successful response; null until then, and
     * setCompositionData shows the empty view while it is still null.
     */
    private CompositionDetailBean compositionBean;
    /**
     * Sent as the only argument of the detail request; null if the intent carries no cmp_token
     * extra.
     */
    private String compositionToken;
    private ShareDialog shareDialog;
    /**
     * 点击隐藏、显示内容的移动距离
     */
    private int animY;
    /**
     * 移动内容动画
     */
    ObjectAnimator transHide;
    /**
     * Both animators are built on first use and then reused, so their start and end values stay
     * fixed at animY and 0 while only the duration changes per call.
     */
    ObjectAnimator transShow;
    /**
     * 移动内容动画 关闭、打开的临届点
     */
    private int animCheckValue;

    /**
     * 点评数据是否请求到
     */
    public boolean isSuccess = false;


    @Override
    protected int getContentViewId() {
        return R.layout.act_my_composition_detail;
    }


    @Override
    protected void firstInitView() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Window enter and exit transitions exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setEnterTransition(new Fade());
            getWindow().setExitTransition(new Fade());
        }
        animY = TextViewUtils.init().getDpValue(this, R.dimen.margin_419);
        // Panel y values above this threshold count as hidden; e.g. a 2340 px real height with
        // margin_481 resolving to 1443 px gives a threshold of 897 px.
        animCheckValue = TDevice.getRealScreenSize(this)[1]- TextViewUtils.init().getDpValue(this,R.dimen.margin_481);
        mBinding.ivShare.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Taps are ignored while the dialog is already on screen, so showAnimY is not
                // triggered twice.
                if (!shareDialog.isShowing()){
                    shareDialog.showAnimY(1);
                }
            }
        });
        mBinding.ivBack.setOnClickListener(v -> MyCompositionDetailAct.this.finish());
        //接收作品详情token
        compositionToken = getIntent().getStringExtra("cmp_token");
        shareDialog = new ShareDialog(this);
        mBinding.llExpand.setOnClickListener(v -> {
            // A y beyond the threshold means the panel is pushed down, so the tap reveals it;
            // otherwise it slides away, both over 500 ms.
            if (mBinding.scrollView.getY()>animCheckValue){
                showContentAnim(500);
            }else{
                hideContentAnim(500);
            }
        });
        MyCompositionDetailAct act = this;
        mBinding.emptyLayout.setImgResAndText(R.mipmap.composition_pic_null,"老师正在努力点评哦…")
                .setNewlyRefreshListener(errorStyle -> {
                    // Only a network-style error retries the request; other refresh styles are
                    // ignored.
                    if ("network".equals(errorStyle)){
                        act.getCompositionData();
                    }
        });
    }


    @Override
    protected void secondInitData() {
        // Without a connection no request is made; the empty view appears and the panel is placed
        // with zero duration.
        if (NetworkUtil.isNetworkAvailable(this)) {
            getCompositionData();
        }else{
            showEmpty();
            showContentAnim(0);
        }
    }




    private void setCompositionData(){
        // Hiding the empty view first lets a successful retry clear an earlier error state.
        mBinding.emptyLayout.setVisibility(View.GONE);
        if (compositionBean == null){
            showContentAnim(0);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.showEmpty(false,"老师正在努力点评哦…");
            return;
        }
        //展示作品图片
        initViewPager();
        // Any write_status other than 2 is treated as not yet reviewed: the images still show, but
        // the panel is hidden.
        if (compositionBean.getWrite_status() != 2){
            showEmpty();
            hideContentAnim(0);
        }else{
            showContentAnim(0);
            mBinding.rlScore.setVisibility(View.VISIBLE);
            mBinding.llContent.setVisibility(View.VISIBLE);
            ImageUtil.imageLoadCircle(this,compositionBean.getTeacher_avatar_url(),mBinding.ivHead,R.color.color_f6f6f6);
            if (TextUtils.isEmpty(compositionBean.getWrite_score()))
                mBinding.rlScore.setVisibility(View.GONE);
            String score = compositionBean.getWrite_score();
            // Each of the four grade strings picks its own icon; any other value, including an
            // empty one, hides the icon.
            if ("优".equals(score)){
                mBinding.ivScore.setImageResource(R.mipmap.ic_write_a);
            }else if ("良".equals(score)) {
                mBinding.ivScore.setImageResource(R.mipmap.ic_write_b);
            }else if ("中".equals(score)) {
                mBinding.ivScore.setImageResource(R.mipmap.ic_write_c);
            }else if ("平".equals(score)) {
                mBinding.ivScore.setImageResource(R.mipmap.ic_write_d);
            }else{
                mBinding.ivScore.setVisibility(View.GONE);
            }
            mBinding.tvAuthor.setText(compositionBean.getTeacher_name());
            // Html.fromHtml renders the intro string's markup instead of showing the tags.
            mBinding.tvDesc.setText(Html.fromHtml(compositionBean.getTeacher_intr()));
            mBinding.tvContent.setText(compositionBean.getWrite_desc());
        }
        // Share data is handed over only when a non-empty URL exists; otherwise the dialog keeps
        // whatever it already had.
        if (compositionBean.getShare() != null && !TextUtils.isEmpty(compositionBean.getShare().getUrl())){
            shareDialog.setShareData(compositionBean.getShare());
        }
    }



    private void getCompositionData(){
        DirectRequestApiManager.init()
                .addSubscription(BaseClient.getRetrofit().create(FindApi.class)
                        .getMyCompositionDetailApi(compositionToken), new HttpResultSubscriber<JsonObject>() {

                    @Override
                    public void onFailure(int code, Throwable e) {
                        // Failures only show the exception message; the screen keeps its previous
                        // state and isSuccess is left as it was.
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject obj) {
                        isSuccess = true;
                        // Only the composition_info member is parsed, passed as a JSON string.
                        compositionBean = GsonUtils.init().fromJsonObject(obj.get("composition_info").toString(), CompositionDetailBean.class);
                        setCompositionData();
                    }
                });
    }


    private void initViewPager(){
        // The counter appears only for two or more images and starts at 1/N; e.g. three images
        // show 1/3.
        if (compositionBean.getWrite_url() != null && compositionBean.getWrite_url().size()>1){
            mBinding.tvNum.setVisibility(View.VISIBLE);
            mBinding.tvNum.setText("1/"+compositionBean.getWrite_url().size());
        }else{
            mBinding.tvNum.setVisibility(View.GONE);
        }

        //设置视图适配器
        if (compositionBean.getWrite_url() == null || compositionBean.getWrite_url().size() <= 0)
            return;
        // Reached only with at least one image; the adapter reads the bean's list directly, so the
        // page count follows compositionBean.
        mBinding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return compositionBean.getWrite_url().size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = View.inflate(MyCompositionDetailAct.this,R.layout.layout_pinpic_pager,null);
                PinchImageView pinchImageView = view.findViewById(R.id.pic);
                // Zooming is off, so a tap on an image only toggles the panel.
                pinchImageView.setCanScale(false);
                pinchImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an image hides the panel only when it is currently shown; taps
                        // while it is hidden do nothing.
                        if (mBinding.scrollView.getY()<=animCheckValue){
                            hideContentAnim(500);
                        }
                    }
                });
                ImageUtil.imageLoad(MyCompositionDetailAct.this,compositionBean.getWrite_url().get(position),pinchImageView);
                // Each page adds itself to the container and is returned as its own key, which is
                // why isViewFromObject compares by identity and destroyItem removes that same
                // view.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        //设置ViewPager状态监听
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            //滚动到指定的页面
            @Override
            public void onPageSelected(int position) {
                // Positions are zero-based, so page index 2 of 3 shows 3/3.
                mBinding.tvNum.setText((position+1)+"/"+compositionBean.getWrite_url().size());
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    /**
     * 打开内容的动画
     */
    private void showContentAnim(long duration){
        // The y is read before starting to decide whether a move is needed; the arrow icon
        // switches even when the panel is already shown.
        float dy = mBinding.scrollView.getY();
        mBinding.ivExpand.setImageResource(R.mipmap.composition_icon_arrowdown);
        if (transShow == null)
            transShow = ObjectAnimator.ofFloat(mBinding.scrollView, "translationY",animY, 0);
        transShow.setDuration(duration);
        // Starts only from the hidden side, so calling it on a shown panel does not replay the
        // slide from animY.
        if (dy>animCheckValue)
            transShow.start();
    }
    /**
     * 关闭内容的动画
     */
    private void hideContentAnim(long duration){
        float dy = mBinding.scrollView.getY();
        mBinding.ivExpand.setImageResource(R.mipmap.composition_icon_arrowup);
        if (transHide == null)
            transHide = ObjectAnimator.ofFloat(mBinding.scrollView, "translationY", 0, animY);
        transHide.setDuration(duration);
        // Starts only from the shown side; a duration of 0 makes the move immediate, as used for
        // the initial state.
        if (dy<=animCheckValue)
            transHide.start();
    }


    /**
     * Hides the grade and remarks and shows the default empty state, leaving the panel position to
     * the caller.
     */
    private void showEmpty(){
        mBinding.rlScore.setVisibility(View.GONE);
        mBinding.llContent.setVisibility(View.GONE);
        mBinding.emptyLayout.setVisibility(View.VISIBLE);
        mBinding.emptyLayout.showEmpty(false);
    }

}
