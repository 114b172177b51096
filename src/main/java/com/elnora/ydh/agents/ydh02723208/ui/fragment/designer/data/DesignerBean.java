/*
 * Holds one designer record plus helpers that turn raw fields into display text: a comma-split
 * style list cached in ary, a title chosen by designerLevel, and a fee-range label. The class is
 * parameterised with a list of its own type, so it names both the list payload and each item.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DesignerBean extends CommonEntity<List<DesignerBean>> {

    /**
     * id:设计师id
     * designerLevel:设计师等级
     * designerAccount:设计师账号
     * designerHead:设计师头像
     * designerYear:从事设计行业年限
     * designerMax:设计费最大值
     * designerMin:设计费最小值
     * designerStatus:设计师在线状态
     * designerName:设计师名称
     * designerDesc:设计师介绍
     * designerStyle:设计师擅长风格
     * designerCompanyName:设计师所在公司名
     */

    public String id;
    /**
     * Starts at 1, so a bean whose level is never assigned reports the first title in getLevel.
     */
    public int designerLevel = 1;
    public String designerAccount;
    public String designerHead;
    public int designerYear;
    public String designerMax;
    public String designerMin;
    public int designerStatus;
    public String designerName;
    public String designerDesc;
    public String designerStyle;
    public String designerCompanyName;

    public String name;
    public String type;
    public String style;
    public String sort;
    public String price;
    
    
    
    public String experience;
    
    public List<String> ary;
    /**
     * The first call fills ary: an empty designerStyle gives an empty list, otherwise the text is
     * split on commas, so "a,b" gives ["a","b"]. Later calls return ary unchanged, even if
     * designerStyle was set afterwards.
     */
    public List<String> getDesignerStyle() {
    	
    	if(ary == null){
    		ary = new ArrayList<>();
    	}else{
    		return ary;
    	}
    	
    	if(TextUtils.isEmpty(designerStyle)){
    		return ary;
    	}
    	
    	String[] split = designerStyle.split(",");
    	if(split != null && split.length >0  && ary.size()<1){
    		List<String> asList = Arrays.asList(split);
    		ary = new ArrayList<String>(asList);
    		return ary;
    	}else{
    		if(!ary.contains(designerStyle)){
    			ary.add(designerStyle);
    		}
			return ary;    		
    	}
    }
    
    /**
     * Levels 1 and 2 each get their own title; any other value, such as 0 or 3, gets the third.
     */
    public String getLevel(){
    	if(designerLevel == 1){
    		return "精英设计师";
    	}if(designerLevel == 2){
    		return "主任设计师";
    	}
    	return "首席设计师";
    }
    /**
     * Puts both fee bounds, each run through StringUtil.changeF2Y and joined by a dash, between a
     * fixed prefix and the per-square-metre unit.
     */
    public String getCost(){
    	StringBuffer sbb = new StringBuffer("设计费：");
    	sbb.append(StringUtil.changeF2Y(designerMin));
    	sbb.append("-");
    	sbb.append(StringUtil.changeF2Y(designerMax));
    	sbb.append("元/m\u00B2");
    	return sbb.toString().trim();
    }

    /**
     * 设计方案作品
     */
    public List<Quote> quoteList;
    public static class Quote {
        public String id;
        public String smallCoverPic;
    }

}
