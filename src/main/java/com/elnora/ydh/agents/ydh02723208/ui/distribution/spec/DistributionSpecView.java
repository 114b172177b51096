/*
 * The callback the rules presenter uses to deliver the image URL to its screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.spec;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface DistributionSpecView extends BaseView {
	void setSpecData(String url);
}
