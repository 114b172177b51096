/*
 * The response body for the team screen: the team total and the member list, all values held as
 * strings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.team;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class DistributionTeamEntity extends CommonEntity<DistributionTeamEntity> {
	public String groupResultsAmount;
	public List<MemberEntity> member;

	public static class MemberEntity {

		public String avatar;
		public String nickname;
		/**
		 * The team activity maps the codes "1", "2" and "3" to badges.
		 */
		public String level;
		public String resultsAmount;
		public String clusteringTime;

	}

}
