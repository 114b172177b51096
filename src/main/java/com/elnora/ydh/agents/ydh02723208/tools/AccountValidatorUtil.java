/*
 * Validates phone numbers against one fixed pattern and applies no other rules.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 账号格式校验
 */
public class AccountValidatorUtil {

    /**
     * 手机号：1 开头，第二位 3~9，共 11 位
     */
    public static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    private AccountValidatorUtil() {
    }

    public static boolean isMobile(String mobile) {
        // Null or empty input returns false before any matching. For example, "13012345678"
        // matches, while "12012345678" fails on its second digit.
        return !TextUtils.isEmpty(mobile) && Pattern.matches(REGEX_MOBILE, mobile);
    }
}
