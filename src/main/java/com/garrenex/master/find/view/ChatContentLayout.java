/*
 * Chat message bubble that shows a message's text and any attached images, with tap-to-enlarge.
 * setMsgData picks the bubble background by sender and sets the text. It then shows one rounded
 * image for a single attachment, or a row of square thumbnails for several. Taps on either open a
 * shared picture dialog at the tapped index. Views are bound in the constructors, and setMsgData
 * casts the context to Activity, so the layout must be created with an Activity.
 */
package com.garrenex.master.find.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.others.rewrite.OutlineProvider;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.appcommon.view.RoundRectLayout;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.find.R;
import com.garrenex.master.find.R2;
import com.garrenex.master.find.bean.apibean.CourseChatBean;

import java.util.List;

/**
 * 聊天记录
 */
public class ChatContentLayout extends FrameLayout {


    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.iv_one)
    ImageView ivOne;
    @BindView(R2.id.imgRecyclerView)
    RecyclerView imgRecyclerView;
    @BindView(R2.id.root_ll)
    LinearLayout rootLl;
    @BindView(R2.id.imgLl)
    LinearLayout imgLl;
    Context mContext;
    /**
     * Created on the first tap and reused for later taps on this layout.
     */
    CheckPictureDialog checkPictureDialog;
    /**
     * Thumbnail side length in pixels; setMsgData recomputes it on every call and addImageLl reads
     * it.
     */
    int imgWh;

    public ChatContentLayout(Context context) {
        super(context);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.frame_service_msg_content, this);
        ButterKnife.bind(this);
    }

    /**
     * Both constructors inflate the layout and bind the views.
     */
    public ChatContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(mContext).inflate(R.layout.frame_service_msg_content, this);
        ButterKnife.bind(this);
    }

    public void setMsgData(final CourseChatBean bean) {

        // Computed before the null-content check, so it is set even when the method returns early.
        // For example, a 1080 px wide screen gives 1080 × 0.16 = 172.8, truncated to 172.
        imgWh = (int) (MeasureUtils.init().getPhoneScreenWidth((Activity) mContext) * 0.16f);

        // bean itself must not be null, since getMsg_content is called on it before any check.
        CourseChatBean.MsgContentBean content = bean.getMsg_content();

        // Null content returns early and leaves the background, text and image views from any
        // earlier bind unchanged.
        if (content == null) {
            return;
        }

        // Sender 0 gets the first background and every other sender value gets the second.
        if (bean.getMsg_from() == 0) {
            rootLl.setBackgroundResource(R.drawable.bg_ffc51a_fillet_010);

        } else {
            rootLl.setBackgroundResource(R.drawable.bg_f6f6f6_fillet_010);
        }

        tvContent.setText(content.getContent());

        final List<String> image_list = content.getImage_list();
        // All three image containers are hidden first, so a reused view does not keep images from
        // an earlier message; only the branch below shows one again, and imgRecyclerView is only
        // hidden here.
        ivOne.setVisibility(GONE);
        imgRecyclerView.setVisibility(GONE);
        imgLl.setVisibility(GONE);

        if (image_list != null && image_list.size() > 0) {
            if (image_list.size() == 1) {
                ivOne.setVisibility(VISIBLE);
                //只有一张图片，单独显示。
                ImageUtil.imageLoadFillet(mContext, image_list.get(0),
                        TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0, ivOne, R.drawable.bg_gray_fillet_06);
            } else {
                imgLl.setVisibility(VISIBLE);
                addImageLl(image_list, imgLl);
            }

        }

        // Set on every bind, replacing the previous listener. It opens index 0, which fits because
        // ivOne is shown only for a single image.
        ivOne.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                checkPicture(0, image_list);
            }
        });


    }

    private void addImageLl(final List<String> imageList, LinearLayout imgLl) {

        // Old thumbnails are removed first so rebinding does not append to the previous message's
        // images.
        imgLl.removeAllViews();
        for (int i = 0; i < imageList.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat_service_image, null);
            ImageView iv = view.findViewById(R.id.iv_image);
            RoundRectLayout roundRectLayout = view.findViewById(R.id.roundRectLayout);
            View line = view.findViewById(R.id.view);
            line.setVisibility(VISIBLE);
            // Every item shows its divider except the last, so dividers sit only between
            // thumbnails.
            if (i == imageList.size() - 1) {
                line.setVisibility(GONE);
            }
            roundRectLayout.setCornerRadius(TextViewUtils.init().num2Dip(mContext, 6));
            ImageUtil.imageLoad(mContext, imageList.get(i), iv, R.drawable.bg_gray_fillet_06);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) roundRectLayout.getLayoutParams();
            // Forces the thumbnail wrapper to a square of imgWh pixels on each side.
            linearParams.height = imgWh;
            linearParams.width = imgWh;

            roundRectLayout.setLayoutParams(linearParams);

            imgLl.addView(view);

            // The loop index is stored on the wrapper and read back in the click handler, so each
            // thumbnail opens at its own position; for example, the third thumbnail opens at index
            // 2.
            roundRectLayout.setTag(i);
            iv.setOnClickListener(new OnAntiDoubleClickListener() {
                @Override
                public void onAntiDoubleClick(View v) {
                    int position = (int) roundRectLayout.getTag();
                    checkPicture(position, imageList);
                }
            });
        }


    }

    //圆角裁剪图片
    private void circleFillt(ImageView iv) {
        // Outline clipping applies only when SDK_INT is greater than 21, so API 21 itself gets no
        // rounding here.
        if (Build.VERSION.SDK_INT > 21) {
            iv.setOutlineProvider(new OutlineProvider(TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), 0));
            iv.setClipToOutline(true);
        }
    }


    private void checkPicture(int position, List<String> list) {

        if (checkPictureDialog == null) {
            checkPictureDialog = new CheckPictureDialog(mContext);
        }
        // setDataList is called on the class, not the instance, and runs before every show so the
        // dialog displays this message's list.
        CheckPictureDialog.setDataList(list);
        checkPictureDialog.showDialog(position);
    }
}
