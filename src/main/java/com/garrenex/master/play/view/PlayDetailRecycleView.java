/*
 * A vertical list view that inflates its layout through data binding and shows course content in a
 * RecyclerView backed by a multi-type adapter. The constructors build the adapter, item list and
 * title binder once, and later calls reuse them. setContentWebViewData replaces the list with one
 * manuscript entry carrying the given string. setViewBackColor applies one colour resource to this
 * view, the list and the title binder. initData rebuilds the list from content data and passes the
 * image contents to the picture dialog.
 */
package com.garrenex.master.play.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.dialog.function.CheckPictureDialog;
import com.garrenex.master.appcommon.entity.EmptyBean;
import com.garrenex.master.play.R;
import com.garrenex.master.play.adapter.CourseTitleViewBinder;
import com.garrenex.master.play.bean.CourseContentData;
import com.garrenex.master.play.bean.CourseContentItem;
import com.garrenex.master.play.bean.CourseManuscriptData;
import com.garrenex.master.play.databinding.LayoutPlayDetailRecyclerviewBinding;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class PlayDetailRecycleView extends LinearLayout {

    LayoutPlayDetailRecyclerviewBinding mBinding;
    Context mContext;

    MultiTypeAdapter adapter;
    Items items;
    /**
     * Kept as a field so setViewBackColor can reach the binder after it has been registered.
     */
    CourseTitleViewBinder courseTitielViewBinder;

    /**
     * Created once in initView and only cleared afterwards, so the same list instance is handed to
     * CheckPictureDialog on every rebuild.
     */
    private List<String> imageList;

    public RecyclerView getRecyclerView() {
        return mBinding.rvContainer;
    }

    public PlayDetailRecycleView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public PlayDetailRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    private void initView() {

        // Passing this as parent with attachToRoot true adds the inflated layout as a child of
        // this LinearLayout.
        mBinding = DataBindingUtil.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.layout_play_detail_recyclerview, this, true);

        imageList = new ArrayList<>();

        adapter = new MultiTypeAdapter();
        items = new Items();
        courseTitielViewBinder = new CourseTitleViewBinder(mContext);
        // Manuscript data is the only type given a binder in this class.
        adapter.register(CourseManuscriptData.class, courseTitielViewBinder);
        mBinding.rvContainer.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mBinding.rvContainer.setAdapter(adapter);
    }

    public void setContentWebViewData(String data){
        // Clearing first leaves exactly one item after the call, so calling it twice still shows a
        // single manuscript.
        items.clear();
        CourseManuscriptData manuscriptData = new CourseManuscriptData();
        manuscriptData.htmlJson = data;
        manuscriptData.flag = 1;
        items.add(manuscriptData);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    public void setViewBackColor(int color){
        // The argument is used as a resource id here and in the binder, so it must be a colour or
        // drawable resource id, not a raw ARGB value.
        setBackgroundResource(color);
        mBinding.rvContainer.setBackgroundResource(color);
        courseTitielViewBinder.setItemBackColor(color);
    }

    private void initData(List<CourseContentData> data){
        if (items == null) {
            items = new Items();
        }
        items.clear();
        items.add(new CourseManuscriptData());

        // The header always comes first; three content entries give four items, while null or
        // empty data gives the header plus an EmptyBean.
        if (data !=null && data.size()>0) {
            items.addAll(data);
        }else {
            items.add(new EmptyBean());
        }

        adapter.setItems(items);
        adapter.notifyDataSetChanged();

        // collect all image urls so the picture viewer can page through them
        imageList.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                List<CourseContentItem> contentItems = data.get(i).getList();
                for (CourseContentItem item : contentItems) {
                    if ("image".equals(item.getType())) {
                        // Every content string of an "image" item is appended, in the order of the
                        // data.
                        imageList.addAll(item.getContent());
                    }
                }
            }
        }
        CheckPictureDialog.setDataList(imageList);

    }



}
