/*
 * Event that carries a single title string, set once in the constructor.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

public class UserAddVillageSuccessEvent {
    public String title;
    public UserAddVillageSuccessEvent(String title){
        this.title = title;
    }
}
