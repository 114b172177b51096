/*
 * Holds one home tab's label, its icon resource ids for the normal and selected states, and a
 * red-spot flag; it is Serializable so a tab can be passed as a serialized value.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.entity;

import java.io.Serializable;

public class HomeTabEntity implements Serializable{
    public int resId;
    public int mSelectedResId;
    public String tabName;
    public boolean hasRedSpot;

    public HomeTabEntity(int resId,int selectedResId,String tabName){
        this.resId = resId;
        this.mSelectedResId = selectedResId;
        this.tabName = tabName;
    }

}
