/*
 * Mutable message object posted on the event bus; receivers branch on msg and read whichever other
 * fields the sending code filled in.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

/**
 * EventBus 通用消息：msg 为消息码（如 1012 刷新完成、1015 刷新购物车），
 * pos / posChild 为位置，mPara 为字符串参数，data 为任意数据。
 */
public class EventMsg {

    private int msg;
    private int pos;
    private int posChild;
    private String mPara;
    private Object data;

    /**
     * pos and posChild stay 0 and mPara and data stay null; use the setters to fill them.
     */
    public EventMsg(int msg) {
        this.msg = msg;
    }

    /**
     * data is still null after this constructor; set it with setData when a receiver needs it.
     */
    public EventMsg(int msg, int pos, int posChild, String mPara) {
        this.msg = msg;
        this.pos = pos;
        this.posChild = posChild;
        this.mPara = mPara;
    }

    public int getMsg() {
        return msg;
    }

    public void setMsg(int msg) {
        this.msg = msg;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPosChild() {
        return posChild;
    }

    public void setPosChild(int posChild) {
        this.posChild = posChild;
    }

    public String getmPara() {
        return mPara;
    }

    public void setmPara(String mPara) {
        this.mPara = mPara;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
