/*
 * Items for a scroll wheel supply the text it displays through getWheelText.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

/**
 * description：&lt;滚轮实体基类&gt; <br>
 * 得到要在滚动轮中显示的内容
 */
public interface IWheelEntity {
    String getWheelText();
}
