/*
 * Pages a fixed list of prebuilt MonthCalendarView objects. instantiateItem adds the listed view
 * itself and returns it as the page key, so isViewFromObject is an identity check. destroyItem
 * only detaches the view from the container, and the list keeps it for reuse.
 */
package com.garrenex.master.find.calendar;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MonthPagerAdapter extends PagerAdapter {

    public List<MonthCalendarView> viewList;

    public MonthPagerAdapter(List<MonthCalendarView> viewList) {
        this.viewList = viewList;
    }

    @Override
    public int getCount() {
        return viewList==null?0:viewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        MonthCalendarView calendarView=viewList.get(position);
        container.addView(calendarView);
        return  calendarView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
