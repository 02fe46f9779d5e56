/*
 * One courseware item: type, URL, untyped data, an image index, an optional question and a local
 * file path.
 */
package com.garrenex.master.live.bean;

//电子讲义/课件
public class RoomWareBean {
    public String ware_type;
    public String ware_url;
    public Object ware_data;//curring,text,img,ask,record
    public int index;//waretype=img时的索引
    public WareAskBean wareAskBean;
    public String filePath;

}
