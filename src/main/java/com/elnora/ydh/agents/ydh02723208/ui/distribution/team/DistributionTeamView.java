/*
 * The callback the team presenter uses to deliver the loaded team data to its screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.team;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface DistributionTeamView extends BaseView {

	void getDetailData(DistributionTeamEntity entity);
}
