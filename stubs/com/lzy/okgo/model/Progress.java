// Stand-in for OkGo 3.0.x (com.lzy.okgo), written from its callers.
package com.lzy.okgo.model;

/** Where a download is: its status and how much of it has arrived. */
public class Progress {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Part done, 0 to 1. */
    public float fraction;
    /** Bytes in all, -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    public int status = NONE;
}
