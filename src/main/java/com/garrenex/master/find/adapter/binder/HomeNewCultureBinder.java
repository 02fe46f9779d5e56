/*
 * Shows each CultureBean as one cover card in a multitype RecyclerView list. The constructor works
 * out image heights from the screen width once. Each bind sizes the cover and loads it, shows the
 * level row and the study icon only to logged-in users, and sends cover clicks to gotoStudy.
 * gotoStudy checks login again at click time and routes to login selection or to the course list.
 */
package com.garrenex.master.find.adapter.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.utils.TextViewUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.tool.utils.ImageUtil;
import com.garrenex.master.common.tool.utils.TDevice;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.CultureBean;

import me.drakeet.multitype.ItemViewBinder;

public class HomeNewCultureBinder extends ItemViewBinder<CultureBean, HomeNewCultureBinder.ViewHolder> {

    Context mContext;

    /**
     * Pixel heights computed once per binder and shared by every holder it binds.
     */
    int noTestHeight, realImgHeight;

    public HomeNewCultureBinder(Context context){
        this.mContext = context;
        int screenWidth = TDevice.getScreenWidth(context);
        realImgHeight =  (int) ((screenWidth- TextViewUtils.init().dp2px(context, 32)) * 0.3760933F);
        // Both heights are fractions of the screen width minus 32dp. For example, a 1080px screen
        // at density 3 gives (1080 - 96) * 0.5539359 = 545.07, which truncates to 545.
        noTestHeight = (int) ((screenWidth - TextViewUtils.init().dp2px(context, 32)) * 0.5539359F);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_home_new_culture, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CultureBean item) {

        // The cast requires ivTest's parent in item_home_new_culture to be a RelativeLayout, or
        // the bind throws ClassCastException.
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) holder.ivTest.getLayoutParams();
        param.height = noTestHeight;
        holder.ivTest.setLayoutParams(param);

        holder.ivTest.setVisibility(View.VISIBLE);
        ImageUtil.imageLoad(mContext, item.getCover(), holder.ivTest, R.mipmap.home_bg_classic);

        boolean isLogin = UserHelper.init().isLogin();

        // Holders are recycled, so both views are reset to GONE first; otherwise a card last bound
        // while logged in would keep them visible after logout.
        holder.llLevel.setVisibility(View.GONE);
        holder.ivStudy.setVisibility(View.GONE);

        if (isLogin){
            // The subtitle is written only on the logged-in path, so for guests tvName keeps
            // whatever text it already had.
            holder.tvName.setText(item.getSubTitle());
            holder.llLevel.setVisibility(View.VISIBLE);
            holder.ivStudy.setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on every bind; it ignores the item and depends only
        // on login state at click time.
        holder.ivTest.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                gotoStudy();
            }
        });
    }

    /**
     * Guests get model 0 and go to the login selection route; logged-in users get model 1 and go
     * to the culture course list.
     */
    private void gotoStudy(){
        boolean isLogin = UserHelper.init().isLogin();
        int loginInt = 0;
        if (isLogin){
            loginInt = 1;
        }
        ARouter.getInstance()
                .build(loginInt == 0 ? "/login/loginselect" : "/find/CultureCourseListAct")
                .withInt("model", loginInt)
                .navigation();
    }

    /**
     * Sets the view's height to realImgHeight; the view's parent must be a RelativeLayout for the
     * cast to succeed.
     */
    private void reSetViewHeightRelativeLayout(View view){
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = realImgHeight;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Same as reSetViewHeightRelativeLayout, but for a view whose parent is a LinearLayout.
     */
    private void reSetViewHeight(View view){
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.height = realImgHeight;
        view.setLayoutParams(layoutParams);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivTest)
        ImageView ivTest;
        @BindView(R.id.ll_level)
        LinearLayout llLevel;
        @BindView(R.id.tv_current_name)
        TextView tvName;
        @BindView(R.id.iv_study)
        ImageView ivStudy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
