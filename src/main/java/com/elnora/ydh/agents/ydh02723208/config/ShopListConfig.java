/*
 * Config entry with a list position; while the position is -1 (unset), getPoisiton returns code
 * minus one, so code 3 gives 2.
 */
package com.elnora.ydh.agents.ydh02723208.config;

public class ShopListConfig extends ConfigBean {
    private int poisiton = -1;

    public ShopListConfig(int code) {
        super(code);
    }



    public int getPoisiton() {
        if(poisiton == -1){
            return getCode()-1;
        }
        return poisiton;
    }

    public void setPoisiton(int poisiton) {
        this.poisiton = poisiton;
    }
}
