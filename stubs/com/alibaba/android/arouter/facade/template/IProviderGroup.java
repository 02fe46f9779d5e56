// Stand-in for ARouter's route table interface (com.alibaba:arouter-api), written from its callers.
package com.alibaba.android.arouter.facade.template;

import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.util.Map;

/** A module's services, keyed by the name of the interface they serve. */
public interface IProviderGroup {
    void loadInto(Map<String, RouteMeta> providers);
}
