// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, not served here), written from the app's calls; the AAC profile.
package com.alivc.live.pusher;

public enum AlivcAudioAACProfileEnum {
    AAC_LC
}
