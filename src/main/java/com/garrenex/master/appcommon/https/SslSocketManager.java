package com.garrenex.master.appcommon.https;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the API clients: a TLS socket factory over the platform's trusted
 * certificates. Returns null when the platform gives no X509 trust manager, and OkHttp then keeps
 * its own default.
 */
public class SslSocketManager {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    SSLParams params = new SSLParams();
                    params.trustManager = (X509TrustManager) manager;
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, new TrustManager[]{manager}, null);
                    params.sSLSocketFactory = context.getSocketFactory();
                    return params;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
