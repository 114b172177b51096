package com.elnora.ydh.agents.ydh02723208.event;

//阅读当前的小节点业务
public class SamllNodeReadEvent {

}
