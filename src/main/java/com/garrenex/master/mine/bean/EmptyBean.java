/*
 * Declares no fields or methods; every instance carries no data.
 */
package com.garrenex.master.mine.bean;

public class EmptyBean {

}
