/*
 * Builds a full-screen share-card dialog showing a user's avatar, name, course name, date, content
 * and cumulative check-in days, which can be shared through ShareManager's two share actions or
 * saved to the gallery. setShowData fills the views and arms show(), which does nothing until that
 * call has happened. Each button first posts a tracking event. Before sharing or saving,
 * initShareBitmap renders the card layout into a cached bitmap and hands it to ShareManager.
 * Saving relies on the caller-supplied ReqPermission to report and request permission.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.db.AlbumClockDBUtils;
import com.garrenex.master.appcommon.entity.AlbumClockBean;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.common.tool.utils.StringUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.ShareEntity;
import com.garrenex.masterphone.payshare.manager.ShareManager;

public class ShareCardDialog extends BaseDialog {

    /**
     * Root layout that becomes the share image, so the image shows whatever these views hold when
     * it is first captured.
     */
    RelativeLayout rlParent;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvTitle;
    TextView tvDate;
    TextView tvContent;
    TextView tvCount;
    /**
     * Rendered once from rlParent and reused for every later share or save on this dialog, so text
     * set after the first capture does not reach it.
     */
    Bitmap shareBitmap;
    Context context;
    ReqPermission listener;
    /**
     * Set true the first time show() actually displays the dialog and never reset, even after
     * dismiss.
     */
    private boolean isShowed = false;
    /**
     * Gate for show(); only setShowData sets it.
     */
    private boolean hasActivityPop = false;

    public ShareCardDialog(@NonNull Context context) {
        super(context);
        // Assigned before initView because initView already reads context when it builds the
        // coloured description text.
        this.context = context;
        initView();
    }

    public void setListener(ReqPermission listener) {
        this.listener = listener;
    }

    private void initView() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_share, null);
        setContentView(mView);
        mView.setScaleX(0.96f);
        mView.setScaleY(0.96f);
        // Width and height come from screen measurements that cast mContext to Activity, so any
        // other Context fails here.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        lp.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        getWindow().setAttributes(lp);
        rlParent = mView.findViewById(R.id.rl_parent);
        TextView tvDesc = mView.findViewById(R.id.tv_desc);
        tvCount = mView.findViewById(R.id.tv_count);
        // The fixed description gets colour tt_FF8820 over the range 5 to 12 passed to
        // changeStringColor.
        tvDesc.setText(StringUtils.changeStringColor(context, "正在参加 语文兴趣养成课 打卡活动",
                R.color.tt_FF8820, 5, 12));
        ivAvatar = mView.findViewById(R.id.iv_avatar);
        tvName = mView.findViewById(R.id.tv_nick);
        tvTitle = mView.findViewById(R.id.tv_title);
        tvDate = mView.findViewById(R.id.tv_date);
        tvContent = mView.findViewById(R.id.tv_content);
        // Closing dismisses first, then posts refresh_daka_state on the shared EventBus.
        mView.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
            EventBus.getInstance().post("refresh_daka_state");
        });
        mView.findViewById(R.id.llWxCircle).setOnClickListener(view -> {
            BuryingPointPresent.with().addPageIdRemind("40006", "10")
                    .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                    .postData();
            // The bitmap must reach ShareManager before the share action runs, or the share would
            // not carry this card.
            initShareBitmap();
            shareWeiXinCircle();
        });
        mView.findViewById(R.id.llWx).setOnClickListener(view -> {
            BuryingPointPresent.with().addPageIdRemind("40006", "11")
                    .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                    .postData();
            initShareBitmap();
            shareWeiXin();
        });
        mView.findViewById(R.id.llDown).setOnClickListener(view -> {
            BuryingPointPresent.with().addPageIdRemind("40006", "12")
                    .addParams("AlbumToken", "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y")
                    .postData();
            // With permission, the card is rendered and saved, and the toast appears only when a
            // bitmap exists and the save reports success; without it only a request is made and
            // nothing here retries the save.
            if (listener.isGranted()) {
                initShareBitmap();
                if (shareBitmap != null && BitMapUtils.init().saveImageToGallery(context, shareBitmap)) {
                    Toast.makeText(context, "海报已生成，可在相册中查看", Toast.LENGTH_SHORT).show();
                }
            } else {
                listener.requestPermission();
            }
        });
    }

    public boolean getIsShowed() {
        return isShowed;
    }

    public void setShowData(ShareEntity shareEntity) {
        hasActivityPop = true;
        ImageUtil.imageLoadCircle(mContext, shareEntity.user_avatar, ivAvatar, R.mipmap.ic_avatar);
        tvName.setText(shareEntity.name == null ? "" : shareEntity.name);
        // The title comes from the stored album, not from shareEntity.
        tvTitle.setText(getCourseName());
        tvContent.setText(shareEntity.content == null ? "" : shareEntity.content);
        tvDate.setText("——" + shareEntity.date);
        // The prefix is five characters, so the range 5 to length colours the number and suffix:
        // sum_days 7 gives a 7-character string and colours indices 5 to 7.
        String countStr = "累计打卡：" + shareEntity.sum_days + "天";
        tvCount.setText(StringUtils.changeStringColor(context, countStr,
                R.color.tt_FF8820, 5, countStr.length()));
    }

    private String getCourseName() {
        // Looks up the album whose token is stored under msgt_albumclocktoken; when no album
        // matches, the title is empty.
        String albumToken = AppDbHelper.init().getString("msgt_albumclocktoken");
        AlbumClockBean albumClockBean = AlbumClockDBUtils.init().getByAlbumToken(albumToken);
        if (albumClockBean == null) {
            return "";
        }
        return albumClockBean.musicName;
    }

    @Override
    public void show() {
        // 活动数据未获取到时，不显示弹窗
        if (hasActivityPop) {
            super.show();
            isShowed = true;
        }
    }

    protected void shareWeiXin() {
        // shareWeiXin passes 1 and shareWeiXinCircle passes 0 to the same shareAction.
        ShareManager.init(mActivity).shareAction(1);
    }

    protected void shareWeiXinCircle() {
        ShareManager.init(mActivity).shareAction(0);
    }

    public void initShareBitmap() {
        // Only the first call renders rlParent; each call hands the same bitmap to ShareManager
        // again.
        if (shareBitmap == null) {
            shareBitmap = BitMapUtils.init().loadBitmapFromView(rlParent);
        }
        ShareManager.init((Activity) context)
                .setShareData(shareBitmap);
    }

    /**
     * Supplied by the host through setListener; the save button calls it without a null check, so
     * it must be set before that button is tapped.
     */
    public interface ReqPermission {
        boolean isGranted();

        void requestPermission();
    }
}
