/*
 * Shows HomeSubjectBean titles as label chips and turns a chip tap into navigation to
 * "/find/improve". Each tap records the position and reports a tracking event for known subject
 * ids. It then opens the page with moreToken as the class token, the tapped subject's id, and a
 * Bundle listing every subject's id and title. The owner must set moreToken before a tap;
 * HomeSpecialNavRVViewBinder sets it from the same bean that supplies the data list.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.manager.YiGuanMananger;
import com.garrenex.master.appcommon.presenter.BuryingPointPresent;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.base.BaseRecyclerAdapter;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.HomeSubjectBean;
import com.garrenex.master.find.bean.TitleIdBean;
import com.garrenex.master.play.interfaces.SelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @PackageName: com.garrenex.master.find.adapter
 * @ClassName: HomeSpecialNavItemAdapter
 */
public class HomeSpecialNavItemAdapter extends BaseRecyclerAdapter {
    Context mContext;
    SelectListener listener;
    /**
     * margin_016 is converted once, through getDpValue, when the adapter is built.
     */
    int margin16;

    public HomeSpecialNavItemAdapter(Context pContext, SelectListener pListener) {
        super(pContext);
        mContext = pContext;
        listener = pListener;
        margin16 = TextViewUtils.init().getDpValue(mContext,R.dimen.margin_016);
    }
    /**
     * This field is public and set directly by the owning binder; it is sent as "class_token", so
     * if it is never set, null is sent.
     */
    public String  moreToken;
    /**
     * Recorded on tap and exposed through the getter and setter; binding does not read it.
     */
    int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_special_label, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHodler hodler = (ViewHodler) holder;
        HomeSubjectBean subjectBean = (HomeSubjectBean) dataList.get(position);
        String title = subjectBean.getTitle();
        hodler.tvName.setText(title);
        // The colour and background are set on every bind, so all chips look the same whichever
        // one was tapped.
        hodler.tvName.setTextColor(mContext.getResources().getColor(R.color.tt_33333));
        hodler.llbg.setBackgroundResource(R.drawable.bg_f7f7f9_fillet_04);
        // The lambda captures the bind-time position and stores it as selectPosition before
        // navigating.
        hodler.llbg.setOnClickListener(view -> {
            selectPosition= position;
            goToAct(subjectBean);
        });
    }

    private void goToAct(HomeSubjectBean subjectBean) {
        // Returns without tracking or navigation when there is no bean.
        if (subjectBean==null||subjectBean==null)return;
        // Tracking is posted first, then the route is built and launched.
        postDataStatistics(subjectBean.getId());
        ARouter.getInstance()
                .build("/find/improve")
                .withString("class_token", moreToken)
                .withString("subject_id", subjectBean.getId()+"")
                .withBundle("tiBundle",toTitleId())
                .navigation();
    }
     /**
      * Builds a TitleIdBean(id, title) for every subject in dataList, in list order, stored under
      * "tiList"; the route carries it as "tiBundle". The cast requires dataList to be an
      * ArrayList; any other List implementation throws ClassCastException.
      */
     private Bundle toTitleId() {
        List<HomeSubjectBean> ldata = (ArrayList<HomeSubjectBean>) dataList;
        ArrayList<TitleIdBean> data = new ArrayList<>();
        for (HomeSubjectBean item : ldata){
            data.add(new TitleIdBean(item.getId(),item.getTitle()));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("tiList",data);
        return bundle;
    }

    /**
     * Maps ids 1, 2, 3 and 5 to fixed event names; any other id, such as 4, leaves tabName empty
     * and nothing is posted.
     */
    private void postDataStatistics(int id) {
        String tabName="";
        switch (id){
            case 1:
                tabName = "点击成语tab";
                break;
            case 2:
                tabName = "点击古诗tab";
                break;
            case 3:
                tabName = "点击三字经tab";
                break;
            case 5:
                tabName = "点击写作tab";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(tabName)) {
            // The same name goes to two trackers: BuryingPointPresent under page "40004", and
            // YiGuanMananger as a "btn_click" event with page and section labels.
            BuryingPointPresent.with().addPageIdRemind("40004", tabName).postData();
            YiGuanMananger.init().initMap().btnClickTrack("发现页", "专项能力提升课", tabName).track(mContext, "btn_click");
        }
    }

    /**
     * Looks up the chip background and label views once per holder.
     */
    class ViewHodler extends RecyclerView.ViewHolder{
        public ViewHodler(View itemView) {
            super(itemView);
            llbg = itemView.findViewById(R.id.llbg);
            tvName=itemView.findViewById(R.id.tvName);
        }
        LinearLayout llbg;
        TextView tvName;
    }
}
