// Stand-in for the Lebo casting SDK (com.hpplay.sdk.source, not served here), written from the app's calls; the outcome of starting the SDK.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
