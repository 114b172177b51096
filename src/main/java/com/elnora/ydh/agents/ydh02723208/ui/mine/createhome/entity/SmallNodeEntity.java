/*
 * Serializable node that RenovationTabAdapter shows as a tab.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import java.io.Serializable;

public class SmallNodeEntity implements Serializable {


    public String bigNodeId;
    public String checkOperator;
    public String createTime;
    public String id;
    public boolean isDelete;
    public String nodeName;
    public int nodeSort;
    public String operator;
    /**
     * RenovationTabAdapter shows mImg only when status is 1.
     */
    public int status;
    /**
     * Positive values appear as a badge on the tab.
     */
    public int unread;
    public String updateTime;
}
