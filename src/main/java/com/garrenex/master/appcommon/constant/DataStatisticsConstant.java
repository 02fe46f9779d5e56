/*
 * Supplies statistics identifiers: a button id, a five-digit id for each tracked page, and
 * two-digit ids for elements within that page. The element ids restart at 01 for each page, so an
 * element is identified only by the pair, for example page 40004 (PAGE_ID_HOME) with element 03
 * (PAGE_ID_HOME_3).
 */
package com.garrenex.master.appcommon.constant;

/**
 * Every field is an implicit public static final String, so the leading zeros of 01 to 09 are
 * kept, which an int would drop.
 */
public interface DataStatisticsConstant {
    /**
     * float button id
     */
    String ALBUM_CLOCK_ID = "PnWwLar4q125p6QTMSPsbk8mNRBGgp3y";

    /**
     * page id
     */
    //40004 - home
    String PAGE_ID_HOME = "40004";
    /**
     * Home has the longest run, 01 through 22 with no gaps; the element ids of every other page
     * also run consecutively from 01.
     */
    String PAGE_ID_HOME_1 = "01";
    String PAGE_ID_HOME_2 = "02";
    String PAGE_ID_HOME_3 = "03";
    String PAGE_ID_HOME_4 = "04";
    String PAGE_ID_HOME_5 = "05";
    String PAGE_ID_HOME_6 = "06";
    String PAGE_ID_HOME_7 = "07";
    String PAGE_ID_HOME_8 = "08";
    String PAGE_ID_HOME_9 = "09";
    String PAGE_ID_HOME_10 = "10";
    String PAGE_ID_HOME_11 = "11";
    String PAGE_ID_HOME_12 = "12";
    String PAGE_ID_HOME_13 = "13";
    String PAGE_ID_HOME_14 = "14";
    String PAGE_ID_HOME_15 = "15";
    String PAGE_ID_HOME_16 = "16";
    String PAGE_ID_HOME_17 = "17";
    String PAGE_ID_HOME_18 = "18";
    String PAGE_ID_HOME_19 = "19";
    String PAGE_ID_HOME_20 = "20";
    String PAGE_ID_HOME_21 = "21";
    String PAGE_ID_HOME_22 = "22";
    //40005 - newgift
    String PAGE_ID_NEWGIFT = "40005";
    /**
     * Page groups are declared out of numeric order, but each of the eleven ids from 40001 to
     * 40011 appears exactly once.
     */
    String PAGE_ID_NEWGIFT_1 = "01";
    String PAGE_ID_NEWGIFT_2 = "02";
    //40007 - chineserodderrouter
    String PAGE_ID_CHINESE_ROUTER = "40007";
    String PAGE_ID_CHINESE_ROUTER_1 = "01";
    String PAGE_ID_CHINESE_ROUTER_2 = "02";
    //40009 - purchare
    String PAGE_ID_PURCHARE = "40009";
    String PAGE_ID_PURCHARE_1 = "01";
    String PAGE_ID_PURCHARE_2 = "02";
    //40010 - myawards
    String PAGE_ID_MYAWARDS = "40010";
    String PAGE_ID_MYAWARDS_1 = "01";
    //40011 - awards
    String PAGE_ID_AWARDS = "40011";
    String PAGE_ID_AWARDS_1 = "01";
    //40002 - login
    String PAGE_ID_LOGIN = "40002";
    String PAGE_ID_LOGIN_1 = "01";
    //40003 - selectgrade
    String PAGE_ID_SELECTGRADE = "40003";
    String PAGE_ID_SELECTGRADE_1 = "01";
    String PAGE_ID_SELECTGRADE_2 = "02";
    String PAGE_ID_SELECTGRADE_3 = "03";
    String PAGE_ID_SELECTGRADE_4 = "04";
    String PAGE_ID_SELECTGRADE_5 = "05";
    //40001 - selectlogin
    String PAGE_ID_SELECTLOGIN = "40001";
    String PAGE_ID_SELECTLOGIN_1 = "01";
    String PAGE_ID_SELECTLOGIN_2 = "02";
    String PAGE_ID_SELECTLOGIN_3 = "03";
    //40006 - albumdetail
    String PAGE_ID_ALBUM_DETAIL = "40006";
    /**
     * Because 01 recurs in every group, comparing element ids alone, e.g. PAGE_ID_ALBUM_DETAIL_1
     * against PAGE_ID_LOGIN_1, reports a match between different pages; compare the page id as
     * well.
     */
    String PAGE_ID_ALBUM_DETAIL_1 = "01";
    String PAGE_ID_ALBUM_DETAIL_2 = "02";
    String PAGE_ID_ALBUM_DETAIL_3 = "03";
    String PAGE_ID_ALBUM_DETAIL_4 = "04";
    String PAGE_ID_ALBUM_DETAIL_5 = "05";
    String PAGE_ID_ALBUM_DETAIL_6 = "06";
    String PAGE_ID_ALBUM_DETAIL_7 = "07";
    String PAGE_ID_ALBUM_DETAIL_8 = "08";
    String PAGE_ID_ALBUM_DETAIL_9 = "09";
    String PAGE_ID_ALBUM_DETAIL_10 = "10";
    String PAGE_ID_ALBUM_DETAIL_11 = "11";
    String PAGE_ID_ALBUM_DETAIL_12 = "12";
    //40008 - cultureengine
    String PAGE_ID_CULTURE = "40008";
    String PAGE_ID_CULTURE_1 = "01";
    String PAGE_ID_CULTURE_2 = "02";
}
