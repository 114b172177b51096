/*
 * One option in a designer filter popup: its label in name, read by Gson from either a chargeRange
 * or a title key, and an isSelect flag that the list fragment toggles.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import timber.log.Timber;

public class DesignerFilterBean implements Serializable {

    @SerializedName(value = "chargeRange", alternate = "title")
    public String name;
    public String id;

    private static final long serialVersionUID = 2318299709311052523L;
    public DesignerFilterBean(String n) {
        this.name = n;
    }

    public DesignerFilterBean() {
    }

    public boolean isSelect = false;
    
    /**
     * Splits a price label into [low, high], with "" for an open end: "300-500元/㎡" gives
     * ["300","500"], "800元/㎡以上" gives ["800",""], and a label without ㎡ gives two nulls.
     */
    public String[] getPriceAry(){
    	String[] ary = new String[2];
    	if(name.contains("㎡") && name.contains("以上")){
    		ary[0] = name.replaceAll("元/㎡以上", "");
    		ary[1] = "";
    	}else if(name.contains("㎡") && name.contains("以下")){
    		ary[0] = "";
    		ary[1] = name.replaceAll("元/㎡以下", "");
    	}else if(name.contains("㎡")){
    		String range = name.replace("元/㎡", "");
    		Timber.tag("yfc").d("处理字符截取后的字符串："+range);
    		ary = range.split("-");
    	}
    	return ary;
    }

}
