/*
 * Row model for choosing an Environment, pairing it with display text and a mutable check flag.
 * The environment and text are fixed by the constructor.
 */
package com.garrenex.logic.coms.beans;

import com.garrenex.environment.enums.Environment;

/**
 * 可切换的访问环境及其显示文字，check为当前选中
 */
public class EnvironmentEntry {
    private Environment environment;
    private String text;
    /**
     * Starts false, so a new entry is unchecked until setCheck(true) is called.
     */
    private boolean check;

    public EnvironmentEntry(Environment environment, String text) {
        this.environment = environment;
        this.text = text;
    }

    public Environment getEnvironment() {
        return environment;
    }

    public String getText() {
        return text;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
