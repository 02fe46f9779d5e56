package com.garrenex.master.appcommon.interfaces;

/**
 * 消息列表中一条消息的标记接口
 */
public interface IMessage {
}
