/*
 * Builds a title bar as a FrameLayout. The constructor copies styled attributes into fields,
 * inflates a layout that holds a ThemeView and title and subtitle text views, and then fills in
 * the centre content, the paddings, the left text, a right view chosen by an integer type, the
 * background and a one-dip bottom line under the bar. Public setters update the matching child
 * view, found through the holder, the ThemeView or findViewById by id, and most of them also store
 * the field. Clicks reach an OnThemeViewClickListener by two routes: plain click listeners
 * attached by walking the view tree when the listener is set, and span or icon listeners on the
 * right view that pass a click tag.
 */
package com.garrenex.logic.coms.widgets.themes;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;

import com.garrenex.coms.spannable.BaseSpannableText;
import com.garrenex.libsdk.logs.Logger;
import com.garrenex.libsdk.utils.PixelUtils;
import com.garrenex.libsdk.utils.SpannableUtils;
import com.garrenex.logic.coms.R;
import com.garrenex.logic.coms.events.OnThemeViewClickListener;
import com.garrenex.logic.coms.widgets.CornerMarkTextView;
import com.garrenex.logic.coms.widgets.icons.OnIconViewClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Extends FrameLayout so the inflated bar and the bottom line added later both sit at the top-left
 * as children; the line is placed by its top margin, not by stacking order.
 */
public class ThemeTextView extends FrameLayout {
    private OnThemeViewClickListener onThemeViewClickListener;
    private ViewHolder holder;

    /**
     * Height in pixels of the bar alone, without the bottom line. It sets the ThemeView height,
     * the line's top margin and this view's layout height, and defaults to 44dp converted by
     * PixelUtils.
     */
    private float titleBarHeight;

    private CharSequence title;
    private float titleSize;
    @ColorInt
    private int titleColor;
    private boolean isTitleBold;
    /**
     * 1 centres the title, 2 right-aligns it, and any other value left-aligns it; see
     * bindCenterViews.
     */
    private int titleGravity;

    private boolean isShowBottomLine;

    @ColorInt
    private int bottomLineColor;
    private String leftViewText;

    /**
     * Chooses the right view: 0 configures the ThemeView's own right view as text, 1 an inflated
     * button, 2 an inflated image button, 3 the layout in rightCostomView. Click reporting,
     * visibility, enabling and getRightView all branch on it, so keep them in step when adding a
     * type.
     */
    private int rightViewType;
    private String rightViewText;

    private int rightViewBackgroundResource;
    /**
     * Layout resource that is inflated as the right view when rightViewType is 3.
     */
    private int rightCostomView;


    @ColorInt
    private int backgroundColor;

    private int backgroundResource;
    private int rightViewImageResource;

    /**
     * Shared fallback for any side whose own padding is not positive; see bindPaddings.
     */
    private float padding;
    private float paddingLeft;
    private float paddingTop;
    private float paddingRight;
    private float paddingBottom;

    @ColorInt
    private int leftViewTextColor;

    private float leftViewTextSize;
    @ColorInt
    private int rightViewTextColor;

    /**
     * 1 shows the subtitle and 3 builds an image with text in the centre; any other value leaves
     * only the title.
     */
    private int titleType;
    private String subTitle;
    private float subTitleSize;
    @ColorInt
    private int subTitleColor;
    private int centerImageResource;
    private String centerImageText;
    private float centerImageSize;
    private float centerImageTextSize;
    private int centerImageTextColor;


    /**
     * A plain number used in two ways: converted with sp2px for the default left text size, and
     * passed directly to setTextSize on the right text view.
     */
    private int defTextSize = 16;
    /**
     * One instance is shared by the constructor and setRightViewText. Each use replaces its click
     * listener before a new spannable is built.
     */
    private BaseSpannableText spannableText = new BaseSpannableText();
    /**
     * Kept so that setRightViewText can build the spannable from the same attribute set the
     * constructor used.
     */
    private AttributeSet attrs;

    public ThemeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.attrs = attrs;
        // Every attribute is read with a default, so the bar works without custom attributes.
        // Dimension defaults are converted to pixels first, so every size stored below is a pixel
        // value.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ThemeTextView);
        titleBarHeight = ta.getDimension(R.styleable.ThemeTextView_ttv_titleBarHeight, PixelUtils.dip2px(context, 44));

