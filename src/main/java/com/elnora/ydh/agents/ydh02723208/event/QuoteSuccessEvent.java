package com.elnora.ydh.agents.ydh02723208.event;

//报价成功事件
public class QuoteSuccessEvent{
}
