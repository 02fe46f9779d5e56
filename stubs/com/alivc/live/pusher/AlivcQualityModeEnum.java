// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, not served here), written from the app's calls; the quality mode.
package com.alivc.live.pusher;

public enum AlivcQualityModeEnum {
    QM_FLUENCY_FIRST
}
