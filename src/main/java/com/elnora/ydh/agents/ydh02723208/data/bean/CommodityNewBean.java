package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * One goods line of an OrderNewBean (goodItems). OrderBean reads none of its keys yet.
 */
public class CommodityNewBean implements Serializable {

}
