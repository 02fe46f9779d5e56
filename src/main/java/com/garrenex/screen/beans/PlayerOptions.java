/*
 * Carries the settings for one online cast: URL, media type, loop mode and start position.
 * LeboForScreenV1.player reads them when it builds the SDK request. The getters substitute
 * defaults so player never sees null, and a missing URL reads as empty, which makes player return
 * without casting.
 */
package com.garrenex.screen.beans;

import com.garrenex.screen.enums.FSMediaType;
import com.garrenex.screen.enums.FSPlayerMode;

public class PlayerOptions {

    private String url;

    private FSMediaType mediaType;

    private FSPlayerMode playerMode;

    private int startPosition;

    public FSMediaType getMediaType() {

        // The video default is stored on first read, so later reads return the same value without
        // repeating the check.
        if(mediaType == null){
            mediaType = FSMediaType.video;
            return mediaType;
        }

        return mediaType;
    }

    public void setMediaType(FSMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public String getUrl() {

        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public FSPlayerMode getPlayerMode() {

        if(playerMode == null){
            playerMode = FSPlayerMode.none;
            return playerMode;
        }
        return playerMode;

    }

    public void setPlayerMode(FSPlayerMode playerMode) {
        this.playerMode = playerMode;
    }

    public int getStartPosition() {

        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }
}