        title = ta.getString(R.styleable.ThemeTextView_ttv_title);
        titleSize = ta.getDimension(R.styleable.ThemeTextView_ttv_titleSize, PixelUtils.sp2px(context, 18));
        titleColor = ta.getColor(R.styleable.ThemeTextView_ttv_titleColor, Color.parseColor("#041d29"));
        isTitleBold = ta.getBoolean(R.styleable.ThemeTextView_ttv_isTitleBold, false);
        titleGravity = ta.getInt(R.styleable.ThemeTextView_ttv_titleGravity, 1);
        isShowBottomLine = ta.getBoolean(R.styleable.ThemeTextView_ttv_isShowBottomLine, false);
        bottomLineColor = ta.getColor(R.styleable.ThemeTextView_ttv_bottomLineColor, Color.parseColor("#f8f8f8"));
        leftViewText = ta.getString(R.styleable.ThemeTextView_ttv_leftViewText);
        rightViewType = ta.getInt(R.styleable.ThemeTextView_ttv_rightViewType, 0);
        rightViewText = ta.getString(R.styleable.ThemeTextView_ttv_rightViewText);
        rightViewBackgroundResource = ta.getResourceId(R.styleable.ThemeTextView_ttv_rightViewBackgroundResource, 0);
        rightCostomView = ta.getResourceId(R.styleable.ThemeTextView_ttv_rightCostomView, 0);

        backgroundColor = ta.getColor(R.styleable.ThemeTextView_ttv_backgroundColor, -1);
        backgroundResource = ta.getResourceId(R.styleable.ThemeTextView_ttv_backgroundResource, 0);
        rightViewImageResource = ta.getResourceId(R.styleable.ThemeTextView_ttv_rightViewImageResource, 0);
        padding = ta.getDimension(R.styleable.ThemeTextView_ttv_padding, 0);
        paddingLeft = ta.getDimension(R.styleable.ThemeTextView_ttv_paddingLeft, 0);
        paddingTop = ta.getDimension(R.styleable.ThemeTextView_ttv_paddingTop, 0);
        paddingRight = ta.getDimension(R.styleable.ThemeTextView_ttv_paddingRight, 0);
        paddingBottom = ta.getDimension(R.styleable.ThemeTextView_ttv_paddingBottom, 0);
        leftViewTextColor = ta.getColor(R.styleable.ThemeTextView_ttv_leftViewTextColor, Color.parseColor("#041d29"));
        leftViewTextSize = ta.getDimension(R.styleable.ThemeTextView_ttv_leftViewTextSize, PixelUtils.sp2px(context, defTextSize));
        rightViewTextColor = ta.getColor(R.styleable.ThemeTextView_ttv_rightViewTextColor, Color.parseColor("#041d29"));

        titleType = ta.getInt(R.styleable.ThemeTextView_ttv_titleType, 0);
        subTitle = ta.getString(R.styleable.ThemeTextView_ttv_subTitle);
        centerImageResource = ta.getResourceId(R.styleable.ThemeTextView_ttv_centerImageResource, 0);
        subTitleSize = ta.getDimension(R.styleable.ThemeTextView_ttv_subTitleSize, PixelUtils.sp2px(context, 12));
        subTitleColor = ta.getColor(R.styleable.ThemeTextView_ttv_subTitleColor, Color.GRAY);
        centerImageText = ta.getString(R.styleable.ThemeTextView_ttv_centerImageText);
        centerImageSize = ta.getDimension(R.styleable.ThemeTextView_ttv_centerImageSize, PixelUtils.dip2px(context, 32));
        centerImageTextSize = ta.getDimension(R.styleable.ThemeTextView_ttv_centerImageTextSize, PixelUtils.dip2px(context, 14));
        centerImageTextColor = ta.getColor(R.styleable.ThemeTextView_ttv_centerImageTextColor, Color.parseColor("#041d29"));

        // Recycled once every value has been copied into a field; the TypedArray must not be read
        // after this.
        ta.recycle();
        // Inflates the bar layout with this view as parent, so the ThemeView and title views
        // become children that findViewById can reach.
        View.inflate(context, R.layout.cl_title_bar_text_btn_view, this);
        // The holder looks up its views in its field initialisers, so it must be created after the
        // inflate above; created earlier, all three fields would be null.
        holder = new ViewHolder();

