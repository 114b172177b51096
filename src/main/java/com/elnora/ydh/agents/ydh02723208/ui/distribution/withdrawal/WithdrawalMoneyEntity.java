/*
 * Holds the withdrawable amount, fee rate and net amount the server returns, all stored as ints.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class WithdrawalMoneyEntity extends CommonEntity<WithdrawalMoneyEntity> {

    public int subunderwriting;
    public int serviceCharge;
    public int actualAmount;

}
