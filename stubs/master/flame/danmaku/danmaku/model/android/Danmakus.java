// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; a list of comments in the order added.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> items = new ArrayList<>();

    @Override
    public void addItem(BaseDanmaku item) {
        items.add(item);
    }

    @Override
    public Collection<BaseDanmaku> getCollection() {
        return items;
    }
}
