/*
 * Serializable pair of a node's name and its completion time, both strings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import java.io.Serializable;

public class DecorationNodeEntity implements Serializable {

    public String nodeName;//节点名称
    public String completeTime;//完成时间


}
