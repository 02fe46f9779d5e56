/*
 * Fetches a Chinese album's detail, reshapes its course list for display and hands the result to
 * the view. The JsonObject reply is parsed into a ChineseCourseTagBean. Parallel lists of numbered
 * titles, handout URLs and manual URLs are then built from the course list in the order the server
 * sent it. Finally a reversed copy of the course list is stored back on the bean, so the course
 * list and the three derived lists run in opposite orders. Failures only show a toast, and the
 * view hears nothing.
 */
package com.garrenex.master.find.presenter;

import com.garrenex.master.appcommon.https.BaseClient;
import com.garrenex.master.appcommon.https.BasePresenter;
import com.garrenex.master.appcommon.https.DirectRequestApiManager;
import com.garrenex.master.appcommon.https.HttpResultSubscriber;
import com.garrenex.master.appcommon.utils.ToastUtils;
import com.garrenex.master.common.net.util.GsonUtils;
import com.garrenex.master.find.FindNewApi;
import com.garrenex.master.find.contract.ChineseRouterContract;
import com.garrenex.master.play.bean.ChineseCourseTagBean;
import com.google.gson.JsonObject;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChineseRouterPresenter extends BasePresenter<ChineseRouterContract.V> implements ChineseRouterContract.P {

    public ChineseRouterPresenter(ChineseRouterContract.V view, RxAppCompatActivity activity) {
        super(view, activity);
    }

    @Override
    public void getInfoData(String albumId) {
        Map<String, Object> params = new HashMap<>();
        params.put("albumId", albumId);
        DirectRequestApiManager.init().
                addSubscription(BaseClient.getRetrofitNew().create(FindNewApi.class).getChineseAlbumDetail(params), new HttpResultSubscriber<JsonObject>() {
                    @Override
                    public void onFailure(int code, Throwable e) {
                        ToastUtils.getInstance().showToast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(JsonObject result) {
                        // A null reply is ignored, so the view gets no callback in that case.
                        if (result != null) {
                            ChineseCourseTagBean bean = GsonUtils.init().fromJsonObject(result.toString(), ChineseCourseTagBean.class);
                            List<ChineseCourseTagBean.CourseListBean> list = bean.getCourseDtoList();
                            // Builds the reversed copy by walking down from the last index, so
                            // courses [A,B,C] become [C,B,A]. The loop below still reads the
                            // original list.
                            List<ChineseCourseTagBean.CourseListBean> listNew = new ArrayList<>();
                            for (int i = list.size() - 1; i >= 0; i--) {
                                listNew.add(list.get(i));
                            }

                            List<String> projectTitles = new ArrayList<>();
                            List<String> pdfUrls = new ArrayList<>();
                            List<String> manualUrls = new ArrayList<>();
                            // Titles, handout URLs and manual URLs share one index, so entry i of
                            // each list refers to the same course in server order.
                            for (int i = 0; i < list.size(); i++) {
                                ChineseCourseTagBean.CourseListBean item = list.get(i);
                                // Numbering starts at 1, and the first nine numbers get a leading
                                // zero. Index 0 titled "Intro" becomes "01 Intro", while index 9
                                // becomes "10 ..." with no padding.
                                String name = (i + 1) + " " + item.getTitle();
                                if (i < 9) {
                                    name = "0" + name;
                                }
                                projectTitles.add(name);
                                pdfUrls.add(item.getHandoutUrl());
                                manualUrls.add(item.getManualUrl());

                            }
                            // From here on, the bean's course list is reversed, while the titles
                            // and URL lists stay in server order.
                            bean.setCourseDtoList(listNew);
                            bean.setCourseTitles(projectTitles);
                            bean.setPdfUrls(pdfUrls);
                            bean.setManualUrls(manualUrls);
                            mView.getInfoSuccess(bean);
                        }
                    }
                });
    }


}