        bindCenterViews();
        bindPaddings();
        holder.themeViewTv.setLeftViewText(leftViewText);
        holder.themeViewTv.setLeftViewTextColor(leftViewTextColor);
        // A zero or negative size leaves the ThemeView's own left text size in place.
        if (leftViewTextSize > 0) {
            holder.themeViewTv.setLeftViewTextSize(leftViewTextSize);
        }

        setRightViews(context);
        // A background resource wins over the colour; the colour, which defaults to -1, is applied
        // only when no resource was given.
        if (backgroundResource == 0) {
            holder.themeViewTv.setThemeBackgroundColor(backgroundColor);
        } else {
            holder.themeViewTv.setThemeBackgroundResource(backgroundResource);
        }

        // Called last; it sizes the ThemeView and this view and adds the line after the inflated
        // content.
        drawBottomLine();
    }

    /**
     * Applies the title text, pixel size, colour and fake bold, then the gravity, then adds
     * subtitle or image content according to titleType.
     */
    private void bindCenterViews() {
        holder.titleTv.setText(title);

        // COMPLEX_UNIT_PX is needed because titleSize is already in pixels; the one-argument
        // setTextSize uses sp and would scale the size a second time.
        holder.titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleSize);
        holder.titleTv.setTextColor(titleColor);

        TextPaint tp = holder.titleTv.getPaint();
        if (tp != null) {
            tp.setFakeBoldText(isTitleBold);
        }
        switch (titleGravity) {
            case 1:
                // With the default titleGravity of 1, the title is centred.
                holder.titleTv.setGravity(Gravity.CENTER);
                break;
            case 2:
                holder.titleTv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                break;
            default:
                // Used for 0 and any value other than 1 or 2.
                holder.titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                break;
        }
        // Only type 1 makes the subtitle visible; with other types it keeps the visibility given
        // by the layout.
        if (titleType == 1) {//SUBTITLE
            holder.subTitleTv.setVisibility(VISIBLE);
            holder.subTitleTv.setText(subTitle);
            holder.subTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.subTitleSize);
            holder.subTitleTv.setTextColor(subTitleColor);
        } else if (titleType == 3) {//IMAGE_WITH_TEXT

            // Falls back to 32dp when the attribute resolved to zero or less. For example, at
            // density 3 the default gives 96 px, used for both width and height.
            int imageSize = centerImageSize > 0 ? (int) centerImageSize : PixelUtils.dip2px(getContext(), 32);
            //创建布局
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(imageSize, imageSize);
            // Inflated without a parent so that it can be handed to the ThemeView as its centre
            // view.
            View centerView = View.inflate(getContext(), R.layout.cl_title_bar_image_text_view, null);

            RoundedImageView centerImageView = centerView.findViewById(R.id.cl_theme_image_iv);
            centerImageView.setImageResource(centerImageResource);
            centerImageView.setLayoutParams(layoutParams);
            // Half the side makes the image a circle: 96 px gives a radius of 48, and an odd size
            // such as 65 gives 32 after integer division.
            centerImageView.setCornerRadius(imageSize / 2);

            TextView textView = centerView.findViewById(R.id.cl_theme_image_text_iv);
            textView.setText(centerImageText);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.centerImageTextSize);
            textView.setTextColor(centerImageTextColor);
            holder.themeViewTv.addOrUpdateCenterView(centerView);
        }
    }

    public void setTitleColor(@ColorInt int titleColor) {
        this.holder.titleTv.setTextColor(titleColor);
        this.titleColor = titleColor;
    }

    public void setSubTitleColor(@ColorInt int subTitleColor) {
        this.holder.subTitleTv.setTextColor(subTitleColor);
        this.subTitleColor = subTitleColor;
    }

    /**
     * Sets the colour on the ThemeView whether or not a background resource was set. The stored
     * background fields are read only in the constructor.
     */
    public void setActionBarBackgroundColor(@ColorInt int actionBarBackgroundColor) {
        this.holder.themeViewTv.setThemeBackgroundColor(actionBarBackgroundColor);
        this.backgroundColor = actionBarBackgroundColor;
    }

    public void setActionBarBackgroundResource(@DrawableRes int actionBarBackgroundResId) {
        this.holder.themeViewTv.setThemeBackgroundResource(actionBarBackgroundResId);
        this.backgroundResource = actionBarBackgroundResId;
    }

    /**
     * For each side, a positive specific padding wins, otherwise the shared padding applies, and
     * the result is truncated to int. Example: padding 8.0, paddingLeft 0 and paddingTop 12.6 give
     * a left padding of 8 and a top padding of 12.
     */
    private void bindPaddings() {
        int paddingLeftInt = (int) (paddingLeft > 0 ? paddingLeft : padding);
        int paddingTopInt = (int) (paddingTop > 0 ? paddingTop : padding);
        int paddingRightInt = (int) (paddingRight > 0 ? paddingRight : padding);
        int paddingBottomInt = (int) (paddingBottom > 0 ? paddingBottom : padding);
        this.holder.themeViewTv.setThemePadding(paddingLeftInt, paddingTopInt, paddingRightInt, paddingBottomInt);
    }

    /**
     * Types 1 to 3 inflate a separate view and pass it to the ThemeView. Type 0 only configures
     * the ThemeView's existing right view, and any other value adds nothing.
     */
    private void setRightViews(Context context) {
        View rightView;
        if (rightViewType == 0) {//RIGHT_TEXT
            bindRightTextView();
        } else if (rightViewType == 1) {//RIGHT_BUTTON
            rightView = View.inflate(context, R.layout.cl_title_bar_right_button_view, null);
            bindRightButtonView(rightView, attrs);
            holder.themeViewTv.addOrUpdateRightView(rightView);
        } else if (rightViewType == 2) {//RIGHT_IMAGE_BUTTON
            rightView = View.inflate(context, R.layout.cl_title_bar_right_image_button_view, null);
            bindRightImageButtonView(rightView, attrs);
            holder.themeViewTv.addOrUpdateRightView(rightView);
        } else if (rightViewType == 3) {//RIGHT_COSTOM_VIEW
            rightView = View.inflate(context, rightCostomView, null);
            holder.themeViewTv.addOrUpdateRightView(rightView);
        }
    }

    /**
     * Walks the whole tree under viewGroup depth first and gives each qualifying view one
     * listener. It returns at once when no listener is set, so it has an effect only when called
     * from setOnThemeViewClickListener, and views added afterwards are not covered.
     */
    private void bindClicks(ViewGroup viewGroup) {
        if (onThemeViewClickListener == null) {
            return;
        }

        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = viewGroup.getChildAt(i);
            // Only children that have an id and are already clickable in the
            // layout get a listener. The recursion below reaches nested children as well.
            if (view.getId() != View.NO_ID && view.isClickable()) {
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id comes from the clicked view. Only the left view's id is tested,
                        // so for types 0 to 2 every other bound view is reported as the right
                        // view.
                        int id = v.getId();
                        if (rightViewType == 0) {
                            if (id == R.id.title_bar_left_itv) {
                                onThemeViewClickListener.onThemeViewClick(v, id, ActionType.leftView, "");
                            } else if (TextUtils.isEmpty(rightViewText) || !rightViewText.contains("clickable")) {
                                onThemeViewClickListener.onThemeViewClick(v, id, ActionType.rightView, "");
                            }
                        } else if (rightViewType == 1) {
                            if (id == R.id.title_bar_left_itv) {
                                onThemeViewClickListener.onThemeViewClick(v, id, ActionType.leftView, "");
                            } else if (TextUtils.isEmpty(rightViewText) || !rightViewText.contains("clickable")) {
                                onThemeViewClickListener.onThemeViewClick(v, id, ActionType.rightView, "");
                            }

                        } else if (rightViewType == 2) {
                            if (id == R.id.title_bar_left_itv) {
                                onThemeViewClickListener.onThemeViewClick(v, id, ActionType.leftView, "");
                            } else if (TextUtils.isEmpty(rightViewText) || !rightViewText.contains("clickable")) {
                                onThemeViewClickListener.onThemeViewClick(v, id, ActionType.rightView, "");
                            }

                        } else {
                            onThemeViewClickListener.onThemeViewClick(v, id, ActionType.custom, "");
                        }
                    }
                });
            }
            // Recurses after handling the group itself, so a clickable group and each of its
            // clickable children get their own listener.
            if (view instanceof ViewGroup) {
                bindClicks((ViewGroup) view);
            }
        }
    }


    /**
     * A zero rightViewImageResource hides the button. The background colour 0 is transparent and
     * clears the button's default background, so only the image shows.
     */
    private void bindRightImageButtonView(View rightView, AttributeSet attrs) {
        if (rightView == null) {
            return;
        }
        View view = rightView.findViewById(R.id.title_bar_right_image_btn);
        if (!(view instanceof ImageButton)) {
            return;
        }

        if (rightViewImageResource == 0) {
            view.setVisibility(GONE);
        }

        ((ImageButton) view).setImageResource(rightViewImageResource);
        ((ImageButton) view).setBackgroundColor(0);
    }

    /**
     * Non-empty text becomes a spannable built by BaseSpannableText with SpanClick as its click
     * listener, while empty or null text hides the button. A rightViewTextColor of 0 is skipped,
     * so the layout's colour stays.
     */
    private void bindRightButtonView(View rightView, AttributeSet attrs) {
        if (rightView == null) {
            return;
        }
        View view = rightView.findViewById(R.id.title_bar_right_btn);
        if (!(view instanceof Button)) {
            return;
        }
        if (!TextUtils.isEmpty(rightViewText)) {
            spannableText.setOnClickableSpanListener(new SpanClick(view, view.getId(), ActionType.rightView));
            ((Button) view).setText(spannableText.getSpannable(getContext(), attrs, rightViewText));
        } else {
            view.setVisibility(GONE);
        }

        if (rightViewTextColor != 0) {
            ((Button) view).setTextColor(rightViewTextColor);
        }
        ((Button) view).setBackgroundResource(rightViewBackgroundResource);
    }

    /**
     * Null text returns before any change, so the right view keeps its layout state, while empty
     * text hides it. Otherwise the method applies the size, icon click listener, text, colour and
     * background.
     */
    private void bindRightTextView() {
        if (rightViewText == null) {
            return;
        }
        View view = holder.themeViewTv.getRightView();
        if (!(view instanceof CornerMarkTextView)) {
            return;
        }

        if (TextUtils.isEmpty(rightViewText)) {
            view.setVisibility(GONE);
            return;
        }

        ((CornerMarkTextView) view).setTextSize(defTextSize);
        ((CornerMarkTextView) view).setOnIconViewClickListener(new IconViewClick(view, view.getId(), ActionType.rightView));
        ((CornerMarkTextView) view).setText(rightViewText);
        ((CornerMarkTextView) view).setTextColor(rightViewTextColor);
        ((CornerMarkTextView) view).setBackgroundResource(rightViewBackgroundResource);
    }


    /**
     * Fills the parent's width and is 1dp high. Its top margin equals titleBarHeight, so in the
     * FrameLayout it sits directly under the bar. The tag is how setShowBottomLine finds it later.
     */
    private View createBottomLine() {
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PixelUtils.dip2px(1));
        params.setMargins(0, (int) titleBarHeight, 0, 0);
        View view = new View(getContext());
        view.setTag("cl_bottom_split_line");
        view.setLayoutParams(params);
        view.setBackgroundColor(bottomLineColor);
        return view;
    }

    /**
     * Sizes the ThemeView to the bar height and this view to the bar plus the line: 44dp at
     * density 2 gives 88 px for the bar and 90 px in all. The line is always added, and the flag
     * only toggles its visibility.
     */
    private void drawBottomLine() {
        holder.themeViewTv.setHeight((int) titleBarHeight);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (titleBarHeight + PixelUtils.dip2px(1))));
        addView(createBottomLine());
        setShowBottomLine(isShowBottomLine);
    }

    /**
     * Set this once the view has its final children, because bindClicks runs only here; calling it
     * again replaces the click listeners bound earlier.
     */
    public void setOnThemeViewClickListener(OnThemeViewClickListener onThemeViewClickListener) {
        this.onThemeViewClickListener = onThemeViewClickListener;
        bindClicks(this);
    }

    /**
     * Ignores NO_ID, 0 and ids not found under this view, so callers get no error for an absent
     * view.
     */
    public void setVisibility(@IdRes int actionId, int visibility) {
        if (actionId == View.NO_ID || actionId == 0) {
            return;
        }
        View view = findViewById(actionId);
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * Only types 0 and 1 have a target; for image-button and custom right views the call changes
     * nothing.
     */
    public void setRightViewVisibility(int visibility) {
        if (rightViewType == 0) {
            setVisibility(R.id.title_bar_right_itv, visibility);
        } else if (rightViewType == 1) {
            setVisibility(R.id.title_bar_right_btn, visibility);
        }
    }

    public void setLeftViewVisibility(int visibility) {
        setVisibility(R.id.title_bar_left_itv, visibility);
    }

    public void setViewEnable(@IdRes int actionId, boolean enable) {
        if (actionId == View.NO_ID || actionId == 0) {
            return;
        }
        View view = findViewById(actionId);
        if (view == null) {
            return;
        }
        view.setEnabled(enable);
    }

    public void setLeftViewEnable(boolean enable) {
        setViewEnable(R.id.title_bar_left_itv, enable);
    }

    /**
     * Same type limits as setRightViewVisibility: types 2 and 3 are left unchanged.
     */
    public void setRightViewEnable(boolean enable) {
        if (rightViewType == 0) {
            setViewEnable(R.id.title_bar_right_itv, enable);
        } else if (rightViewType == 1) {
            setViewEnable(R.id.title_bar_right_btn, enable);
        }
    }

    public void setLeftViewText(String text) {
        this.leftViewText = text;
        holder.themeViewTv.setLeftViewText(text);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        holder.titleTv.setText(title);
    }

    public CharSequence getTitle() {
        return title;
    }

    /**
     * Stores the text for every type but updates a view only for types 0 and 1. For type 1, empty
     * text keeps the button's old text. A right view hidden earlier for empty text is not shown
     * again, and exceptions are logged rather than thrown.
     */
    public void setRightViewText(String text) {
        this.rightViewText = text;
        try {
            if (rightViewType == 0) {
                View view = holder.themeViewTv.getRightView();
                if (!(view instanceof CornerMarkTextView)) {
                    return;
                }
                ((CornerMarkTextView) view).setOnIconViewClickListener(new IconViewClick(view, view.getId(), ActionType.rightView));
                ((CornerMarkTextView) view).setText(rightViewText);
            } else if (rightViewType == 1) {
                View view = findViewById(R.id.title_bar_right_btn);
                if (!(view instanceof Button)) {
                    return;
                }
                if (!TextUtils.isEmpty(rightViewText)) {
                    spannableText.setOnClickableSpanListener(new SpanClick(view, view.getId(), ActionType.rightView));
                    ((Button) view).setText(spannableText.getSpannable(getContext(), attrs, rightViewText));
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void setLeftViewTextColor(@ColorInt int textColor) {
        this.holder.themeViewTv.setLeftViewTextColor(textColor);
        this.leftViewTextColor = textColor;
    }

    /**
     * Unlike the other colour setters, this one does not store rightViewTextColor; it only updates
     * the view for types 0 and 1.
     */
    public void setRightViewTextColor(@ColorInt int textColor) {
        try {
            if (rightViewType == 0) {
                View view = holder.themeViewTv.getRightView();
                if (!(view instanceof CornerMarkTextView)) {
                    return;
                }
                ((CornerMarkTextView) view).setTextColor(textColor);
            } else if (rightViewType == 1) {
                View view = findViewById(R.id.title_bar_right_btn);
                if (!(view instanceof Button)) {
                    return;
                }
                ((Button) view).setTextColor(textColor);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Looks the button up by id, so the call has an effect only when a view with that id exists,
     * as with rightViewType 2.
     */
    public void setRightViewImageResource(@DrawableRes int imageResId) {
        View view = findViewById(R.id.title_bar_right_image_btn);
        if (!(view instanceof ImageButton)) {
            return;
        }
        ((ImageButton) view).setImageResource(imageResId);
    }

    /**
     * The level picks a drawable inside a level-list or similar drawable set on the image button.
     */
    public void setRightViewImageLevel(int level) {
        View view = findViewById(R.id.title_bar_right_image_btn);
        if (!(view instanceof ImageButton)) {
            return;
        }
        ((ImageButton) view).setImageLevel(level);
    }


    /**
     * The flag is stored even when the line is not found. The constructor adds the line, so the
     * lookup succeeds after construction.
     */
    public void setShowBottomLine(boolean showBottomLine) {
        this.isShowBottomLine = showBottomLine;
        View view = findViewWithTag("cl_bottom_split_line");
        if (view == null) {
            return;
        }
        view.setVisibility(showBottomLine ? VISIBLE : GONE);
    }

    /**
     * Types 0, 3 and unknown values return whatever the ThemeView reports as its right view.
     */
    public View getRightView() {
        if (rightViewType == 1) {
            return findViewById(R.id.title_bar_right_btn);

        } else if (rightViewType == 2) {
            return findViewById(R.id.title_bar_right_image_btn);
        } else {
            return holder.themeViewTv.getRightView();
        }
    }

    /**
     * Sets titleType to 1 or 0 only, so an earlier 3 is overwritten, but an image centre view that
     * was already added stays.
     */
    public void setShowSubtitle(boolean isShowSubtitle) {
        titleType = isShowSubtitle ? 1 : 0;
        if (holder.subTitleTv == null) {
            return;
        }
        holder.subTitleTv.setVisibility(isShowSubtitle ? VISIBLE : GONE);
    }

    /**
     * Only the view changes; the subTitle field keeps the value read from the attributes.
     */
    public void setSubtitle(String subtitle) {
        if (holder.subTitleTv == null) {
            return;
        }
        holder.subTitleTv.setText(subtitle);
    }

    /**
     * The centre image exists only when titleType was 3 at construction; otherwise only the field
     * is stored.
     */
    public void setCenterImageResource(@DrawableRes int centerImage) {
        this.centerImageResource = centerImage;
        ImageView centerImageView = findViewById(R.id.cl_theme_image_iv);
        if (centerImageView == null) {
            return;
        }
        centerImageView.setImageResource(centerImageResource);
    }

    public void setCenterImageText(String centerImageText) {
        this.centerImageText = centerImageText;
        TextView textView = findViewById(R.id.cl_theme_image_text_iv);
        if (textView == null) {
            return;
        }
        textView.setText(centerImageText);
    }

    /**
     * Returns null when no image-with-text centre was built.
     */
    public RoundedImageView getCenterImageView() {
        return findViewById(R.id.cl_theme_image_iv);
    }


    /**
     * The field initialisers run when the holder is created and search the tree inflated by the
     * constructor. The subtitle setters null-check subTitleTv before using it.
     */
    private class ViewHolder {
        public ThemeView themeViewTv = findViewById(R.id.theme_view_tv);
        public TextView titleTv = findViewById(R.id.cl_theme_text_tv);
        public TextView subTitleTv = findViewById(R.id.cl_theme_sub_text_tv);
    }

    /**
     * Reads onThemeViewClickListener at click time, so span clicks reach a listener set after
     * binding and are dropped while it is null. clickTag is passed through from the span.
     */
    private class SpanClick implements SpannableUtils.OnClickableSpanListener {

        private int id;
        private ActionType actionType;
        private View view;

        public SpanClick(View view, int actionResourceId, ActionType actionType) {
            this.view = view;
            this.id = actionResourceId;
            this.actionType = actionType;
        }

        @Override
        public void onSpannableClick(Object obj, String clickTag) {
            if (onThemeViewClickListener != null) {
                onThemeViewClickListener.onThemeViewClick(view, id, actionType, clickTag);
            }
        }
    }

    /**
     * Works like SpanClick, but for the icon-view listener on the text right view.
     */
    private class IconViewClick implements OnIconViewClickListener {

        private int id;
        private ActionType actionType;
        private View view;

        public IconViewClick(View view, int actionResourceId, ActionType actionType) {
            this.view = view;
            this.id = actionResourceId;
            this.actionType = actionType;
        }

        @Override
        public void onIconViewClick(String clickTag) {
            if (onThemeViewClickListener != null) {
                onThemeViewClickListener.onThemeViewClick(view, id, actionType, clickTag);
            }
        }
    }
}
