/*
 * Empty interface that only inherits TBViewCallBack and declares no methods of its own.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.v;

import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;

public interface SearchBrandViewCallback extends TBViewCallBack {
}
