/*
 * Holds integer codes shared by callers of the screen-casting package.
 */
package com.garrenex.screen;

public interface ForScreenConstants {

    /**
     * 搜索完成
     */
    int searchComplete = 40197;
}
