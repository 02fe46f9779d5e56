/*
 * Loop modes whose values player passes to setLoopMode; PlayerOptions falls back to none when
 * unset.
 */
package com.garrenex.screen.enums;

public enum FSPlayerMode {

    /**
     * 非循环
     */
    none(0),

    /**
     * 单个循环
     */
    single(1),

    /**
     * 整列表循环
     */
    all(2);


    private int value;

    FSPlayerMode(int value){

        this.value = value;
    }


    public int getValue(){

        return value;
    }
}
