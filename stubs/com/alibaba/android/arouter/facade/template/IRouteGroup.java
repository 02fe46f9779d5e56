// Stand-in for ARouter's route table interface (com.alibaba:arouter-api), written from its callers.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/** A group's table: puts its paths into the atlas. */
public interface IRouteGroup {
    void loadInto(Map<String, RouteMeta> atlas);
}
