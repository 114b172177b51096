package com.elnora.ydh.agents.ydh02723208.event;

/**
 * 开工成功事件
 */
public class StartDecorateSucceussEvent{
}
