/*
 * Single-method callback that hands a list of BubbleSortUtils.SortChildBean results to its caller.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import com.elnora.ydh.agents.ydh02723208.config.BubbleSortUtils;

import java.util.List;

/**
 * description: 气泡位置计算完成的回调
 */
public interface BubbleSortResult {

    void result(List<BubbleSortUtils.SortChildBean> resultBeans);
}
