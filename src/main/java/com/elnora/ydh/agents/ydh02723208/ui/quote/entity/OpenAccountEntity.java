/*
 * Carries two String fields, result and flag, with no behaviour.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

public class OpenAccountEntity {
    public String result;
    public String flag;
}
