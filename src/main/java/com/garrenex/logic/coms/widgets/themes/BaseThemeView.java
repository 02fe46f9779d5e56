/*
 * Builds a title bar out of up to three child views (left, center and right) inside a
 * RelativeLayout, each as tall as titleBarHeight. drawTitleContainer inflates the initial views
 * from the layout fields, and the addOrUpdate methods swap a single slot later. Each slot is
 * tracked by its view id, not by a reference, and is looked up with findViewById when needed.
 * Every change to the left or right slot recomputes the center view's layout params, so the center
 * view fits between its neighbours.
 */
package com.garrenex.logic.coms.widgets.themes;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.garrenex.libsdk.utils.PixelUtils;
import com.garrenex.logic.coms.widgets.icons.IconView;

class BaseThemeView extends RelativeLayout {
    /**
     * Ids of the current center, left and right children; 0 means the slot is empty.
     */
    private int cvid;
    private int lvid;
    private int rvid;
    /**
     * Layout resources to inflate for each slot; 0 leaves that slot empty.
     */
    protected int leftLayout;
    protected int rightLayout;
    protected int centerLayout;
    /**
     * 0 gives the center equal side margins; any other value pins it between the left and right
     * views by id.
     */
    protected int centerViewType;
    protected float titleBarHeight;

    public BaseThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void drawTitleContainer(){
        // The views are inflated with a null root, so each comes back unattached and gets its
        // params only when added below.
        View leftView = null;
        View centerView = null;
        View rightView = null;

        if (leftLayout != 0){
            leftView = inflate(getContext(), leftLayout,null);
        }
        // Ids are assigned before any view is added, because the RIGHT_OF and LEFT_OF rules for
        // the center view need them.
        lvid = getViewId(leftView, "cl_theme_view_left_id");
        if (centerLayout != 0){
            centerView = inflate(getContext(),centerLayout,null);
        }
        cvid = getViewId(centerView, "cl_theme_view_center_id");
        if (rightLayout != 0){
            rightView = inflate(getContext(),rightLayout,null);
        }
        rvid = getViewId(rightView, "cl_theme_view_right_id");
        // Children are added in the order left, right, center, which is the order
        // addOrUpdateRightView relies on when it picks an insert index.
        if (leftView != null){
            LayoutParams leftlp = new LayoutParams(LayoutParams.WRAP_CONTENT,(int)titleBarHeight);
            leftlp.addRule(ALIGN_PARENT_LEFT);
            addView(leftView, leftlp);
        }
        if (rightView != null) {
            LayoutParams rightlp = new LayoutParams(LayoutParams.WRAP_CONTENT,(int) titleBarHeight);
            // The right view gets a right margin of PixelUtils.dip2px(8.0F).
            rightlp.setMargins(0,0, PixelUtils.dip2px(8.0F), 0);
            rightlp.addRule(ALIGN_PARENT_RIGHT);
            addView(rightView, rightlp);
        }
        if (centerView != null){
            LayoutParams centerlp = new LayoutParams(LayoutParams.MATCH_PARENT,(int)titleBarHeight);
            centerViewPosition(centerView, leftView, rightView,lvid, rvid, centerlp);
            addView(centerView, centerlp);
        }
    }

    /**
     * Returns 0 for a null view, and every caller treats a 0 id as "no view in this slot". A view
     * without an id (View.NO_ID) gets the key's hashCode, so each slot's id is the same in
     * every instance.
     */
    private int getViewId(View view, String key) {
        int viewId = 0;
        if (view != null){
            viewId = view.getId();
            if(viewId == View.NO_ID){
                viewId = key.hashCode();
                view.setId(viewId);
            }
        }
        return viewId;
    }


    public void addOrUpdateLeftView(View leftView){
        if (leftView == null){
            return;
        }
        // The old left view is found through its stored id and removed before the replacement is
        // added.
        if (lvid != 0){
            View lv = findViewById(lvid);
            if (lv != null)
                removeView(lv);
        }
        lvid = getViewId(leftView, "cl_theme_view_left_id");
        if(lvid != 0){
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,(int)titleBarHeight);
            // Index 0 keeps the left view first among the children. With no alignment rule,
            // RelativeLayout places it at the parent's left edge.
            addView(leftView,0, lp);
        }

