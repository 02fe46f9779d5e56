package com.garrenex.master.common.base;

import com.alibaba.android.arouter.facade.template.ISyringe;

/** What the route compiler generates for an @Autowired field; ARouter.inject finds it by name. */
public class SetUpTestAct$$ARouter$$Autowired implements ISyringe {
    @Override
    public void inject(Object target) {
        SetUpTestAct act = (SetUpTestAct) target;
        act.injectedTitle = act.getIntent().getStringExtra("title");
    }
}
