/*
 * Adapts a code and name pair to the picker library's OptionDataSet interface so an area can be
 * offered as one option.
 */
package com.garrenex.master.find.bean;

import java.util.List;

import org.jaaksi.pickerview.dataset.OptionDataSet;

public class AreaBean implements OptionDataSet {

    public String code;
    public String name;

    @Override
    public CharSequence getCharSequence() {
        return name;
    }

    /**
     * Returning null means an area brings no child options.
     */
    @Override
    public List<? extends OptionDataSet> getSubs() {
        return null;
    }

    @Override
    public String getValue() {
        return code;
    }

}
