// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, not served here), written from the app's calls; the beauty filter level.
package com.alivc.live.pusher;

public enum AlivcBeautyLevelEnum {
    BEAUTY_Professional
}
