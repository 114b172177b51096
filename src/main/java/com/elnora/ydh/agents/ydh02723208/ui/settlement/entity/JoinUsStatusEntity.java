/*
 * Plain holder for a status, a message and a protocol image string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.entity;

public class JoinUsStatusEntity {

    public String status;
    public String message;
    public String protocolImg;
}
