// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here), written from the app's calls; the cache settings (nothing is cached, since nothing is fetched).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
