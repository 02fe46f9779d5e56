// Stand-in for ARouter's service interface (com.alibaba:arouter-api), written from its callers.
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/** Turns a JSON extra back into an object; the injectors ask ARouter for an implementation. */
public interface SerializationService extends IProvider {
    <T> T json2Object(String input, Class<T> clazz);
}
