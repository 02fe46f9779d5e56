package com.garrenex.master.find.bean;

import com.garrenex.master.find.bean.findfrag.FindFragAlbumBean;

/**
 * An album of the home page special section; the same album record as the Find tab's.
 */
public class HomeSpecialBean extends FindFragAlbumBean {
}
