/*
 * Shows course downloads in progress and lets the user retry, pause, resume or delete each one. A
 * bind looks up the download task by the course's down tag and creates one through
 * TTDownLoadManager if none exists. It then sets the icon from the task's status, registers a
 * progress listener and attaches the click handlers. A finished or deleted course leaves dataList
 * and the in-progress database table, and a finished course is also saved as a downloaded course.
 * An empty list posts "allDownEnd" on the EventBus. The holder's boundInfo lets listener callbacks
 * tell whether their row still shows their course.
 */
package com.garrenex.master.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.down.CommonDownBean;
import com.garrenex.master.appcommon.down.DownCourseInfo;
import com.garrenex.master.appcommon.down.MyDownDBUtils;
import com.garrenex.master.appcommon.down.TTDownLoadManager;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.tool.utils.LogUtil;
import com.garrenex.master.common.tool.utils.MeasureUtils;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.databinding.AdapterDownItemDowningBinding;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;

/**
 * 功    能：下载中的Adapter
 */
public class DownLoadingAdapter  extends BaseRecyclerAdapter {

    /**
     * Pixel width given to every row's progress bar: the screen width minus 160dp. For example, if
     * dp2px turns 160dp into 480px, a 1080px screen gives 600.
     */
    private int lineLength;

    public DownLoadingAdapter(Context context) {
        super(context);

        // The context must be an Activity, because this cast throws for any other context.
        lineLength = MeasureUtils.init().getPhoneScreenWidth((Activity)context) - TextViewUtils.init().dp2px(context, 160);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDownItemDowningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.adapter_down_item_downing, parent,false);

        return new DowningViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        DowningViewHolder mHolder = (DowningViewHolder) holder;

        DownCourseInfo info = (DownCourseInfo) dataList.get(position);

        if (info == null){
            return;
        }


        // Set before the listener is registered, so callbacks from an earlier bind of this holder
        // see a different info and skip their view updates.
        mHolder.boundInfo = info;
        mHolder.binding.tvItemTitle.setText(info.getCourse_title());

        DownloadTask task = TTDownLoadManager.create().getOkDownload().getTask(info.getDownTag());



        if (task == null){
            CommonDownBean bean = new CommonDownBean();
            bean.setDownUrl(info.getDownUrl());
            // The tag of a new task joins the album token and the course token with no separator.
            bean.setDownTag(info.getAlbum_token() + info.getCourse_token());
            bean.setDownFileName(info.getCourse_title());

            task = TTDownLoadManager.create().downLoad(bean,null);
        }


        // Shows the task's current status at once, before any progress callback arrives.
        changeState(task.progress, mHolder.binding.ivStartPause);


        // The listener is registered on every bind, keyed by the down tag, and it writes into the
        // holder captured at this bind only while that holder still shows this course.
        TTDownLoadManager.create().progressListener(info.getDownTag(), new TTDownLoadManager.DownLoadStateListener() {
            @Override
            public void onProgress(float value) {
                // Converts the fraction to a truncated percent, so 0.437 becomes 43. It is stored
                // on info before the holder check, so it is still recorded while the row shows
                // another course.
                int percent = (int) (value * 100);

                info.setFraction(percent);

                if (mHolder.boundInfo != info){
                    return;
                }

                mHolder.binding.ivStartPause.setImageResource(R.mipmap.ic_mine_downing_downing);
                mHolder.binding.pbItemProgress.setProgress(percent);

            }

            @Override
            public void downError() {
                if (mHolder.boundInfo != info){
                    return;
                }
                mHolder.binding.ivStartPause.setImageResource(R.mipmap.ic_mine_downing_again);
            }

            @Override
            public void downFinish(CommonDownBean downBean) {

                // Does not check boundInfo, because it changes the data and not the holder. The
                // course is moved from the in-progress table to the downloaded table and dropped
                // from the list.
                info.setLocal_path(downBean.getLocal_path());

                LogUtil.e("删除===info.getDownTag()====" + info.getDownTag());
                MyDownDBUtils.init().delDowningCourseData(info.getDownTag());
                MyDownDBUtils.init().saveDownCourseData(info);

                dataList.remove(info);

                if (dataList.size() == 0){
                    EventBus.getInstance().post("allDownEnd");
                }

                notifyDataSetChanged();
            }

            @Override
            public void downStart() {

            }
        });

        // The task is copied into a final local so the click listeners below can capture it.
        DownloadTask finalDownloadTask = task;
        mHolder.binding.ivStartPause.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {

                // Acts on the task's status at click time: an error restarts it, a loading task
                // pauses, and a paused task starts. Any other status does nothing.
                switch (finalDownloadTask.progress.status){

                    case Progress.ERROR:

                        finalDownloadTask.restart();
                        mHolder.binding.ivStartPause.setImageResource(R.mipmap.ic_mine_downing_downing);

                        break;

                    case Progress.LOADING:

                        finalDownloadTask.pause();

                        // A one-shot 100 ms timer sets the pause icon once it finishes, rather
                        // than at the moment pause is called.
                        new CountDownTimer(100,100) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {

                                mHolder.binding.ivStartPause.setImageResource(R.mipmap.ic_mine_downing_pause);

                            }
                        }.start();

                        break;

                    case Progress.PAUSE:

                        finalDownloadTask.start();
                        mHolder.binding.ivStartPause.setImageResource(R.mipmap.ic_mine_downing_downing);

                        break;
                }
            }
        });


        // Deleting removes the download task, the database row and the list entry.
        mHolder.binding.layoutDel.setOnClickListener(view -> {
            // Passes true to the library's remove, which also deletes the downloaded file. Then
            // the database row and the list entry are dropped.
            finalDownloadTask.remove(true);
            MyDownDBUtils.init().delDowningCourseData(info.getDownTag());
            dataList.remove(info);

            if (dataList.size() == 0){
                EventBus.getInstance().post("allDownEnd");
            }

            notifyDataSetChanged();

        });



    }

    class DowningViewHolder extends RecyclerView.ViewHolder{

        AdapterDownItemDowningBinding binding;

        DownCourseInfo boundInfo;

        public DowningViewHolder(AdapterDownItemDowningBinding inBinding) {
            super(inBinding.getRoot());

            binding = inBinding;


            // Sets the bar width once per holder. The bar's layout params must be RelativeLayout
            // params, or this cast throws.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.pbItemProgress.getLayoutParams();
            layoutParams.width = lineLength;
            binding.pbItemProgress.setLayoutParams(layoutParams);

        }
    }

    /**
     * Maps a status to the start/pause icon. ERROR and NONE show the retry icon, LOADING shows the
     * downloading icon, and PAUSE and WAITING show the pause icon. FINISH leaves the icon as it
     * is.
     */
    private void changeState(Progress progress, ImageView iv){

        switch (progress.status){

            case Progress.ERROR:

                iv.setImageResource(R.mipmap.ic_mine_downing_again);

                break;

            case Progress.LOADING:

                iv.setImageResource(R.mipmap.ic_mine_downing_downing);
                break;

            case Progress.PAUSE:

                iv.setImageResource(R.mipmap.ic_mine_downing_pause);

                break;

            case Progress.FINISH:

                break;

            case Progress.WAITING:

                iv.setImageResource(R.mipmap.ic_mine_downing_pause);

                break;

            case Progress.NONE:

                iv.setImageResource(R.mipmap.ic_mine_downing_again);

                break;
        }

    }
}
