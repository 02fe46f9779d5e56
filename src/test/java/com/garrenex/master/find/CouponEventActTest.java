/*
 * Covers CouponEventAct and CouponEventBinder under Robolectric. The first test routes to the
 * event with a URL and asks the WebView shadow which URL it loaded. The others parse coupon rows
 * with Gson into CouponEventBean, bind them through a MultiTypeAdapter into a RecyclerView, and
 * read each card's text views after settle().
 */
package com.garrenex.master.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrenex.master.appcommon.view.webview.TBSWebView;
import com.garrenex.master.find.act.CouponEventAct;
import com.garrenex.master.find.adapter.CouponEventBinder;
import com.garrenex.master.find.bean.CouponEventBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Locale;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A coupon event opens its H5 page under the "领券中心" title; its coupon cards show the discount
 * on the first album.
 */
public class CouponEventActTest extends FindTestBase {

    @Test
    public void eventPageIsLoaded() {
        ARouter.getInstance().build("/find/couponEvent").withString("url", "https://h5.example/coupon/event").navigation();
        CouponEventAct act = startNext(CouponEventAct.class);
        assertTrue(shows(act.getWindow().getDecorView(), "领券中心"));
        TBSWebView web = act.findViewById(R.id.webView);
        // TBSWebView's getView is cast to the platform WebView so that Robolectric's shadow can
        // report the last URL it loaded.
        assertEquals("https://h5.example/coupon/event", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
    }

    /** A list of coupon cards as a screen holds it, showing these coupons. */
    private static RecyclerView couponList(MultiTypeAdapter adapter, String rowsJson) {
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(act);
        list.setLayoutManager(new LinearLayoutManager(act));
        adapter.register(CouponEventBean.RowsDto.class, new CouponEventBinder(act));
        // The rows are wrapped as {rows:...} so that Gson fills CouponEventBean and getRows yields
        // the RowsDto items the binder was registered for. Gson's default lenient reading accepts
        // the unquoted names and single quotes.
        adapter.setItems(new Gson().fromJson("{rows:" + rowsJson + "}", CouponEventBean.class).getRows());
        list.setAdapter(adapter);
        act.setContentView(list);
        settle();
        return list;
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt counts attached children, so row is an on-screen position. It matches the
        // adapter position only while the list is unscrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void discountShowsWithACommaLocaleAndFromAThousandOn() {
        Locale given = Locale.getDefault();
        // A German default uses a comma as the decimal separator and a point for grouping. The
        // finally block restores the previous default for the other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            RecyclerView list = couponList(new MultiTypeAdapter(), "[{id:1,price:'95.5',albumDtoList:[{title:'唐诗启蒙',price:'99'}]},"
                    + "{id:2,price:'99',albumDtoList:[{title:'寓言故事',price:'1099'}]}]");
            // The expected values are the first album's price less the coupon price. Row 0 is 99 −
            // 95.5 = 3.5, shown with a point, and row 1 is 1099 − 99 = 1000, shown with no
            // grouping as in "1.000".
            assertEquals("3.5", text(list, 0, R.id.tv_amount));
            assertEquals("1000", text(list, 1, R.id.tv_amount));
        } finally {
            Locale.setDefault(given);
        }
    }

    @Test
    public void couponWithoutAlbumsKeepsNothingOfTheCardBefore() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        RecyclerView list = couponList(adapter, "[{id:1,price:'95.5',albumDtoList:[{title:'唐诗启蒙',subTitle:'五言绝句',price:'99'}]}]");
        assertEquals("唐诗启蒙", text(list, 0, R.id.tv_title));
        // The same adapter and on-screen card are reused for a coupon with an empty album list.
        // The binder must therefore clear the title, description and amount instead of keeping the
        // earlier card's text.
        adapter.setItems(new Gson().fromJson("{rows:[{id:2,price:'9',albumDtoList:[]}]}", CouponEventBean.class).getRows());
        adapter.notifyDataSetChanged();
        settle();
        assertEquals("", text(list, 0, R.id.tv_title));
        assertEquals("", text(list, 0, R.id.tv_desc));
        assertEquals("", text(list, 0, R.id.tv_amount));
    }
}
