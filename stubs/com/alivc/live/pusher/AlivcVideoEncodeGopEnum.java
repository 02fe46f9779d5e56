// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, not served here), written from the app's calls; the key-frame interval.
package com.alivc.live.pusher;

public enum AlivcVideoEncodeGopEnum {
    GOP_TWO
}
