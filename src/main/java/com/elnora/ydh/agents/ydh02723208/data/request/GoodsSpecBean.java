/*
 * One spec dimension of a goods item: a SpecParam that holds the spec name, and a list of the
 * values that can be picked for it.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格：规格参数及其可选值
 */
public class GoodsSpecBean implements Serializable {

    private SpecParam specParam;	//规格参数
    /**
     * The element type is the nested SpecBean below, not the top-level SpecBean of this package,
     * because the simple name resolves to the nested class inside this class.
     */
    private List<SpecBean> optionalList;	//可选规格值

    public SpecParam getSpecParam() {
        return specParam;
    }

    public void setSpecParam(SpecParam specParam) {
        this.specParam = specParam;
    }

    public List<SpecBean> getOptionalList() {
        return optionalList;
    }

    public void setOptionalList(List<SpecBean> optionalList) {
        this.optionalList = optionalList;
    }

    /**
     * 规格参数
     */
    public static class SpecParam implements Serializable {

        private String specParamName;	//规格名称

        public String getSpecParamName() {
            return specParamName;
        }

        public void setSpecParamName(String specParamName) {
            this.specParamName = specParamName;
        }
    }

    /**
     * 规格可选值
     */
    public static class SpecBean extends com.elnora.ydh.agents.ydh02723208.data.request.SpecBean {

        /**
         * Spec value id declared in this nested subclass; the parent is named with its full
         * package because this nested class takes its simple name.
         */
        private String id;	//规格值id

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
