/*
 * Reply body for the distribution home request; the presenter passes its content field on, and the
 * screen reads only four of these fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.home;

import com.obtalio.tbcommon.base.entity.CommonEntity;

/**
 * 分销信息
 */
public class DistributionHomeDataEntity extends CommonEntity<DistributionHomeDataEntity> {
    public String avatar;//用户头像
    public String nickname;//用户名称
    public String groupSize;//小组总人数
    public String superiorNickname;//邀请人姓名
    public String level;//经销商等级
    public String withdrawalAmount;//可提现金额
}
