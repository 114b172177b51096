/*
 * Describes one selectable return reason with an id, its text and a selected flag. The
 * two-argument constructor sets the id and text; the no-argument one leaves both null.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

/**
 * 退货原因
 */

public class ReasonBean {
    private String reasonStr;//退货原因
    /**
     * Starts unselected; only setChcek changes it.
     */
    private boolean isChcek=false;
    private String id;

    public ReasonBean() {
    }

    public ReasonBean(String id, String reasonStr) {
        this.id = id;
        this.reasonStr = reasonStr;
    }

    public String getReasonStr() {
        return reasonStr;
    }

    public void setReasonStr(String reasonStr) {
        this.reasonStr = reasonStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isChcek() {
        return isChcek;
    }

    public void setChcek(boolean chcek) {
        isChcek = chcek;
    }
}
