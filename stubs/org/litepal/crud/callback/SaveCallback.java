// Stand-in for LitePal 3.x (org.litepal), written from its callers.
package org.litepal.crud.callback;

public interface SaveCallback {
    void onFinish(boolean success);
}
