// Stand-in for ARouter's service interface (com.alibaba:arouter-api), written from its callers.
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service reached through ARouter; made once and set up with the application context. */
public interface IProvider {
    void init(Context context);
}
