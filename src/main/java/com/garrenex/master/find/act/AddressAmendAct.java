/*
 * Screen that adds a goods delivery address, or edits one that is passed in. The area is chosen in
 * a three-column province, city and county picker whose lists come from the server as a chain:
 * each level's response triggers the request for the level below. Text watchers keep four
 * filled-in flags, and checkOkBg uses them to switch the confirm button's background. Saving posts
 * the six values, broadcasts a refresh event and closes the screen. firstInitView must build the
 * picker and the lists before listeners are attached and before secondInitData starts loading.
 */
package com.garrenex.master.find.act;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpMsgResult;
import com.garrenex.master.appcommon.https.HttpMsgResultSubscriber;
import com.garrenex.master.appcommon.https.HttpStrResult;
import com.garrenex.master.appcommon.https.HttpStrResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.common.view.selectpicker.CurrOptionPicker;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.AreaBean;
import com.garrenex.master.find.bean.GoodsAddressBean;
import com.garrenex.master.find.databinding.ActAddressAmendBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jaaksi.pickerview.widget.DefaultCenterDecoration;
import org.jaaksi.pickerview.widget.PickerView;

@Route(path = "/find/goodsAddressAmend")
public class AddressAmendAct extends BaseActivity<ActAddressAmendBinding> {

    /**
     * Created once in initPickerView and later refilled in place by getAreaList, so the same
     * instances are handed to the picker each time.
     */
    private List<AreaBean> provinceList;
    private List<AreaBean> cityList;
    private List<AreaBean> countyList;
    /**
     * Working selection that follows the picker while it scrolls; codes and names of lower levels
     * are cleared when a higher level changes.
     */
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    /**
     * Start as empty strings, not null, until a load or a scroll sets them.
     */
    private String cityName = "";
    private String countyCode;
    private String countyName = "";
    /**
     * Snapshot of the working names taken at confirm, because the working names keep changing
     * while the user scrolls without confirming.
     */
    private String confirmedProvinceName;
    private String confirmedCityName;
    private String confirmedCountyName;
    /**
     * Each flag records whether its field's text is non-empty; checkOkBg combines all four.
     */
    private boolean hasName;
    private boolean hasPhone;
    private boolean hasArea;
    private boolean hasAddress;
    /**
     * Set by the picker's confirm callback and never reset.
     */
    private boolean isSelect = false;
    /**
     * Records which background the button currently shows, so checkOkBg swaps it only when the
     * state flips.
     */
    private boolean isComplete = false;
    private CurrOptionPicker mPicker;

    /**
     * Filled by the generated injector from the "address" extra; null means a new address is being
     * added.
     */
    @Autowired(name = "address")
    GoodsAddressBean addressBean;

