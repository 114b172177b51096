package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 圈子热门问题
 */
public class CircleQuestionBean implements Serializable {
}
