/*
 * MultiType binder that shows a CourseManuscriptData item as an optional remind text above HTML
 * content. Each bind empties the root layout and re-adds the remind view and the holder's
 * CusWebView in that order. The web view loads htmlJson as an HTML string. The remind text shows
 * only when flag is 1. A background resource set through setItemBackColor is applied to the root
 * and the remind view on binds after it is set, and the web view is made transparent so that
 * background shows through.
 */
package com.garrenex.master.play.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.view.webview.CusWebView;
import com.garrenex.master.appcommon.view.webview.HtmlCodeRemindWebView;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.play.R;
import com.garrenex.master.play.bean.CourseManuscriptData;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 课程标题Binder
 */
public class CourseTitleViewBinder extends ItemViewBinder<CourseManuscriptData, CourseTitleViewBinder.ViewHolder> {
    private Context mContext;
    /**
     * 0 means no custom background. Any positive resource id is applied on each bind.
     */
    private int colorRes = 0;

    public CourseTitleViewBinder(Context context) {
        mContext = context;
    }

    public void setItemBackColor(int itemBackColor) {
        colorRes = itemBackColor;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_course_title, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull CourseManuscriptData courseManuscriptData) {
        // This also detaches the remind view from its layout position. It has to be re-added with
        // addView below, or it would vanish after the first bind.
        holder.root_ll.removeAllViews();

        if (courseManuscriptData.flag == 1){
            holder.tv_des_remind.setVisibility(View.VISIBLE);
        }else {
            holder.tv_des_remind.setVisibility(View.GONE);
        }

        // One web view is built per holder and re-added after removeAllViews on later binds.
        CusWebView webView = holder.webView;
        if (webView == null) {
            webView = new CusWebView(mContext);
            holder.webView = webView;
        }
        // When colorRes is 0 nothing is reset, so a recycled row keeps whatever background it had.
        if (colorRes > 0) {
            webView.setBackgroundColor(0);
            holder.root_ll.setBackgroundResource(colorRes);
            holder.tv_des_remind.setBackgroundResource(colorRes);
        }
        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With a null base URL, relative links and resources in the HTML have no base to resolve
        // against.
        webView.loadDataWithBaseURL(null, courseManuscriptData.htmlJson, "text/html", "UTF-8", null);
        holder.root_ll.addView(holder.tv_des_remind);
        holder.root_ll.addView(webView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HtmlCodeRemindWebView htmlCodeRemindWebView;
        TBSWebView tBSWebView;
        /**
         * Not found in the layout. It is created on the first bind of this holder.
         */
        CusWebView webView;
        TextView tv_des_remind;
        LinearLayout root_ll;

        public ViewHolder(View itemView) {
            super(itemView);

            htmlCodeRemindWebView = itemView.findViewById(R.id.content_webview);
            tBSWebView = itemView.findViewById(R.id.tBSWebView);
            tv_des_remind = itemView.findViewById(R.id.tv_des_remind);
            root_ll = itemView.findViewById(R.id.root_ll);

        }
    }
}
