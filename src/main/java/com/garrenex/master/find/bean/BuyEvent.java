/*
 * An empty type with no fields or methods, so it carries no data.
 */
package com.garrenex.master.find.bean;

public class BuyEvent {
}
