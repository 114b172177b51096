package com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;

/**
 * One page of cases (total and list).
 */
public class CaseVo extends CommonVo<CaseEntity> {

}
