/*
 * Adds no methods and only narrows TBViewCallBack to its own type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

public interface CollectionViewCallback extends TBViewCallBack {
}
