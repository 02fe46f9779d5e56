/*
 * Shows one goods item. It sets a fixed title and a back button, then requests the goods by the
 * injected id and renders the returned HTML content in a WebView. secondInitData reads id when it
 * builds the request, so id has to be set from the intent's "id" extra before that runs.
 */
package com.garrenex.master.find.act;

import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrenex.master.appcommon.db.PublicConfigDBUtils;
import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.Listener.OnAntiDoubleClickListener;
import com.garrenex.master.common.base.BaseActivity;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.tool.utils.StringUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.R;
import com.garrenex.master.find.databinding.ActGoodsDetailBinding;
import com.garrenex.master.play.bean.AlbumDetailBean;
import com.google.gson.JsonObject;

@Route(path = "/find/goodsDetail")
public class GoodsDetailAct extends BaseActivity<ActGoodsDetailBinding> {

    @Autowired(name = "id")
    String id;

    @Override
    protected int getContentViewId() {
        return R.layout.act_goods_detail;
    }

    @Override
    protected void firstInitView() {
        mBinding.leftBackLtl.setTitle("晓月诗教成语卡");
        // Indices 4 up to the full length cover the bracketed note after "返回购买", which is passed
        // with the tt_ffc293 color, so the first four characters keep the button's own color.
        SpannableString spannableString = StringUtils.changeStringColor(GoodsDetailAct.this, "返回购买（商品与课程不支持单独售卖）", R.color.tt_ffc293, 4, "返回购买（商品与课程不支持单独售卖）".length());
        mBinding.btnBack.setText(spannableString);
        // The anti-double-click listener stops a fast second tap from firing finish twice.
        mBinding.btnBack.setOnClickListener(new OnAntiDoubleClickListener() {
            @Override
            public void onAntiDoubleClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void secondInitData() {
        DirectRequestApiManager.init().addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getGoodsDetail(id), new HttpResultSubscriber<JsonObject>() {

            @Override
            public void onFailure(int code, Throwable e) {
                // On failure the exception's own message is shown, so the toast text depends on
                // what the network layer threw.
                ToastUtils.getInstance().showShortToast(e.getMessage());
            }

            @Override
            public void onSuccess(JsonObject object) {
                // The whole response object is re-serialized to a string and parsed as a GoodsDto.
                AlbumDetailBean.GoodsDto goodsDto = GsonUtils.init().fromJsonObject(object.toString(), AlbumDetailBean.GoodsDto.class);
                // When parsing yields null or the content is empty, nothing is loaded and the
                // WebView stays blank with no toast.
                if (goodsDto != null && !TextUtils.isEmpty(goodsDto.getContent())) {
                    // The raw content is wrapped by packHtmlContent before loading, so the WebView
                    // gets a full HTML body rather than the bare fragment.
                    String bodyHtml = PublicConfigDBUtils.packHtmlContent(goodsDto.getContent());
                    mBinding.webView.loadDataWithBaseURL(null, bodyHtml, "text/html", "UTF-8", null);
                }
            }
        });
    }

}
