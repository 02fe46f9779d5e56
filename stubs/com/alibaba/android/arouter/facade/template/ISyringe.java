// Stand-in for ARouter's injector interface (com.alibaba:arouter-api), written from its callers.
package com.alibaba.android.arouter.facade.template;

/** Implemented by the <Class>$$ARouter$$Autowired injectors: fills the target's fields. */
public interface ISyringe {
    void inject(Object target);
}
