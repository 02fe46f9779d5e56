/*
 * Holds one push address and one play address, nested under auth_url.
 */
package com.garrenex.master.live.bean;

public class LiveAddressBean {
    public Bean auth_url;

    public class Bean {
        public String push;
        public String play;
    }
}
