/*
 * Fills a banner carousel row from a FindCarouselBean and handles taps on its pages. The bind step
 * builds a list of image URLs from one of two sources chosen by the bean's type: type 1 uses each
 * tzgList entry's cover, and any other type uses each carouselItemBeans entry's banner URL. When a
 * page is tapped, the handler takes the element at the same index in that same source. If
 * jumpTarget is 1002, it posts MinProgramArguments on the app EventBus; otherwise it serializes
 * the element with Gson and passes it to ContentClickAction. Type-1 taps on the second path also
 * record a Umeng analytics event.
 */
package com.garrenex.master.find.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.master.appcommon.db.UserHelper;
import com.garrenex.master.appcommon.entity.MinProgramArguments;
import com.garrenex.master.appcommon.manager.ContentClickAction;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.common.support.EventBus;
import com.garrenex.master.find.R;
import com.garrenex.master.find.bean.FindCarouselBean;
import com.garrenex.master.find.bean.findfrag.FindFragCommonBean;
import com.garrenex.master.find.view.BannerImageLoader;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.ItemViewBinder;

public class FindCarouseBinder extends ItemViewBinder<FindCarouselBean, FindCarouseBinder.ViewHolder> {

    /**
     * Stored by the constructor and used only as the context for the Umeng event call.
     */
    private Context mContext;

    public FindCarouseBinder(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_home_banner_binder, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FindCarouselBean item) {
        // The URLs are added in the same order as the source list, and the tap handler depends on
        // this: banner page n maps to element n of that list.
        List<String> urls = new ArrayList<>();
        if (item.getType() == 1) {
            List<FindFragCommonBean> recommendList = item.getTzgList();
            // An empty list returns before the banner is given images, a loader or a listener.
            if (recommendList.isEmpty()) {
                return;
            } else {
                for (FindFragCommonBean recommend_itemBean : recommendList) {
                    urls.add(recommend_itemBean.getCover());
                }
            }
        } else {
            List<FindCarouselItemBean> carouselItemBeans = item.carouselItemBeans;
            // A null list and an empty list both end the bind early, in the same way as the type-1
            // branch.
            if (carouselItemBeans == null || carouselItemBeans.size() == 0) {
                return;
            } else {
                for (FindCarouselItemBean carouselItemBean : carouselItemBeans) {
                    String bannerUrl = carouselItemBean.getBannerUrl();
                    urls.add(bannerUrl);
                }
            }
        }
        // Images and the loader are set before start(), so the banner starts with both already in
        // place. BannerImageLoader receives each URL string.
        holder.banner.setImages(urls)
                .setImageLoader(new BannerImageLoader())
                .start();
        // The handler checks item.getType() again when the tap happens and indexes the same list
        // that produced urls, so the tapped page resolves to its own bean.
        holder.banner.setOnBannerListener(position -> {
            if (item.getType() == 1) {
                FindFragCommonBean find_recommend_itemBean = item.getTzgList().get(position);
                FindFragCommonBean.BodyDto bodyDto = find_recommend_itemBean.getBody();
                // Items that have no body are ignored on tap.
                if (bodyDto == null) {
                    return;
                }
                int jumpTarget = find_recommend_itemBean.getJumpTarget();
                // For code 1002, both originalId and path must be non-empty, or the tap does
                // nothing. They become the posted arguments' userName and url.
                if (jumpTarget == 1002) {
                    String originalId = bodyDto.getOriginalId();
                    String path = bodyDto.getPath();
                    if (TextUtils.isEmpty(originalId) || TextUtils.isEmpty(path)) {
                        return;
                    }
                    MinProgramArguments arguments = new MinProgramArguments();
                    arguments.setKey("YOUR_MINI_PROGRAM_KEY");
                    arguments.setUserName(originalId);
                    arguments.setUrl(path);
                    EventBus.getInstance().post(arguments);
                } else {
                    // jsonCourse holds the body alone, and jsonParameter holds the whole bean
                    // including its body. ContentClickAction receives both as JSON strings.
                    String jsonCourse = GsonUtils.init().obJtoJson(find_recommend_itemBean.getBody());
                    String jsonParameter = GsonUtils.init().obJtoJson(find_recommend_itemBean);
                    ContentClickAction.clickAction(jsonCourse, jsonParameter);
                    String recommendId = String.valueOf(find_recommend_itemBean.getRecommedId());
                    // Only this branch (type 1, not 1002) sends analytics; the carousel branch
                    // below sends none.
                    umEventItem(recommendId, find_recommend_itemBean.getTitle(), find_recommend_itemBean.getAlbumTitle(),
                            String.valueOf(find_recommend_itemBean.getAlbumId()));
                }
            } else {
                // Follows the same 1002 rule as the type-1 branch, but originalId and path are
                // read before jumpTarget is checked.
                FindCarouselItemBean carouselItemBean = item.carouselItemBeans.get(position);
                FindCarouselItemBean.BannerParameterBean carouselItemParmaterBean = carouselItemBean.getBanner_parameter();
                if (carouselItemParmaterBean == null) {
                    return;
                }
                int jumpTarget = carouselItemBean.getJumpTarget();
                String originalId = carouselItemParmaterBean.getOriginalId();
                String path = carouselItemParmaterBean.getPath();
                if (jumpTarget == 1002) {
                    if (TextUtils.isEmpty(originalId) || TextUtils.isEmpty(path)) {
                        return;
                    }
                    MinProgramArguments arguments = new MinProgramArguments();
                    arguments.setKey("YOUR_MINI_PROGRAM_KEY");
                    arguments.setUserName(originalId);
                    arguments.setUrl(path);
                    EventBus.getInstance().post(arguments);
                } else {
                    // carouselItemParmaterBean is the item's JSON "body" field, so the pair
                    // matches the type-1 branch: body first, whole item second.
                    String jsonCourse = GsonUtils.init().obJtoJson(carouselItemParmaterBean);
                    String jsonParameter = GsonUtils.init().obJtoJson(carouselItemBean);
                    ContentClickAction.clickAction(jsonCourse, jsonParameter);
                }
            }

        });
    }

    //友盟统计 点击推荐位上的item
    private void umEventItem(String recommendID, String recommendName, String albumName, String albumID) {
        // Builds the event attributes. userid is the logged-in user's id, or "-1" for a guest, and
        // the recommendation and album values come from the arguments. Everything is sent under
        // the event name "game_click".
        Map<String, Object> map = new HashMap<>();
        if (UserHelper.init().isLogin()) {
            map.put("userid", UserHelper.init().getUserId());
        } else {
            map.put("userid", "-1");
        }
        map.put("recommendID", recommendID);
        map.put("recommendName", recommendName);
        map.put("albumName", albumName);
        map.put("albumID", albumID);
        MobclickAgent.onEventObject(mContext, "game_click", map);
    }

    /**
     * Static because it only holds the Banner view and needs nothing from the binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public Banner banner;

        public ViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }

}
