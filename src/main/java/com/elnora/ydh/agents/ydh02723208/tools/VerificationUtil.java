/*
 * Validates an 18-digit resident identity number in three steps. A regex checks the shape, and a
 * strict parse checks the eight birth-date digits, which must not lie in the future. A weighted
 * sum of the first 17 digits is then mapped through CHECK_CODES to the expected last character.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 证件号校验
 */
public class VerificationUtil {

    /**
     * 18 位身份证前 17 位的加权因子
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 校验码：加权和模 11 的余数 0~10 对应的字符
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private VerificationUtil() {
    }

    /**
     * 校验 18 位居民身份证号码：格式、出生日期与末位校验码（末位 x 大小写均可）
     */
    public static boolean checkIdentityCode(String idCard) {
        if (TextUtils.isEmpty(idCard) || !idCard.matches("^[1-9]\\d{16}[0-9Xx]$")) {
            return false;
        }
        // 出生日期
        String birthday = idCard.substring(6, 14);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Non-lenient parsing rejects dates such as 20230230 instead of rolling them over into
        // March.
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            if (date == null || date.after(new Date())) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        // 校验码
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The regex has already ensured that these 17 characters are digits, so subtracting
            // '0' gives 0 to 9.
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // The remainder 0 to 10 indexes CHECK_CODES; for example, a sum with remainder 2 expects
        // 'X'.
        char check = CHECK_CODES[sum % 11];
        return Character.toUpperCase(idCard.charAt(17)) == check;
    }
}
