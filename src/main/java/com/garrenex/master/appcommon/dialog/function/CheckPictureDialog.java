/*
 * Shows pictures full screen in a ViewPager whose pages are PinchImageViews loaded through
 * ImageUtil. The pager's adapter reads only the per-instance showList. Both showDialog overloads
 * refill that list, then showAt refreshes the adapter, jumps to the page without animation and
 * shows the dialog. The picture group for showDialog(int) is copied from the static dataList,
 * which setDataList replaces.
 */
package com.garrenex.master.appcommon.dialog.function;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrenex.master.appcommon.view.wrapper.PinchImageView;
import com.garrenex.master.common.tool.utils.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏看大图：可左右翻、双指缩放，点图片关闭。
 * showDialog(url)只看一张；showDialog(position)从setDataList给的图片组里第position张看起。
 */
public class CheckPictureDialog extends Dialog {
    /**
     * Static, so one list serves all instances. Each showDialog(int) copies it into showList, so a
     * later setDataList call does not change an open pager until the next show.
     */
    private static final List<String> dataList = new ArrayList<>();
    private final ViewPager viewPager;
    private final List<String> showList = new ArrayList<>();

    public CheckPictureDialog(@NonNull Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        viewPager = new ViewPager(context);
        viewPager.setBackgroundColor(Color.BLACK);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return showList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                PinchImageView imageView = new PinchImageView(container.getContext());
                ImageUtil.imageLoad(container.getContext(), showList.get(position), imageView);
                imageView.setOnClickListener(v -> dismiss());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a
                // reopened dialog never keeps pages from the previous list.
                return POSITION_NONE;
            }
        });
        setContentView(viewPager);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * 图片组（多处共用，显示前设置）；null当作空
     */
    public static void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
    }

    public void showDialog(String url) {
        showList.clear();
        showList.add(url);
        showAt(0);
    }

    public void showDialog(int position) {
        showList.clear();
        showList.addAll(dataList);
        // With an empty group the method returns before showAt, so the dialog stays hidden.
        if (showList.isEmpty()) {
            return;
        }
        // Clamps into range. With 3 pictures, position 7 becomes min(7, 2) = 2, and -1 becomes
        // max(0, -1) = 0.
        showAt(Math.max(0, Math.min(position, showList.size() - 1)));
    }

    private void showAt(int position) {
        // The adapter must learn the new count before setCurrentItem; otherwise the pager would
        // clamp the position against the old list.
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(position, false);
        show();
    }
}
