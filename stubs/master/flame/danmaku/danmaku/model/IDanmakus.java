// Stand-in for DanmakuFlameMaster (master.flame.danmaku, not served here), written from the app's calls; a set of comments.
package master.flame.danmaku.danmaku.model;

import java.util.Collection;

public interface IDanmakus {
    void addItem(BaseDanmaku item);

    Collection<BaseDanmaku> getCollection();
}
