/*
 * Shows a circular user photo with a name line and a description line, inflated from a
 * data-binding layout attached directly to this FrameLayout. Callers chain the two builder
 * methods: init sizes the photo and both texts, and setData fills them in. Both methods return
 * this, and their calls can come in either order.
 */
package com.garrenex.master.appcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garrenex.master.appcommon.R;
import com.garrenex.master.appcommon.databinding.CsPersonIntroduceViewBinding;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.tool.utils.ImageUtil;

public class PersonIntroduceView extends FrameLayout {
    private CsPersonIntroduceViewBinding binding;
    private Context mContext;

    public PersonIntroduceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.cs_person_introduce_view, this, true);
    }

    /**
     * The photo loads as a circle, with the circle_d9c9b7 drawable passed alongside the URL. The
     * name and description are set as given.
     */
    public PersonIntroduceView setData(String url, String name, String des) {
        ImageUtil.imageLoadCircle(mContext, url, binding.userPhotoIv, R.drawable.circle_d9c9b7);
        binding.userNameTv.setText(name);
        binding.userDesTv.setText(des);
        return this;
    }

    public PersonIntroduceView init(int userPicSize, int nameTextSize, int desTextSize) {
        // This cast only works while the photo's parent in cs_person_introduce_view is a
        // LinearLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.userPhotoIv.getLayoutParams();
        // Width and height both come from the same userPicSize converted by getDpValue, so the
        // photo always stays square.
        layoutParams.width = TextViewUtils.init().getDpValue(mContext, userPicSize);
        layoutParams.height = TextViewUtils.init().getDpValue(mContext, userPicSize);
        binding.userPhotoIv.setLayoutParams(layoutParams);
        TextViewUtils.init().setTextViewTextSize(mContext, binding.userNameTv, nameTextSize);
        TextViewUtils.init().setTextViewTextSize(mContext, binding.userDesTv, desTextSize);
        return this;
    }
}
