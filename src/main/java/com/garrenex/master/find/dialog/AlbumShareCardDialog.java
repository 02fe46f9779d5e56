/*
 * Full-screen dialog that shows an album share card, turns its root layout into a bitmap and hands
 * it to a share manager when either share button is tapped. The constructor inflates the layout,
 * sizes the window to the screen and wires the two share buttons. Each tap posts a tracking event,
 * then builds or reuses the cached bitmap, then runs the share action. A flag gates showing, and
 * another flag records that the dialog has been shown.
 */
package com.garrenex.master.find.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.tool.utils.BitMapUtils;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.masterphone.payshare.manager.ShareManager;

public class AlbumShareCardDialog extends BaseDialog {

    /**
     * Views looked up in initView; llRoot is the container that gets captured as the share image.
     */
    LinearLayout llRoot;
    TextView tvCount;
    TextView tvTitle;
    TextView tvName;
    TextView tvDesc;
    ImageView ivHead;
    /**
     * Set only in show(), once the dialog has actually been displayed, and read through
     * getIsShowed().
     */
    private boolean isShowed = false;
    private boolean hasActivityPop= false;

    public void setListener(ReqPermission listener) {
        this.listener = listener;
    }

    ReqPermission listener;

    Context context;
    public AlbumShareCardDialog(@NonNull Context context) {
        super(context);
        this.context  = context;
        initView();
    }

    /**
     * Cached capture of llRoot, built on the first share tap and reused afterwards, so text set on
     * the card after that tap does not reach later shares.
     */
    Bitmap shareBitmap;

    private void initView() {
        View dialogView = LayoutInflater.from(mContext).inflate(com.garrenex.master.find.R.layout.dialog_album_share_card, null);
        setContentView(dialogView);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();

        // Both casts require the dialog's context to be an Activity, otherwise they throw
        // ClassCastException.
        lp.width = MeasureUtils.init().getPhoneScreenWidth((Activity) mContext);
        lp.height = MeasureUtils.init().getPhoneScreenAndBarHeight((Activity) mContext);
        this.getWindow().setAttributes(lp);
        llRoot = dialogView.findViewById(com.garrenex.master.find.R.id.llRoot);
        tvCount = dialogView.findViewById(com.garrenex.master.find.R.id.tvCount);
        ivHead = dialogView.findViewById(com.garrenex.master.find.R.id.ivHead);
        tvName = dialogView.findViewById(com.garrenex.master.find.R.id.tvName);
        tvDesc = dialogView.findViewById(com.garrenex.master.find.R.id.tvDesc);
        tvTitle = dialogView.findViewById(com.garrenex.master.find.R.id.tvTitle);

        dialogView.findViewById(com.garrenex.master.find.R.id.llWxCircle).setOnClickListener(v -> {
            BuryingPointPresent.with().addPageIdRemind("40006","10")
                    .addParams("AlbumToken","PnWwLar4q125p6QTMSPsbk8mNRBGgp3y") .postData();
            // The bitmap must be handed to the share manager before the share action runs, so this
            // call comes first.
            initShareBitmap();
            shareWeiXinCircle();
        });
        dialogView.findViewById(com.garrenex.master.find.R.id.llWx).setOnClickListener(v -> {
            BuryingPointPresent.with().addPageIdRemind("40006","11")
                    .addParams("AlbumToken","PnWwLar4q125p6QTMSPsbk8mNRBGgp3y") .postData();
            // Same order as the other button: capture or reuse the card image first, then share
            // it.
            initShareBitmap();
            shareWeiXin();
        });

    }

    public boolean getIsShowed(){
        return this.isShowed;
    }

    @Override
    public void show() {
        if(this.hasActivityPop){
            super.show();
            this.isShowed=true;
        }
    }

    public interface ReqPermission{
        void requestPermission();
        boolean isGranted();
    }

    protected void shareWeiXin() {
        ShareManager.init(mActivity).shareAction(1);
    }
    protected void shareWeiXinCircle() {
        ShareManager.init(mActivity).shareAction(0);
    }

    public void initShareBitmap(){
        if(this.shareBitmap==null) {
            this.shareBitmap = BitMapUtils.init().loadBitmapFromView(llRoot);
        }
        // The share data is set again on every tap, even when the cached bitmap is reused.
        ShareManager.init((Activity) context).setShareData(this.shareBitmap);
    }
}
