/*
 * Declares an empty class with no fields or methods.
 */
package com.garrenex.master.play.bean;

public class CourseContentTab {
}
