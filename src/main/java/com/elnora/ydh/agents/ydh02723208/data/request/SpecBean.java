/*
 * Carries one specification option value as text. The class only stores it and exposes a getter
 * and a setter.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 规格值
 */
public class SpecBean implements Serializable {

    private String specOptionalValue;	//规格值

    public String getSpecOptionalValue() {
        return specOptionalValue;
    }

    public void setSpecOptionalValue(String specOptionalValue) {
        this.specOptionalValue = specOptionalValue;
    }
}
