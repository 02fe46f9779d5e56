/*
 * Media kinds whose values player passes to LelinkPlayerInfo.setType; PlayerOptions defaults to
 * video.
 */
package com.garrenex.screen.enums;

public enum FSMediaType {

    video(102),

    audio(101),

    image(103);


    private int value;

    FSMediaType(int value){

        this.value = value;
    }


    public int getValue(){

        return value;
    }
}
