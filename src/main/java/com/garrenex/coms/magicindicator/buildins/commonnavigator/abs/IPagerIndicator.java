/*
 * Callbacks an indicator receives: pager scroll, selection and scroll-state events, plus the
 * measured title positions it draws against.
 */
package com.garrenex.coms.magicindicator.buildins.commonnavigator.abs;

import com.garrenex.coms.magicindicator.model.PositionData;

import java.util.List;

/**
 * 导航器中的指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> dataList);
}
