/*
 * Walks the user down a province, city, district and school chain, one list at a time, and saves
 * the chosen school on the stored user. Each level's choices come from QueryAreaPresenter.getInfo
 * with a type from 1 to 4 in map, and getInfoSuccess refills the shared dataList and adapter
 * according to the current type. Tapping a row records it and requests the next level, and tapping
 * a header label steps back to that level. A school tap sends its id through GetUserInfoPresenter,
 * and a successful update finishes the activity.
 */
package com.garrenex.master.mine.act;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.UserData;
import com.garrenex.master.appcommon.entity.UserEntity;
import com.garrenex.master.appcommon.entity.UserInfo;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.mine.R;
import com.garrenex.master.mine.R2;
import com.garrenex.master.mine.adapter.SelectSchoolRecyAdapter;
import com.garrenex.master.mine.bean.SelectSchoolBean;
import com.garrenex.master.mine.contract.QueryAreaContract;
import com.garrenex.master.mine.contract.UserContract;
import com.garrenex.master.mine.databinding.ActSelectSchoolBinding;
import com.garrenex.master.mine.presenter.GetUserInfoPresenter;
import com.garrenex.master.mine.presenter.QueryAreaPresenter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/mine/selectSchool")
public class SelectSchoolAct extends BaseActivity<ActSelectSchoolBinding> implements QueryAreaContract.V, UserContract.V {

