/*
 * The constants are stored by name(), so renaming one makes saved values fall back to release.
 */
package com.garrenex.environment.enums;

/**
 * 应用访问环境
 */
public enum Environment {
    test,
    pre,
    release
}
