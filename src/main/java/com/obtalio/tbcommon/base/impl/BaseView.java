/*
 * Empty marker interface that bounds the view type parameter of BasePresenter.
 */
package com.obtalio.tbcommon.base.impl;

public interface BaseView {
}
