/*
 * Holds a type string, and the constructor accepts any value while BUSINESS and PERSONAL supply
 * two.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class SettlementTypeEvent{
    public static String BUSINESS = "BUSINESS";
    /**
     * The constant's name and value differ, since PERSONAL holds "PERSON".
     */
    public static String PERSONAL = "PERSON";
    public String type;


    public SettlementTypeEvent(String businessType) {
        type = businessType;
    }
}