    /**
     * Rows shown by the adapter. getInfoSuccess refills it in place, getInfoFail empties it, and
     * the index bar searches it.
     */
    private List<SelectSchoolBean> dataList;
    private SelectSchoolRecyAdapter schoolRecyAdapter;
    //索引列表
    private String[] keyArray = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o",
            "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z",};
    /**
     * 类型
     * 1 省
     * 2 市
     * 3 区
     * 4 选择学校
     */
    private int type = 1; //默认第一级，省
    UserInfo info = null; //用户信息
    QueryAreaPresenter mPresenter;
    GetUserInfoPresenter mUserPresenter;

    @Override
    protected int getContentViewId() {
        return R.layout.act_select_school;
    }

    /**
     * Names picked at each level, sent back as filters when the next level is requested. An empty
     * province or city blocks onViewClicked from going to the level below it.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Taken from the tapped school row and written onto the stored user once the update succeeds.
     */
    String schoolName = "";

    @Override
    protected void firstInitView() {
        // initListener must run after schoolRecyAdapter exists, because it registers the row
        // listener on that adapter.
        ButterKnife.bind(this);
        mBinding.title.setTitle("我的学校");
        mBinding.provinceSsiv.item("省").setResultText("待选择");
        mBinding.citySsiv.item("市").setResultText("待选择");
        mBinding.districtSsiv.item("区县").setResultText("待选择");
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        schoolRecyAdapter = new SelectSchoolRecyAdapter(getContext());
        mBinding.recyclerView.setAdapter(schoolRecyAdapter);
        initListener();
    }

    @Override
    protected void secondInitData() {
        // dataList must exist before any reply arrives, since both reply handlers clear it. The
        // first request asks for type 1, the province list, with no filters.
        mPresenter = new QueryAreaPresenter(this, this);
        mUserPresenter = new GetUserInfoPresenter(this, this);
        dataList = new ArrayList<>();
        map = new HashMap<>();
        map.put("type", "1");
        mPresenter.getInfo(map, 1);
    }

    @OnClick({R2.id.province_ssiv, R2.id.city_ssiv, R2.id.district_ssiv})
    public void onViewClicked(View view) {
        // Steps back to a level only when the level above it has a value. For example, tapping the
        // city label while province is empty does nothing, so no city request goes out without a
        // province.
        int id = view.getId();
        if (id == R.id.province_ssiv) { //省
            type = 1;
            changeStatus();
        } else if (id == R.id.city_ssiv) { //市
            if (!TextUtils.isEmpty(province)) {
                type = 2;
                changeStatus();
            }
        } else if (id == R.id.district_ssiv) { //区
            if (!TextUtils.isEmpty(city)) {
                type = 3;
                changeStatus();
            }
        }
    }

    /**
     * 状态切换,改变相应的数据
     */
    private void changeStatus() {
        // Re-requests the chosen level's list with the filters above it, marks that label red and
        // greys the labels below it. Only going back to level 1 clears province, city and
        // district; levels 2 and 3 keep the stored names.
        switch (type) {
            case 1: //省
                map.clear();
                province = "";
                city = "";
                district = "";
                mBinding.provinceSsiv.setResultText("待选择").setResultColor(R.color.tt_red);
                mBinding.citySsiv.setResultText("待选择").setResultColor(R.color.tt_999999);
                mBinding.districtSsiv.setResultText("待选择").setResultColor(R.color.tt_999999);
                map.put("type", "1");
                mPresenter.getInfo(map, 1);
                break;
            case 2: //市
                map.clear();
                mBinding.citySsiv.setResultText("待选择").setResultColor(R.color.tt_red);
                mBinding.districtSsiv.setResultText("待选择").setResultColor(R.color.tt_999999);
                map.put("type", "2");
                map.put("province", province);
                mPresenter.getInfo(map, 1);
                break;
            case 3: //区
                map.clear();
                mBinding.districtSsiv.setResultText("待选择").setResultColor(R.color.tt_red);
                map.put("type", "3");
                map.put("province", province);
                map.put("city", city);
                mPresenter.getInfo(map, 1);
                break;
        }
    }

    private void initListener() {
        // Each row tap sends the next level's type with every name chosen so far. For example, a
        // city tap at type 2 sends type 3 with province and city, and then type advances by one.
        schoolRecyAdapter.setOnclickListener((keyId, keyVal) -> {
            switch (type) {
                case 1: //省
                    map.clear();
                    province = keyId;
                    mBinding.provinceSsiv.setResultText(province).setResultColor(R.color.tt_FD674F);
                    map.put("type", "2");
                    map.put("province", province);
                    mPresenter.getInfo(map, 1);
                    break;
                case 2: //市
                    map.clear();
                    city = keyId;
                    mBinding.citySsiv.setResultText(city).setResultColor(R.color.tt_FD674F);
                    map.put("type", "3");
                    map.put("province", province);
                    map.put("city", city);
                    mPresenter.getInfo(map, 1);
                    break;
                case 3: //县区
                    map.clear();
                    district = keyId;
                    mBinding.districtSsiv.setResultText(district).setResultColor(R.color.tt_FD674F);
                    map.put("type", "4");
                    map.put("province", province);
                    map.put("city", city);
                    map.put("district", district);
                    mPresenter.getInfo(map, 1);
                    break;
                // At type 4 the tapped row is a school, so its id goes to updateUserInfo instead
                // of into another area query.
                case 4: //学校
                    map.clear();
                    map.put("user_school_id", keyId);
                    schoolName = keyVal;
                    //更新用户学校信息
                    mUserPresenter.updateUserInfo(map);
                    break;
            }
            // getInfoSuccess branches on type, so by the time the reply is handled type must name
            // the level just requested. After a school tap type becomes 5, which no branch
            // handles.
            type++;
        });

        /**
         * IndexBar方法监听
         */
        mBinding.indexBar.setOnLetterChangedListener((letter, position) -> {
            // A true result from smoothMoveToPosition means the target was below the visible rows
            // and needs a second pass once scrolling stops.
            targPosition = getSortLettersFirstPosition(dataList, letter);
            if (targPosition != -1) {
                mShouldScroll = smoothMoveToPosition(mBinding.recyclerView, targPosition);
            }
        });

        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When the first smooth scroll stops the target is on screen, so this second call
                // lifts it to the top. Clearing the flag first limits this to one extra pass.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mBinding.recyclerView, targPosition);
                }
            }
        });
    }

    // 根据首字母获取其第一次出现的位置
    public int getSortLettersFirstPosition(List<SelectSchoolBean> list, String letter) {
        // Returns the index of the first row whose keyName equals the letter in lower case, or -1
        // for a null or empty list or no match. The index bar is given upper case letters, while
        // rows carry the lower case keys from keyArray.
        int position = -1;
        if (null != list && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (letter.toLowerCase().equals(list.get(i).keyName)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    private int targPosition = 0;
    private boolean mShouldScroll = false;

    /**
     * Returns true only when the target lies past the last visible row. With rows 10 to 20 on
     * screen, target 5 jumps straight there and target 15 scrolls by the top offset of child 5,
     * which puts row 15 at the top. Target 30 smooth-scrolls until row 30 comes into view but not
     * to the top, so the caller must run this again once scrolling stops.
     */
    public boolean smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < 0) {
            return false;
        } else if (position < firstItem) {
            mRecyclerView.scrollToPosition(position);// 跳转
            return false;
        } else if (position <= lastItem) {
            // Child views are indexed from the first visible row, so the target's child index is
            // its offset from firstItem.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
            return false;
        } else {
            mRecyclerView.smoothScrollToPosition(position);
            return true;// 滚动停止后需再次定位
        }
    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void updateInfoFail(int code, String msg) {
        ToastUtils.getInstance().showShortToast(msg);
    }

    @Override
    public void updateInfoSuccess() {
        // The stored user is saved again only after the school name from the tapped row is
        // written onto it.
        UserInfo user = UserHelper.init().getUser();
        user.setUser_school_name(schoolName);
        UserHelper.init().setUser(user);
        finish();
    }

    @Override
    public void getInfoFail(int code, String msg) {
        ToastUtils.getInstance().showShortToast(msg);
        // Clearing the rows on failure keeps the previous level's choices from staying tappable
        // under the new type.
        dataList.clear();
        schoolRecyAdapter.setDataList(dataList);
    }

    @Override
    public void getInfoSuccess(UserEntity data) {

    }

    @Override
    public void getInfoSuccess(JsonObject data) {
        dataList.clear();
        // For levels 1 to 3, the label of the level being loaded turns red to show that it awaits
        // a pick.
        switch (type) {
            case 1:
                mBinding.provinceSsiv.setResultText("待选择").setResultColor(R.color.tt_red);
                break;
            case 2:
                mBinding.citySsiv.setResultText("待选择").setResultColor(R.color.tt_red);
                break;
            case 3:
                mBinding.districtSsiv.setResultText("待选择").setResultColor(R.color.tt_red);
                break;
        }
        // The Gson object is parsed again with fastjson through its string form. At the area
        // levels list is an array of names; at the school level it is an object mapping each lower
        // case letter to an array of school names.
        JSONObject json = JSONObject.parseObject(data.toString());
        String letterKey;
        switch (type) {
            case 1:
            case 2:
            case 3:
                JSONArray dataArray = json.getJSONArray("list");
                mBinding.indexBar.setVisibility(View.GONE);
                for (Object areaObject : dataArray) {
                    dataList.add(new SelectSchoolBean(areaObject + "", ""));
                }
                break;
            case 4:
                JSONObject dataObj = json.getJSONObject("list");
                StringBuffer sb = new StringBuffer();
                // Letters are walked in keyArray order, so rows come out grouped a to z, and sb
                // collects only letters that have schools. For example, schools under b and d give
                // index letters BD.
                for (int i = 0; i < keyArray.length; i++) {
                    letterKey = keyArray[i];
                    JSONArray jsonArray = dataObj.getJSONArray(letterKey);
                    if (jsonArray != null) {
                        sb.append(letterKey);
                        for (Object schoolObject : jsonArray) {
                            dataList.add(new SelectSchoolBean(schoolObject + "", keyArray[i]));
                        }
                    }
                }
                // With no letter groups the index bar stays hidden.
                if (sb.toString().length() > 0) {
                    mBinding.indexBar.setLetters(sb.toString().toUpperCase());
                    mBinding.indexBar.setVisibility(View.VISIBLE);
                } else {
                    mBinding.indexBar.setVisibility(View.GONE);
                }
                break;
        }
        schoolRecyAdapter.setDataList(dataList);
    }
}
