// Stand-in for the Aliyun live pusher SDK (com.alivc.live.pusher, not served here), written from the app's
// calls; the push settings. They steer a camera and an encoder that are not here, so they are accepted and
// not kept; no external stream is ever set.
package com.alivc.live.pusher;

public class AlivcLivePushConfig {

    /**
     * Always false in this stub, whereas the SDK's config reports whether an external main stream
     * was set on it.
     */
    public boolean isExternMainStream() {
        return false;
    }

    /**
     * This and each setter below has an empty body and keeps nothing, unlike the SDK's config,
     * whose settings the pusher reads when it is initialized.
     */
    public void setResolution(AlivcResolutionEnum resolution) {
    }

    public void setQualityMode(AlivcQualityModeEnum mode) {
    }

    public void setTargetVideoBitrate(int kbps) {
    }

    public void setMinVideoBitrate(int kbps) {
    }

    public void setInitialVideoBitrate(int kbps) {
    }

    public void setAudioBitRate(int bps) {
    }

    public void setMinFps(AlivcFpsEnum fps) {
    }

    public void setFps(AlivcFpsEnum fps) {
    }

    public void setAudioSamepleRate(AlivcAudioSampleRateEnum rate) {
    }

    public void setAudioProfile(AlivcAudioAACProfileEnum profile) {
    }

    public void setAudioChannels(AlivcAudioChannelEnum channels) {
    }

    public void setPreviewOrientation(AlivcPreviewOrientationEnum orientation) {
    }

    public void setVideoEncodeGop(AlivcVideoEncodeGopEnum gop) {
    }

    public void setPreviewDisplayMode(AlivcPreviewDisplayMode mode) {
    }

    public void setConnectRetryInterval(int ms) {
    }

    public void setConnectRetryCount(int count) {
    }

    public void setPushMirror(boolean mirror) {
    }

    public void setPreviewMirror(boolean mirror) {
    }

    public void setCameraType(AlivcLivePushCameraTypeEnum camera) {
    }

    public void setAudioOnly(boolean audioOnly) {
    }

    public void setAutoFocus(boolean autoFocus) {
    }

    public void setBeautyOn(boolean on) {
    }

    public void setVideoEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setFlash(boolean flash) {
    }

    public void setVideoOnly(boolean videoOnly) {
    }

    public void setAudioEncodeMode(AlivcEncodeModeEnum mode) {
    }

    public void setEnableAutoResolution(boolean enable) {
    }

    public void setPausePushImage(String path) {
    }

    public void setNetworkPoorPushImage(String path) {
    }

    public void setBeautyLevel(AlivcBeautyLevelEnum level) {
    }

    public void setBeautyCheekPink(int value) {
    }

    public void setBeautyWhite(int value) {
    }

    public void setBeautyBuffing(int value) {
    }

    public void setBeautyRuddy(int value) {
    }

    public void setBeautyThinFace(int value) {
    }

    public void setBeautyShortenFace(int value) {
    }

    public void setBeautyBigEye(int value) {
    }
}
