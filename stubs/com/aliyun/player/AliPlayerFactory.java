// Stand-in for the Aliyun player SDK (com.aliyun.player, not served here), written from the app's calls; makes a player.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new SimulatedAliPlayer();
    }
}
