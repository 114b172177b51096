package com.obtalio.sessionim.event;

/**
 * 聊天页要求更换咨询对象（重新获取聊天角色）。不带数据。
 */
public class SessionChangeUserEvent {
}
