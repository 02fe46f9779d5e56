// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here), written from the app's calls; the kinds of info the player reports.
package com.aliyun.player.bean;

public enum InfoCode {
    CurrentPosition, BufferedPosition, CacheSuccess, CacheError
}
