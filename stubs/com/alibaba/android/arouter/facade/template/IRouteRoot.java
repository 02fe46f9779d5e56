// Stand-in for ARouter's route table interface (com.alibaba:arouter-api), written from its callers.
package com.alibaba.android.arouter.facade.template;

import java.util.Map;

/** A module's root: names its groups and their table classes. */
public interface IRouteRoot {
    void loadInto(Map<String, Class<? extends IRouteGroup>> routes);
}
