/*
 * Wraps a list of GameAlbumVoBean, and its getter never returns null.
 */
package com.garrenex.master.find.bean;

import java.util.ArrayList;
import java.util.List;

public class GameAlbumListBean {

    private List<GameAlbumVoBean> gameAlbums;

    public List<GameAlbumVoBean> getGameAlbums() {
        // Null is replaced by a stored empty ArrayList, so later calls return that same list.
        if (gameAlbums == null) {
            gameAlbums = new ArrayList<>();
        }
        return gameAlbums;
    }

    public void setGameAlbums(List<GameAlbumVoBean> gameAlbums) {
        this.gameAlbums = gameAlbums;
    }


}
