package com.garrenex.master.common.base;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/** A page as the app writes one: a layout, @Autowired extras, then the two set-up steps. */
public class SetUpTestAct extends BaseActivity<ViewDataBinding> {

    final List<String> steps = new ArrayList<>();
    String injectedTitle;

    @Override
    protected int getContentViewId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void firstInitView() {
        steps.add("firstInitView content=" + (findViewById(android.R.id.text1) != null)
                + " title=" + injectedTitle
                + " registered=" + (ViewManager.getInstance().currentActivity() == this));
    }

    @Override
    protected void secondInitData() {
        steps.add("secondInitData");
    }
}
