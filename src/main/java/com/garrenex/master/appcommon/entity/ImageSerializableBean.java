/*
 * Serializable holder of one public list of ImageBean values.
 */
package com.garrenex.master.appcommon.entity;

import java.io.Serializable;
import java.util.List;

public class ImageSerializableBean implements Serializable {

    public List<ImageBean> list;
}