        // Without a center view there is nothing to reposition.
        if (cvid == 0) return;
        View cv = findViewById(cvid);
        if (cv == null) return;
        View rightView = null;
        if (rvid != 0){
            rightView = findViewById(rvid);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int)titleBarHeight);
        centerViewPosition(cv, leftView, rightView,lvid, rvid, lp);
        cv.setLayoutParams(lp);
    }


    public void addOrUpdateRightView(View rightView){
        if (rightView == null){
            return;
        }
        if (rvid != 0){
            View rv = findViewById(rvid);
            if (rv != null)
                removeView(rv);
        }
        rvid = getViewId(rightView, "cl_theme_view_right_id");
        if(rvid != 0){
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,(int)titleBarHeight);
            lp.addRule(ALIGN_PARENT_RIGHT);
            // Once the old right view has been removed, a count of 2 usually means left and
            // center. The right view then goes at index 1, between them, matching the order
            // drawTitleContainer uses.
            int count = getChildCount();
            if (count <= 1){
                addView(rightView,lp);
            }else if (count == 2){
                addView(rightView,1, lp);
            }
        }

        if (cvid == 0) return;
        View cv = findViewById(cvid);
        if (cv == null) return;
        View leftView = null;
        if (lvid != 0){
            leftView = findViewById(lvid);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) titleBarHeight);
        centerViewPosition(cv, leftView, rightView, lvid, rvid, lp);
        cv.setLayoutParams(lp);
    }

    public void addOrUpdateCenterView(View centerView){
        if(centerView == null){
            return;
        }
        // If the new view has no id, it gets the center key's id. The current center view is
        // removed, so the new view replaces it.
        if (cvid != 0){
            View cv = findViewById(cvid);
            if (cv != null){
                removeView(cv);
            }
        }
        cvid = getViewId(centerView, "cl_theme_view_center_id");
        // This params object is held by the view once it is added. centerViewPosition changes it
        // before the next layout pass, so its margins or rules still apply.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,(int)titleBarHeight );
        addView(centerView, lp);
        View leftView = null;
        View rightView = null;
        if (lvid != 0){
            leftView = findViewById(lvid);
        }
        if (rvid != 0){
            rightView = findViewById(rvid);
        }

        centerViewPosition(centerView, leftView, rightView, lvid, rvid, lp);
    }

    /**
     * Sets the center view's params in place, either as symmetric margins or as relative rules,
     * depending on centerViewType.
     */
    private void centerViewPosition(View centerView,View leftView, View rightView,int lvid, int rvid, LayoutParams layoutParams){
        // type 0: equal margins on both sides keep the center content centered
        if (centerViewType == 0){
            if (centerView instanceof ViewGroup){
                ViewGroup viewGroup = (ViewGroup) centerView;
                if (viewGroup.getChildCount() > 0){
                    View child = viewGroup.getChildAt(0);
                    if (child instanceof TextView){
                        ((TextView) child).setSelected(true);
                    }
                }
            }
            // UNSPECIFIED specs measure the side views at their natural size, without regard to
            // the bar's width.
            int widthSpace = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpace = MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED);
            int lwidth = 0;
            int rwidth = 0;
            if (leftView != null){
                leftView.measure(widthSpace, heightSpace);
                lwidth = leftView.getMeasuredWidth();
            }
            if (rightView != null){
                rightView.measure(widthSpace, heightSpace);
                rwidth = rightView.getMeasuredWidth();
            }
            // The larger side width becomes both margins. For example, a left view 120px wide and
            // a right view 48px wide give margins of 120 on each side, so the center stays
            // centered in the bar.
            int mv = Math.max(lwidth, rwidth);
            layoutParams.setMargins(mv, 0, mv, 0);
        }else {
            if (lvid != 0){
                layoutParams.addRule(RIGHT_OF, lvid);
            }else {
                // removeRule exists only from API 17. Every caller passes newly created params
                // that hold no rules, so skipping it on older versions changes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    layoutParams.removeRule(RIGHT_OF);
                }
            }
            if (rvid != 0){
                layoutParams.addRule(LEFT_OF, rvid);
            }else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    layoutParams.removeRule(LEFT_OF);
                }
            }
        }
    }

    /**
     * Only has an effect when the left view is an IconView; the string is passed to it as the icon
     * code.
     */
    public void setLeftViewText(String ucode){
        if(lvid == 0 || ucode == null){
            return;
        }
        View lv = findViewById(lvid);
        if (lv instanceof IconView){
            ((IconView) lv).setIconUcode(ucode);
        }
    }

    public void setLeftViewTextColor(@ColorInt int color){
        if(lvid == 0){
            return;
        }
        View lv = findViewById(lvid);
        if (lv instanceof IconView){
            ((IconView) lv).setTextColor(color);
        }
    }

    public void setLeftViewTextSize(float size){
        if(lvid == 0){
            return;
        }
        View lv = findViewById(lvid);
        if (lv instanceof IconView){
            ((IconView) lv).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Returns null when there is no right slot, or when the stored id no longer matches a child.
     */
    public View getRightView(){
        if ( rvid == 0){
            return null;
        }
        return findViewById(rvid);
    }

}
