/*
 * Binds one month's grid of dates to day cells. Each cell shows its day number only when the date
 * is in the same month as the host view's current date, and its colour depends on whether it has a
 * clock-in note, is the selected date or is today. The adapter reads the date list, cell height
 * and note map straight from the MonthCalendarView it was built with, so that view must fill them
 * before a refresh. A tap records the date in the static StudyCalendarView.calendarClickDate and
 * reports it to the listener, which in MonthCalendarView repaints the grid.
 */
package com.garrenex.master.find.calendar;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.find.R;
import com.garrenex.master.find.view.calendar.StudyCalendarView;

import org.joda.time.LocalDate;

public class MonthCalendarAdapterItem extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    MonthCalendarView  monthCalendarView ;
    /**
     * Copied once from the host view in the constructor. It decides which cells count as this
     * month, and a later reassignment of the host's field is not seen here.
     */
    private LocalDate currentDate;

    private  CalendarItemClickListener clickListener;
    public MonthCalendarAdapterItem(Context context, MonthCalendarView monthCalendarView, CalendarItemClickListener clickListener) {
        this.mContext=context;
        this.monthCalendarView = monthCalendarView;
        this.clickListener = clickListener;
        currentDate =monthCalendarView.currentDate;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.item_calendar_view_adapter,  null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder vh = (ViewHolder) holder;
        // The position indexes the host's monthDateList directly, so getItemCount (dataSize) must
        // match that list's length.
        final LocalDate localDate = monthCalendarView.monthDateList.get(position);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) vh.root_view.getLayoutParams();
        // itemHeight is set by the host's setMonthDate from its measured height, and it is still 0
        // before that runs.
        layoutParams.height= monthCalendarView.itemHeight;
        vh.root_view.setLayoutParams(layoutParams);

        if(SCalendarUtils.init().isEqualsMonth(currentDate, localDate)){
            vh.tv_num.setText(localDate.getDayOfMonth()+"");
        }else{
            // Days of the neighbouring months stay blank, and the click handler below treats blank
            // text as not clickable.
            vh.tv_num.setText("");
        }
        vh.tv_num.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                if(!TextUtils.isEmpty(vh.tv_num.getText())){
                    // The selection is static, so every month page shares it; the repaint that
                    // follows highlights it wherever it falls in this month.
                    StudyCalendarView.calendarClickDate =localDate;
                    if (clickListener!=null) {
                        clickListener.itemClick(localDate);
                    }
                }

            }
        });
        setNumBackground(vh.tv_num,localDate);
    }



    /**
     * Later steps overwrite earlier ones, so today wins over selected, selected over has-note, and
     * has-note over the plain default. The default is reset first because recycled views keep
     * their old colours. Today is checked outside the month test, so it is marked even on a blank
     * neighbouring-month cell.
     */
    private void setNumBackground(TextView tv_num, LocalDate localDate){
        tv_num.setBackgroundResource(R.color.transparent);
        tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
        if(SCalendarUtils.init().isEqualsMonth(localDate, currentDate)){
            String message = monthCalendarView.clockMap.get(localDate);
            if(!TextUtils.isEmpty(message)){
                tv_num.setBackgroundResource(R.drawable.bg_ffe5ce_circle);
                tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_FF8820));
            }

            if(StudyCalendarView.calendarClickDate!=null ){
                if( StudyCalendarView.calendarClickDate.equals(localDate)){
                    tv_num.setBackgroundResource(R.drawable.bg_ffbf01_circle);
                    tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_white));
                }
            }

        }
        if(SCalendarUtils.init().isToday(localDate)){
            tv_num.setBackgroundResource(R.drawable.bg_ff8820_circle);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.tt_white));
        }

    }

    @Override
    public int getItemCount() {
      return  monthCalendarView==null ? 0 :monthCalendarView.dataSize;
    }


  public   interface  CalendarItemClickListener{
        public void itemClick(LocalDate date);
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView tv_num;
        RelativeLayout root_view ;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.tv_num =itemView.findViewById(R.id.tv_num);
            this.root_view =itemView.findViewById(R.id.root_view);
        }
    }
}
