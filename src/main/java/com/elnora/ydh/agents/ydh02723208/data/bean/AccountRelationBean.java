/*
 * Carries a response payload, typed through RequestResult to itself, that reports for four
 * external accounts whether each is bound and the identifier string for each.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

public class AccountRelationBean extends RequestResult<AccountRelationBean> {
    public boolean isAliPayBind;
    public boolean isPhoneBind;
    public boolean isWXBind;
    public boolean isQQBind;
    public String AliPayBindIdentifier;
    public String PhoneBindIdentifier;
    public String WXBindIdentifier;
    public String QQBindIdentifier;
}
