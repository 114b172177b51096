package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list reply: the total count of rows and the rows of this page.
 */
public class CommonVo<T> implements Serializable {

    public int total;
    public List<T> list;
}
