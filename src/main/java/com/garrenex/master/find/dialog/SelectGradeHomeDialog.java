/*
 * Lets the user pick a grade and one of its volumes from two three-column grids, then sends the
 * choice through the app EventBus as a SwitchChineseEvent. setData restores the saved grade
 * (stored per user under "homeGrade"), the saved volume code and the current month. It then calls
 * selectCurrentVolume to map the grade id to a list position. The two position fields decide which
 * cell each adapter highlights in onBindViewHolder. currentGrade, currentVolume and currentToken
 * hold the values sent on confirm. Clicks in either grid update these fields and refresh the
 * adapters, and both grids stay empty until setData supplies the grades.
 */
package com.garrenex.master.find.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garrenex.master.appcommon.adapter.NAdapter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseDialog;
import com.garrenex.master.common.db.AppDbHelper;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.view.decoration.RecyclerGridDecoration;
import com.garrenex.master.find.R;
import com.garrenex.master.find.R2;
import com.garrenex.master.find.bean.ChineseBean;
import com.garrenex.master.find.event.SwitchChineseEvent;
import com.garrenex.master.find.utils.SwitchChineseUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectGradeHomeDialog extends BaseDialog {
    /**
     * Volume codes used when the code picks a volume by position: FIRST goes with index 0 and
     * SECOND with index 1. setData also compares the saved volume against them.
     */
    public static final String VOLUME_FIRST = "FIRST";
    public static final String VOLUME_SECOND = "SECOND";

    @BindView(R2.id.gradeRecyclerView)
    RecyclerView gradeRecyclerView;
    @BindView(R2.id.xueqiRecyclerView)
    RecyclerView xueqiRecyclerView;
    @BindView(R2.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R2.id.iv_close)
    ImageView ivClose;
    NAdapter gradeNadapter, xueqiNadapter;

    /**
     * Index of the highlighted grade. When setData does not find the grade id, it falls back to
     * the first grade.
     */
    private int currentGradePosition = 0;
    /*学期位置*/
    private int currentXueQiPosition = 0;
    /**
     * Volume code sent on confirm. A volume click stores the item's own code, which need not be
     * either of the two constants.
     */
    String currentVolume;
    /**
     * Last list passed to setData. When it is null or empty, no grade is selected and the volume
     * grid is empty.
     */
    List<ChineseBean.ChineseGradeBean> gradeData;
    /**
     * Volumes of the selected grade, shown by the volume grid. selectCurrentVolume replaces it
     * with a fresh empty list, and a grade click replaces it with that grade's list.
     */
    List<ChineseBean.ChineseGradeBean.ChineseVolumeBean> volumeData = new ArrayList<>();
    /**
     * Grade id sent on confirm.
     */
    int currentGrade;
    /**
     * Month read from SwitchChineseUtils. A value of 7 or later picks the first volume by default,
     * and an earlier month picks the second.
     */
    int month;
    /**
     * Album id of the selected volume, sent as the event's third value. It is null when the
     * selected grade has no volumes.
     */
    String currentToken;

    public SelectGradeHomeDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_home_select_grade, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        // Spacing values shared by both grid decorations.
        int i = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_012);
        int j = TextViewUtils.init().getDpValue(mContext, R.dimen.margin_010);
        gradeNadapter = new NAdapter<ChineseBean.ChineseGradeBean>(mContext, R.layout.grade_textview_layout, new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int position) {
                // A grade click moves the grade highlight, takes that grade's volumes and re-picks
                // the volume, discarding any earlier volume choice. A null or empty list clears
                // the volume grid.
                currentGradePosition = position;
                ChineseBean.ChineseGradeBean gradeBean = (ChineseBean.ChineseGradeBean) item;
                currentGrade = gradeBean.getGradeId();
                gradeNadapter.notifyDataSetChanged();
                volumeData = gradeBean.getVolumeList();
                // A null or empty volume list clears the volume grid, volume code and token.
                if (volumeData == null || volumeData.isEmpty()) {
                    volumeData = new ArrayList<>();
                    currentVolume = null;
                    currentToken = null;
                    xueqiNadapter.replaceData(volumeData);
                    return;
                }
                // With two or more volumes the month decides. Month 9 selects index 0 and FIRST,
                // while month 3 selects index 1 and SECOND. With a single volume, index 0 is used
                // whatever the month.
                if (volumeData.size() > 1) {
                    if (month >= 7) {//当前在上学期
                        currentXueQiPosition = 0;
                        currentVolume = VOLUME_FIRST;
                        currentToken = volumeData.get(0).getAlbumId();
                    } else {
                        currentXueQiPosition = 1;
                        currentVolume = VOLUME_SECOND;
                        currentToken = volumeData.get(1).getAlbumId();
                    }
                } else {
                    currentXueQiPosition = 0;
                    currentVolume = VOLUME_FIRST;
                    currentToken = volumeData.get(0).getAlbumId();

                }
                xueqiNadapter.replaceData(volumeData);
            }
        }) {
            @Override
            public void onBindViewHolder(NViewHolder holder, ChineseBean.ChineseGradeBean item, int position) {
                // Clears the item's own background so that only the inner text view's drawable
                // shows the selection state.
                holder.itemView.setBackground(null);
                TextView textView = holder.getView(R.id.textView);
                textView.setText(item.getGradeTitle());
                // The cell at the remembered position gets the red background and white text, and
                // every other cell gets the grey look. This is why notifyDataSetChanged after a
                // click moves the highlight.
                if (currentGradePosition == position) {
                    textView.setBackgroundResource(R.drawable.bg_red_fillet_35);
                    textView.setTextColor(mContext.getResources().getColor(R.color.tt_white));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
                    textView.setBackgroundResource(R.drawable.bg_eee_fillet_030);
                }

            }

        };
        gradeRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        gradeRecyclerView.addItemDecoration(new RecyclerGridDecoration(i, j, 3));
        gradeRecyclerView.setAdapter(gradeNadapter);

        xueqiNadapter = new NAdapter<ChineseBean.ChineseGradeBean.ChineseVolumeBean>(mContext, R.layout.grade_textview_layout, new NAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object item, int position) {
                ChineseBean.ChineseGradeBean.ChineseVolumeBean gradeBean = (ChineseBean.ChineseGradeBean.ChineseVolumeBean) item;
                // Picking a volume changes only the volume selection; the grade and its position
                // stay as they were.
                currentXueQiPosition = position;
                currentVolume = gradeBean.getCode();
                currentToken = gradeBean.getAlbumId();
                xueqiNadapter.notifyDataSetChanged();
            }
        }) {
            @Override
            public void onBindViewHolder(NViewHolder holder, ChineseBean.ChineseGradeBean.ChineseVolumeBean item, int position) {
                holder.itemView.setBackground(null);
                TextView textView = holder.getView(R.id.textView);
                textView.setText(item.getTitle());
                if (currentXueQiPosition == position) {
                    textView.setBackgroundResource(R.drawable.bg_red_fillet_35);
                    textView.setTextColor(mContext.getResources().getColor(R.color.tt_white));
                } else {
                    textView.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
                    textView.setBackgroundResource(R.drawable.bg_eee_fillet_030);
                }

            }
        };
        xueqiRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        xueqiRecyclerView.addItemDecoration(new RecyclerGridDecoration(i, j, 3));
        xueqiRecyclerView.setAdapter(xueqiNadapter);

    }

    /**
     * Restores the saved state and fills both grids. Order matters: currentGrade must be read
     * before selectCurrentVolume turns it into a position, and the position must be set before
     * that grade's volume list is read.
     */
    public void setData(List<ChineseBean.ChineseGradeBean> gradeData) {
        /*当前年级*/
        currentGrade = AppDbHelper.init().getInt(UserHelper.init().getUniqueIndication() + "homeGrade");
        currentVolume = SwitchChineseUtils.init().getHomeVolume();
        month = SwitchChineseUtils.init().getMonth();

        /*年级*/
        this.gradeData = gradeData;
        gradeNadapter.replaceData(gradeData);
        selectCurrentVolume();
        // With no grades, the volume grid receives the empty list that selectCurrentVolume just
        // created.
        if (this.gradeData == null || this.gradeData.isEmpty()) {
            xueqiNadapter.replaceData(volumeData);
            return;
        }
        // Copies the selected grade's volumes into volumeData. A null volume list leaves it empty.
        volumeData.clear();
        List<ChineseBean.ChineseGradeBean.ChineseVolumeBean> volumes = this.gradeData.get(currentGradePosition).getVolumeList();
        if (volumes != null) {
            volumeData.addAll(volumes);
        }

        // With zero or one volume, the first volume is forced whatever was saved, and the token is
        // null when there are no volumes.
        if (volumeData == null || volumeData.size() <= 1) {
            currentXueQiPosition =0;
            currentVolume = VOLUME_FIRST;
            currentToken = volumeData.isEmpty() ? null : volumeData.get(0).getAlbumId();

        } else if (TextUtils.isEmpty(currentVolume)) {//默认当前月份
            if (month >= 7) {//当前在上学期
                currentXueQiPosition = 0;
                currentVolume = VOLUME_FIRST;
                currentToken = volumeData.get(0).getAlbumId();
            } else {
                currentXueQiPosition = 1;
                currentVolume = VOLUME_SECOND;
                currentToken = volumeData.get(1).getAlbumId();

            }
        } else {//根据选择的上学期和下学期
            // A saved FIRST or SECOND selects index 0 or 1. Any other saved code keeps the earlier
            // position and token, and that code is still sent unchanged on confirm.
            if (VOLUME_FIRST.equals(currentVolume)) {//当前在上学期
                currentXueQiPosition = 0;
                currentToken = volumeData.get(0).getAlbumId();
            } else if (VOLUME_SECOND.equals(currentVolume)) {
                currentXueQiPosition = 1;
                currentToken = volumeData.get(1).getAlbumId();
            }
        }



        /*学期*/
        xueqiNadapter.replaceData(volumeData);

    }


    /**
     * 选择当前年级
     */
    protected void selectCurrentVolume() {
        // Resets volumeData to a new empty list, then turns currentGrade into
        // currentGradePosition.
        volumeData = new ArrayList<>();
        if (gradeData == null || gradeData.isEmpty()) {
            return;
        }

        // A grade id of zero or below is treated as unset and replaced by the first grade's id.
        if (currentGrade <= 0) {
            currentGrade = gradeData.get(0).getGradeId();
        }
        currentGradePosition = -1;
        // The loop has no break, so with duplicate grade ids the last match wins.
        for (int i = 0; i < gradeData.size(); i++) {
            if (currentGrade == gradeData.get(i).getGradeId()) {
                currentGradePosition = i;

            }
        }
        // Example: grade ids 1, 2 and 3 with a stored id of 5 find no match, so position 0 and
        // grade 1 are used.
        if (currentGradePosition < 0) {
            currentGradePosition = 0;
            currentGrade = gradeData.get(0).getGradeId();
        }
    }

    @OnClick({R2.id.tv_confirm, R2.id.iv_close})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Confirm dismisses first and then posts the event with the current grade, volume code and
        // token. The dialog itself stores nothing.
        if (id == R.id.tv_confirm) {
            dismiss();
            EventBus.getInstance().post(new SwitchChineseEvent(currentGrade,currentVolume,currentToken));
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
