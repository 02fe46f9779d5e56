/*
 * Binds quiz answer options as either text cells or image cells, depending on each option's style.
 * In answering mode (type 0), a tap disables the cell and reports the option's correctness and
 * position to QuestionListener. It then colours the cell green or red, shows a right or wrong icon
 * and plays a matching sound. In review mode (type 1), every cell is disabled, the correct option
 * is shown green and the option at selectPosition is shown red and shaken. The host sets these
 * values before binding. styleFlag is a shared field rewritten by each bound row and read later in
 * the same bind to choose the layout and the animation.
 */
package com.garrenex.master.find.adapter;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.utils.JitterAnimationUtils;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.ChineseQuestionOptionBean;
import com.garrenex.master.play.music.audio.PlayOnceAudioManager;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public class AnswerOptionsAdapter extends BaseRecyclerAdapter {
    /**
     * Style of the row being bound: 1 for text, 2 for image. An option whose style is neither
     * "text" nor "image" keeps the value left by the row bound before it.
     */
    private int styleFlag = 2;
    /**
     * Display mode: 0 lets options be tapped, 1 shows the answer review. Any other value leaves
     * the cell's enabled state as it was.
     */
    private int type = 0;
    /**
     * Position of the option the user chose, marked wrong in review mode; -1 matches no row.
     */
    private int selectPosition = -1;
    public QuestionListener listener;

    public QuestionListener getListener() {
        return listener;
    }

    public void setListener(QuestionListener listener) {
        this.listener = listener;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Dimension resources are converted once here through getDpValue, so binding reuses pixel
     * values; the fields are filled here although they are declared below.
     */
    public AnswerOptionsAdapter(Context context) {
        super(context);
        margin20 = TextViewUtils.init().getDpValue(context, R.dimen.margin_020);
        margin30 = TextViewUtils.init().getDpValue(context, R.dimen.margin_030);
        margin40 = TextViewUtils.init().getDpValue(context, R.dimen.margin_040);
        margin120 = TextViewUtils.init().getDpValue(context, R.dimen.margin_120);
        margin110 = TextViewUtils.init().getDpValue(context, R.dimen.margin_110);
        margin340 = TextViewUtils.init().getDpValue(context, R.dimen.margin_340);
        margin390 = TextViewUtils.init().getDpValue(context, R.dimen.margin_390);

    }

    private int margin20;
    private int margin30;
    private int margin40;
    private int margin110;
    private int margin120;
    private int margin340;
    private int margin390;

    /**
     * Shadow opacity passed to setRadiusAndShadow for text cells.
     */
    private float mShadowAlpha = 0.25f;
    private int mShadowElevationDp = 14;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_answer_options_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        final ChineseQuestionOptionBean data = (ChineseQuestionOptionBean) dataList.get(position);
        ViewHolder vh = (ViewHolder) holder;
        // Recycled cells may still show an earlier green or red state, so the icons, background
        // and text colour captured in the ViewHolder are restored before this option is applied.
        vh.right_error_iv.setVisibility(View.INVISIBLE);
        vh.iv_img_right_error.setVisibility(View.INVISIBLE);
        vh.text_rl.setBackground(vh.defaultBackground);
        vh.options_tv.setTextColor(vh.defaultTextColors);
        //阴影
        vh.text_rl.setShadowColor(Color.BLACK);
        // Text cells get a black shadow with a margin_020 corner radius and a margin_04 elevation.
        vh.text_rl.setRadiusAndShadow(margin20, TextViewUtils.init().getDpValue(mContext,R.dimen.margin_04), mShadowAlpha);
        if ("text".equals(data.getStyle())) {
            styleFlag = 1;
            vh.text_rl.setVisibility(View.VISIBLE);
            vh.image_rl.setVisibility(View.GONE);
            // Only the first content entry is used, as text or as an image URL; a null, empty or
            // blank first entry leaves the cell's earlier text or image in place.
            if (data.getContent() != null && data.getContent().size() > 0) {
                if (!TextUtils.isEmpty(data.getContent().get(0))) {
                    vh.options_tv.setText(data.getContent().get(0));
                }
            }

        } else if ("image".equals(data.getStyle())) {
            styleFlag = 2;
            vh.text_rl.setVisibility(View.GONE);
            vh.image_rl.setVisibility(View.VISIBLE);
            if (data.getContent() != null && data.getContent().size() > 0) {
                if (!TextUtils.isEmpty(data.getContent().get(0))) {
                    ImageUtil.imageLoadFillet(mContext, data.getContent().get(0),
                            TextViewUtils.init().getDpValue(mContext, R.dimen.margin_06), vh.option_img_iv);
                }
            }
        }
        LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(margin110, margin110);
        RelativeLayout.LayoutParams textLayoutParams = new RelativeLayout.LayoutParams(margin340, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(margin110, margin110);
        //设置布局
        if (styleFlag == 1) {
            if (position == 0) {
                textLayoutParams.setMargins(0, margin30, 0, 5);
            } else {
                textLayoutParams.setMargins(0, 5, 0, 5);
            }
            vh.root.setLayoutParams(linear);
            vh.text_rl.setLayoutParams(textLayoutParams);
        } else if (styleFlag == 2) {
            vh.image_rl.setLayoutParams(imageLayoutParams);
            vh.root.setLayoutParams(linearLayoutParams);
        }

        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置选中与未选中
                //点击选中
                vh.itemView.setEnabled(false);
                if (listener != null) {
                    listener.changeQuestion(data.isIs_true(), position);
                }
                vh.iv_img_right_error.setVisibility(View.VISIBLE);
                vh.right_error_iv.setVisibility(View.VISIBLE);
                vh.options_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                if (data.isIs_true()) {
                    vh.right_error_iv.setImageResource(R.mipmap.ic_practice_right);
                    vh.text_rl.setBackgroundResource(R.drawable.bg_00d059_fillet_20);
                    vh.iv_img_right_error.setImageResource(R.mipmap.ic_practice_pic_right);
                    PlayOnceAudioManager.init().playMusic(mContext,R.raw.drag_right);
                } else {
                    vh.right_error_iv.setImageResource(R.mipmap.ic_wrong);
                    vh.text_rl.setBackgroundResource(R.drawable.bg_fd674f_fillet_20);
                    vh.iv_img_right_error.setImageResource(R.mipmap.ic_practice_pic_wrong);
                    PlayOnceAudioManager.init().playMusic(mContext,R.raw.drag_wrong);
                }
            }
        });
        //解析
        if (type == 1) {
            vh.itemView.setEnabled(false);
            if (data.isIs_true()) {
                vh.iv_img_right_error.setVisibility(View.VISIBLE);
                vh.right_error_iv.setVisibility(View.VISIBLE);
                vh.options_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                vh.right_error_iv.setImageResource(R.mipmap.ic_practice_right);
                vh.text_rl.setBackgroundResource(R.drawable.bg_00d059_fillet_20);
                vh.iv_img_right_error.setImageResource(R.mipmap.ic_practice_pic_right);
            }
            //选中
            if (position == selectPosition) {
                vh.iv_img_right_error.setVisibility(View.VISIBLE);
                vh.right_error_iv.setVisibility(View.VISIBLE);
                vh.options_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                vh.right_error_iv.setImageResource(R.mipmap.ic_wrong);
                vh.text_rl.setBackgroundResource(R.drawable.bg_fd674f_fillet_20);
                vh.iv_img_right_error.setImageResource(R.mipmap.ic_practice_pic_wrong);
                // Text cells shake horizontally, image cells use the jitter animation; both come
                // from JitterAnimationUtils.
                if (styleFlag == 1) {
                    JitterAnimationUtils.init().shakeXAnimation(vh.text_rl).start();
                } else if (styleFlag == 2) {
                    JitterAnimationUtils.init().animationJitter(vh.image_rl).start();
                }
            }
        } else if (type == 0) {
            vh.itemView.setEnabled(true);
        }

    }


    /**
     * Captures the text cell's original background and text colours at creation, so
     * onBindViewHolder can restore them on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView options_tv;
        private QMUILinearLayout text_rl;
        private RelativeLayout image_rl;
        private ImageView right_error_iv;
        private ImageView option_img_iv;
        private ImageView iv_img_right_error;
        private RelativeLayout root;
        private Drawable defaultBackground;
        private ColorStateList defaultTextColors;

        public ViewHolder(View view) {
            super(view);
            options_tv = view.findViewById(R.id.options_tv);
            text_rl = view.findViewById(R.id.textLl);
            image_rl = view.findViewById(R.id.image_rl);
            right_error_iv = view.findViewById(R.id.right_error_iv);
            option_img_iv = view.findViewById(R.id.option_img_iv);
            iv_img_right_error = view.findViewById(R.id.iv_img_right_error);
            root = view.findViewById(R.id.root);
            defaultBackground = text_rl.getBackground();
            defaultTextColors = options_tv.getTextColors();
        }
    }

    /**
     * Called once per tap with the option's correctness and its adapter position.
     */
    public interface QuestionListener {
        void changeQuestion(boolean is_true, int position);
    }

    /**
     * Builds a horizontal shake that swings by margin_08 pixels, alternating left and right across
     * keyframes, and returns to 0 over 10000 ms; the caller must start it.
     */
    public ObjectAnimator shakeAnimation(View view) {
        int x = view.getResources().getDimensionPixelOffset(R.dimen.margin_08);
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0f, 0),
                        Keyframe.ofFloat(.10f, -x),
                        Keyframe.ofFloat(.26f, x),
                        Keyframe.ofFloat(.42f, -x),
                        Keyframe.ofFloat(.58f, x),
                        Keyframe.ofFloat(.74f, -x),
                        Keyframe.ofFloat(.90f, x),
                        Keyframe.ofFloat(1f, 0)
                )).setDuration(10000);
    }
}
