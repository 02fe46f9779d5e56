/*
 * Header view for an album that inflates a data-bound layout into itself and exposes setters for
 * the title text, title colour and cover image. setRootSize sizes the root to the screen width
 * with a height derived from a scale, and returns that height so callers can lay out around it.
 */
package com.garrenex.master.find.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AlbumTitleBean;
import com.garrenex.master.find.databinding.LayoutAlbumHeadBinding;

public class AlbumTitleView extends RelativeLayout {
    Context mContext;
    LayoutAlbumHeadBinding mBinding;

    public AlbumTitleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public AlbumTitleView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this RelativeLayout. Both
     * constructors call this before any setter can use mBinding.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.layout_album_head, this, true);
    }


    public void setData(AlbumTitleBean albumTitle) {
        if (albumTitle != null) {
            // A null bean or an empty class name leaves the previous title text in place.
            if (!TextUtils.isEmpty(albumTitle.class_name)) {
                mBinding.tvTitle.setText(albumTitle.class_name);
            }
        }
    }

    public void setTitleColor(int resId) {
        // The value goes straight to setTextColor, so it must be a resolved colour int rather than
        // a resource id.
        mBinding.tvTitle.setTextColor(resId);
    }

    public void setCover(int showCover) {
        // Takes a drawable resource id, passed unchanged to setImageResource.
        mBinding.ivCover.setImageResource(showCover);
    }

    public int setRootSize(float scale) {
        int width = TDevice.getScreenWidth(mContext);
        // Height is width times scale, truncated; for example, a width of 1080 px with scale 0.5
        // gives 540.
        int height = (int) (width * scale);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
                height);
        mBinding.root.setLayoutParams(params);

        return height;
    }
}