    @Override
    protected int getContentViewId() {
        return R.layout.act_address_amend;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("添加地址");
        mBinding.tvWxTip.setText(String.format("添加客服微信：%s可获取物流信", PublicConfigDBUtils.getWeChatNumber()));
        // The watchers are attached later in setListener, so these setText calls do not fire them;
        // that is why the flags and isComplete are set by hand here.
        if (addressBean != null) {
            mBinding.leftBackLtl.setTitle("修改地址");
            mBinding.etUser.setText(addressBean.getUserName());
            mBinding.etPhone.setText(addressBean.getPhone());
            // The prefilled area joins the three names with no separator, while a confirmed pick
            // joins them with hyphens.
            mBinding.tvArea.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getCounty()));
            mBinding.etAddress.setText(addressBean.getAddress());
            mBinding.tvOk.setBackgroundResource(R.drawable.bg_ffa22c_50);
            hasName = true;
            hasAddress = true;
            hasArea = true;
            hasPhone = true;
            isComplete = true;
        }

        // Must run before setListener, which registers a listener on mPicker.
        initPickerView();

        setListener();
    }

    private void setListener() {
        mBinding.tvArea.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                // Data is set again on each open because the loads may have refilled the lists;
                // the current codes pick the preselected rows.
                mPicker.setData(provinceList, cityList, countyList);
                mPicker.setSelectedWithValues(provinceCode, cityCode, countyCode);
                mPicker.show();
            }
        });

        mBinding.tvOk.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View v) {
                String userName = mBinding.etUser.getText().toString().trim();
                String phone = mBinding.etPhone.getText().toString().trim();
                String area = mBinding.tvArea.getText().toString().trim();
                String address = mBinding.etAddress.getText().toString().trim();
                // Checks trimmed text, while the watchers only check length, so whitespace alone
                // can light the button but is stopped here.
                if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(area) || TextUtils.isEmpty(address)) {
                    ToastUtils.getInstance().showShortToast("请先补全地址信息");
                    return;
                }

                // isSelect turns true only after the picker confirms, so the names kept at confirm
                // are used only once the user has picked an area.
                if (isSelect) {
                    saveAddress(userName, phone, confirmedProvinceName, confirmedCityName, confirmedCountyName, address);
                } else {
                    // Without a confirmed pick, the area text is the prefilled one, so the names
                    // stored in addressBean are sent.
                    saveAddress(userName, phone, addressBean.getProvince(), addressBean.getCity(), addressBean.getCounty(), address);
                }
            }
        });

        // Example: scrolling column 0 to a new province clears the city and county codes, loads
        // its cities, takes the first city because cityCode is empty, then loads and takes the
        // first county; isShow true then pushes all three lists to the picker.
        mPicker.setSelectListener((column, position) -> {
            if (column == 0) {
                provinceCode = provinceList.get(position).code;
                provinceName = provinceList.get(position).name;
                cityCode = "";
                countyCode = "";
                cityName = "";
                countyName = "";
                getAreaList(101, provinceCode, true);
            } else if (column == 1) {
                cityCode = cityList.get(position).code;
                cityName = cityList.get(position).name;
                countyCode = "";
                countyName = "";
                getAreaList(102, cityCode, true);
            } else if (column == 2) {
                countyCode = countyList.get(position).code;
                countyName = countyList.get(position).name;
            }
        });

        // The four watchers share one pattern: set the field's flag from its length, then let
        // checkOkBg update the button.
        mBinding.etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    hasName = true;
                } else {
                    hasName = false;
                }
                checkOkBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    hasPhone = true;
                } else {
                    hasPhone = false;
                }
                checkOkBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.tvArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    hasArea = true;
                } else {
                    hasArea = false;
                }
                checkOkBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    hasAddress = true;
                } else {
                    hasAddress = false;
                }
                checkOkBg();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Example: with all four flags true and isComplete true, clearing the phone sets hasPhone
     * false, so isComplete becomes false and the button gets the grey background once.
     */
    private void checkOkBg() {
        if (hasName && hasPhone && hasArea && hasAddress) {
            if (!isComplete) {
                isComplete = true;
                mBinding.tvOk.setBackgroundResource(R.drawable.bg_ffa22c_50);
            }
        } else {
            if (isComplete) {
                isComplete = false;
                mBinding.tvOk.setBackgroundResource(R.drawable.bg_dddddd_fillet_30);
            }
        }
    }

    @Override
    protected void secondInitData() {
        // Starts the chain at parent code "0" with isShow false. The picker is not refreshed at
        // the end, but the area click sets its data before showing it.
        getAreaList(100, "0", false);
    }

    /**
     * type: 100 provinces, 101 cities, 102 counties; each level loads the next one.
     */
    private void getAreaList(int type, String code, boolean isShow) {
        // One request per level; the parent code is passed to getAreaList on FindNewApi, and the
        // reply arrives as a JSON array string.
        DirectRequestApiManager.init().addSubscriptionStr(
                BaseClient.getRetrofitNew()
                        .create(FindNewApi.class)
                        .getAreaList(code),
                new HttpStrResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        // A failure shows the message and ends the chain, so lower levels keep
                        // their previous lists.
                        ToastUtils.getInstance().showShortToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpStrResult result) {
                        // An empty reply also ends the chain without touching any list.
                        if (result == null || TextUtils.isEmpty(result.data)) {
                            return;
                        }
                        List<AreaBean> list = GsonUtils.init().fromJsonArray(result.data, AreaBean.class);
                        if (type == 100) {
                            // clear and addAll keep the same list instance that the picker was
                            // given.
                            provinceList.clear();
                            provinceList.addAll(list);
                            // A code already chosen is kept; only when none is set is the first
                            // province taken, so reloads do not overwrite a selection.
                            if (TextUtils.isEmpty(provinceCode)) {
                                provinceCode = provinceList.get(0).code;
                                provinceName = provinceList.get(0).name;
                            }
                            getAreaList(101, provinceCode, isShow);
                        } else if (type == 101) {
                            cityList.clear();
                            cityList.addAll(list);
                            // If a province has no cities, cityCode stays empty and the county
                            // request is sent with that empty code.
                            if (TextUtils.isEmpty(cityCode) && !cityList.isEmpty()) {
                                cityCode = cityList.get(0).code;
                                cityName = cityList.get(0).name;
                            }
                            getAreaList(102, cityCode, isShow);
                        } else {
                            countyList.clear();
                            countyList.addAll(list);
                            if (TextUtils.isEmpty(countyCode) && !countyList.isEmpty()) {
                                countyCode = countyList.get(0).code;
                                countyName = countyList.get(0).name;
                            }

                            // isShow is true only for chains started from a scroll, so the picker
                            // is updated only while the user is using it.
                            if (isShow) {
                                mPicker.setData(provinceList, cityList, countyList);
                                mPicker.setSelectedWithValues(provinceCode, cityCode, countyCode);
                            }
                        }

                    }
                });
    }

    private void saveAddress(String userName, String phone, String province, String city, String county, String address) {
        // The six values go in as a map, which the JSON client serializes as the request body.
        Map<String, Object> map = new HashMap<>();
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("province", province);
        map.put("city", city);
        map.put("county", county);
        map.put("address", address);
        DirectRequestApiManager.init().addSubscriptionThree(
                BaseClient.getRetrofitJson()
                        .create(FindNewApi.class)
                        .saveAddress(map),
                new HttpMsgResultSubscriber() {
                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        ToastUtils.getInstance().showShortToast(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(HttpMsgResult result) {
                        ToastUtils.getInstance().showShortToast("保存成功");
                        // Other screens listening on the bus for this string can reload their
                        // address list before this one closes.
                        EventBus.getInstance().post("refreshGoodsAddress");
                        finish();
                    }
                });
    }

    private void initPickerView() {
        // These are static fields, so the values are shared across the process rather than set for
        // this picker alone.
        PickerView.sOutTextSize = 16;
        PickerView.sCenterTextSize = 16;
        PickerView.sCenterColor = Color.parseColor("#333333");
        PickerView.sOutColor = Color.parseColor("#919498");
        DefaultCenterDecoration.sDefaultLineWidth = 1;
        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#ffe5e5e5");
        // Three columns. On confirm, the hyphen-joined names are written to the area view, which
        // fires its watcher. The working names are then copied to the confirmed fields, and
        // isSelect is set so the save handler sends them.
        mPicker = new CurrOptionPicker.Builder(this, 3, (view1, data, position) -> {
            mBinding.tvArea.setText(String.format("%s-%s-%s", provinceName, cityName, countyName));
            confirmedProvinceName = provinceName;
            confirmedCityName = cityName;
            confirmedCountyName = countyName;
            isSelect = true;
        }).create();
        mPicker.setDialogStyle(R.color.tt_FF8820, 0, 0, R.drawable.bg_ffffff_top_12);
        // Lists are created here, before secondInitData runs, because getAreaList clears and fills
        // them without a null check.
        provinceList = new ArrayList<>();
        cityList = new ArrayList<>();
        countyList = new ArrayList<>();
    }
}
