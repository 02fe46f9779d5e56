/*
 * Wraps a content view declared in XML and swaps it with an empty or no-network panel, optionally
 * covering both with a page-turning loading animation. The panel is inflated in the constructor,
 * and onFinishInflate saves the second child as secondChildView, the content that the rest of the
 * class shows and hides. Callers report data through showEmptyLayout. Once showTurnBookView has
 * started the animation, the switch waits until two events have been counted in allMustNum,
 * usually a data report plus a handler message one second later. Taps on the panel or retry button
 * reach the listener only while online.
 */
package com.garrenex.master.appcommon.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.interfaces.ClickActionListener;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.service.NetworkUtil;

import java.util.List;

/**包裹内容View的Empty View，可在内容与空界面/无网络界面之间切换，并可显示翻书加载动画
 */

public class EmptySpaceLayout extends FrameLayout {

    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.empty_remind_tv)
    TextView emptyRemindTv;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    @BindView(R.id.iv_back_empty)
    ImageView ivBackEmpty;
    @BindView(R.id.root_view)
    public RelativeLayout rootView;
    @BindView(R.id.tvRetry)
    TextView tvRetry;

    /**
     * Read by onFinishInflate and showNetLayout to decide whether the retry button appears when
     * offline.
     */
    private boolean isShowRetryBtn = true;
    /**
     * Set only by setLeftBackShow; showContentLayout then shows the back icon in the empty state.
     */
    private boolean isShowBack = false;
    private Context mContext;
    private ClickActionListener actionListener;
    private View secondChildView;
    /**
     * Last state passed to isShowEmptyLayout; the default false means content is shown.
     */
    private boolean isShowEmpty;
    private boolean hindLoading = false;
    /**
     * Incremented by each data report and by the delayed message, and reset when showLayout sees
     * exactly 2. Example: showTurnBookView sets 0, data arrives after 300 ms giving 1 and nothing
     * changes, then the message at 1000 ms gives 2 and the loading view is removed.
     */
    private int allMustNum = 0;//设定某些场景的动画View加载-最低次数为2次才展开主界面加载
    AnimationDrawable animationDrawable;
    ImageView loadingIv;
    LinearLayout loadingLl;
    /**
     * Inflated with no parent, so it is not attached until showTurnBookView adds it.
     */
    private View loadingView;
    /**
     * Set by showTurnBookView and cleared by showLayout once the count reaches 2; while false,
     * showLayout switches views at once.
     */
    private boolean hasBookLoadingView = false;//是否加载等待loading页面

    /**
     * Built without a Looper argument, so it uses the looper of the thread that creates this view;
     * message 2020 is one of the two events showLayout waits for.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == 2020){
                allMustNum++;
                showLayout();
            }
            return false;
        }
    });


    public EmptySpaceLayout(@NonNull Context context) {
        this(context,null);
    }

    public EmptySpaceLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptySpaceLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.empty_space_layout,this);
        ButterKnife.bind(this,this);
        initView();

        // Kept as a separate view so it can be added over the content and removed again many
        // times.
        loadingView = LayoutInflater.from(mContext).inflate(R.layout.loading_turn_over_book,null);
        loadingIv = (ImageView) loadingView.findViewById(R.id.loading_iv);
        loadingLl = (LinearLayout) loadingView.findViewById(R.id.loading_ll);
        loadingView.setVisibility(GONE);

    }


    public void showTurnBookView(){
        hasBookLoadingView = true;
        allMustNum = 0;
        // Dropping pending 2020 messages and zeroing the count makes a repeated call restart the
        // one-second wait instead of letting an older message count.
        mHandler.removeMessages(2020);
        // Removing first avoids adding a child that already has a parent, which addView rejects
        // with an exception; adding it last puts it on top of the FrameLayout's other children.
        removeView(loadingView);
        addView(loadingView);
        loadingView.setVisibility(VISIBLE);
        if(animationDrawable == null){
            // The loading image's background must be an AnimationDrawable or this cast fails; it
            // is cached for later calls.
            animationDrawable = (AnimationDrawable) loadingIv.getBackground();
        }
        animationDrawable.start();
        // If no data report ever follows, the count stays at 1 and the loading view stays on
        // screen.
        mHandler.sendEmptyMessageDelayed(2020,1000);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        int childCount = getChildCount();
        // With only one child, secondChildView stays null and every later show or hide of content
        // skips it.
        if(childCount>1){
            secondChildView = getChildAt(1);
        }
        for(int i=0;i<childCount;i++){
            getChildAt(i);
        }
        tvRetry.setVisibility(GONE);
        // Offline at inflate time, the content is hidden and the no-network panel is shown.
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(secondChildView != null) {
                secondChildView.setVisibility(GONE);
            }
            // Dimension resource ids are passed here, and setImageSize hands them to getDpValue.
            setImageSize(R.dimen.margin_170,R.dimen.margin_140);
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(R.mipmap.ic_no_net_work);
            emptyRemindTv.setText("请连接网络后，重新加载");
            emptyLl.setVisibility(View.VISIBLE);
            if(isShowRetryBtn){
                tvRetry.setVisibility(VISIBLE);
            }
        }

        // This is true only if showTurnBookView ran before inflation finished; bringToFront keeps
        // the overlay above the XML children.
        if(hasBookLoadingView){
            if(loadingView != null) {
                loadingView.bringToFront();
            }
        }
    }

    private void initView() {
        // The panel and retry button both send "" and share the same offline toast.
        emptyLl.setOnClickListener(v -> {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
            if(actionListener != null){
                if(networkAvailable) {
                    actionListener.deliverValue("");
                } else {
                    ToastUtils.getInstance().showToast("网络连接已断开,请检查网络");
                }
            }
        });
        tvRetry.setOnClickListener(v -> {
            boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
            if(actionListener != null){
                if(networkAvailable) {
                    actionListener.deliverValue("");
                } else {
                    ToastUtils.getInstance().showToast("网络连接已断开,请检查网络");
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // The sizes have padding removed and then added back, so each rebuilt spec keeps the size
        // that was offered.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        // When only one dimension is EXACTLY, the other becomes EXACTLY at its offered size.
        // Example: width EXACTLY 1080 and height AT_MOST 1920 with 20 top and 20 bottom padding
        // give sizeHeight 1880, rebuilt as 1880 + 40 = 1920 EXACTLY, so the view fills the height
        // it was offered instead of wrapping its children.
        if(modeWidth == MeasureSpec.EXACTLY && modeHeight != MeasureSpec.EXACTLY){
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(sizeHeight + getPaddingTop() + getPaddingBottom(),MeasureSpec.EXACTLY);
        }else if(modeWidth != MeasureSpec.EXACTLY && modeHeight == MeasureSpec.EXACTLY){
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(sizeWidth + getPaddingLeft() + getPaddingRight(),MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置返回键显示
     */
    public EmptySpaceLayout setLeftBackShow(){
        isShowBack = true;
        ivBackEmpty.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                // mContext must be an Activity or this cast throws on tap; the icon itself becomes
                // visible only through showContentLayout's empty branch.
                Activity activity = (Activity) mContext;
                activity.finish();
            }
        });
        return this;
    }

    /**
     * 设置背景颜色
     */
    public EmptySpaceLayout setBackGroundColor(int color){
        // color is a colour resource id here; setBackColor takes a colour value instead.
        rootView.setBackgroundColor(mContext.getResources().getColor(color));
        return this;
    }

    /**
     * 设置重新加载按钮是否显示
     */
    public EmptySpaceLayout setisShowRetryBtn(boolean isShowRetryBtn){
        // The flag is stored for later offline checks, and the button's visibility is also set
        // right away whatever the network state.
        this.isShowRetryBtn = isShowRetryBtn;
        if(isShowRetryBtn){
            tvRetry.setVisibility(VISIBLE);
        }else{
            tvRetry.setVisibility(GONE);
        }
        return this;
    }

    /**
     * 设置图片的大小
     */
    public EmptySpaceLayout setImageSize(int width,int height){
        int widthDp = TextViewUtils.init().getDpValue(mContext, width);
        int heightDp = TextViewUtils.init().getDpValue(mContext, height);
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(widthDp,heightDp);
        emptyIv.setLayoutParams(ps);
        return this;
    }

    /**
     * 设置文字的颜色字体大小
     */
    public EmptySpaceLayout setRemindColorSize(int colorId,int sizeId){
        emptyRemindTv.setTextColor(getResources().getColor(colorId));
        TextViewUtils.init().setTextViewTextSize(mContext,emptyRemindTv,sizeId);
        return this;
    }
    /**
     * 只有文字没有图片
     */
    public EmptySpaceLayout setRemindText(String text){
        // The image stays hidden until forceSetImgResAndText or setImgResAndText makes it visible
        // again.
        emptyIv.setVisibility(GONE);
        emptyRemindTv.setText(text);
        return this;
    }

    /**
     * 设置文字和图片
     */
    public EmptySpaceLayout forceSetImgResAndText(int imgId,String text){
        emptyIv.setVisibility(VISIBLE);
        emptyIv.setImageResource(imgId);
        emptyRemindTv.setText(text);
        return this;
    }

    /**
     * 设置文字和图片
     */
    public EmptySpaceLayout setImgResAndText(int imgId,String text){
        // Visibility is set before the network check, so offline the image shows again with the
        // no-network picture and text.
        emptyIv.setVisibility(VISIBLE);
        boolean networkAvailable = NetworkUtil.isNetworkAvailable(mContext);
        if(!networkAvailable){
            return this;
        }
        emptyIv.setImageResource(imgId);
        emptyRemindTv.setText(text);
        // Online, the retry button is hidden because this call sets no-data content.
        tvRetry.setVisibility(GONE);
        return this;
    }

    /**
     * 根据数据源的大小判断是否显示空界面
     */
    public void showEmptyLayout(List<?> lists) {
        // A null list and an empty list both count as empty.
        if(lists == null || lists.size() == 0){
            //显示空界面
            isShowEmptyLayout(true);
        }else{
            //显示内容
            isShowEmptyLayout(false);
        }
    }

    /**
     * 特此处理登录界面的按钮
     */
    public void setLoginRemindTv(String text){
        emptyRemindTv.setText(text);
        // The cast expects the text view to sit in a LinearLayout; the two dimension ids go
        // through getDpValue as the new height and width.
        LinearLayout.LayoutParams ps = (LinearLayout.LayoutParams) emptyRemindTv.getLayoutParams();
        ps.height = TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_030);
        ps.width = TextViewUtils.init().getDpValue(getContext(), R.dimen.margin_100);
        emptyRemindTv.setLayoutParams(ps);
        emptyRemindTv.setBackgroundResource(R.drawable.bg_red_gradient_fillet_30);
        emptyRemindTv.setTextColor(mContext.getResources().getColor(R.color.tt_white));
    }
    /**
     * 根据状态判断是否显示空界面
     * @param isShowEmpty true 显示空界面
     */
    public void showEmptyLayout(boolean isShowEmpty) {
        isShowEmptyLayout(isShowEmpty);
    }

    /**
     * Repeats the offline branch of onFinishInflate on demand; online it changes nothing and does
     * not bring the content back.
     */
    public void showNetLayout() {
        if(!NetworkUtil.isNetworkAvailable(mContext)){
            if(secondChildView != null) {
                secondChildView.setVisibility(GONE);
            }
            setImageSize(R.dimen.margin_170,R.dimen.margin_140);
            setRemindColorSize(R.color.tt_999999, R.dimen.text_size_14);
            emptyIv.setImageResource(R.mipmap.ic_no_net_work);
            emptyRemindTv.setText("请连接网络后，重新加载");
            emptyLl.setVisibility(View.VISIBLE);
            if(isShowRetryBtn){
                tvRetry.setVisibility(VISIBLE);
            }
        }

    }

    public EmptySpaceLayout setNewlyRefreshListener(ClickActionListener actionListener) {
        this.actionListener = actionListener;
        return this;
    }

    /**
     * 点"重新加载"时回调
     */
    public interface OnNewlyRefreshListener extends ClickActionListener {
        void onNewlyLoad(String info);

        @Override
        default void deliverValue(String value) {
            onNewlyLoad(value);
        }
    }

    /**
     *
     * @param showEmpty true  是没数据的状态-----显示Empty界面  false的时候是有数据的，应该显示内容
     */
    private void isShowEmptyLayout(boolean showEmpty) {
        isShowEmpty = showEmpty;
        // Outside the loading case the count still grows, but showTurnBookView zeroes it before it
        // matters.
        allMustNum++;
        showLayout();
    }

    private void showLayout(){
        if(!hasBookLoadingView){
            showContentLayout();
        }else{
            // Only the exact value 2 ends the loading. Two data reports within the first second
            // also reach 2 and end the animation early; the later message then finds
            // hasBookLoadingView false and just redraws the current state.
            if(allMustNum == 2){
                allMustNum = 0;
                hasBookLoadingView = false;
                removeView(loadingView);
                showContentLayout();
            }

        }
    }

    private void showContentLayout(){
        // Empty state shows the panel and hides the content; otherwise the reverse.
        if(isShowEmpty){
            if(isShowBack){
                // The back icon is only ever shown here, never hidden again.
                ivBackEmpty.setVisibility(VISIBLE);
            }
            emptyLl.setVisibility(View.VISIBLE);
            if(secondChildView != null) {
                secondChildView.setVisibility(GONE);
            }
        }else{
            emptyLl.setVisibility(View.GONE);
            if(secondChildView != null) {
                secondChildView.setVisibility(View.VISIBLE);
            }

        }
    }

    public void setBackColor(int color){
        // color is used directly as a colour value, not looked up as a resource.
        rootView.setBackgroundColor(color);
    }

    public EmptySpaceLayout hindLoading(){
        return this;
    }

}
