/*
 * Turns integers into Chinese numerals by splitting the value into four-digit sections from the
 * lowest up. Each section is spelled with digit-and-unit pairs, followed by its magnitude
 * character, and zero characters are inserted where digits are skipped. The String overload trims
 * and parses the text, then delegates to the long overload.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

/**
 * 阿拉伯数字转中文数字（用于“三居”这类显示），如 3 -> 三，12 -> 十二，105 -> 一百零五
 */
public class DigitalConversion {

    private static final String[] NUMBERS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    private DigitalConversion() {
    }

    /**
     * 数字字符串转中文，如 "3" -> "三"；空串返回 ""，不是整数时原样返回
     */
    public static String numberToChinese(String number) {
        if (number == null || number.trim().isEmpty()) {
            return "";
        }
        try {
            return numberToChinese(Long.parseLong(number.trim()));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    public static String numberToChinese(long number) {
        if (number == 0) {
            return NUMBERS[0];
        }
        if (number < 0) {
            return "负" + numberToChinese(-number);
        }
        StringBuilder result = new StringBuilder();
        int sectionIndex = 0;
        boolean needZero = false;
        while (number > 0) {
            int section = (int) (number % 10000);
            // Example 1000500: section 500 gives 五百 and sets needZero; the next section, 100, gets
            // 零 in front of 一百万, giving 一百万零五百.
            if (needZero && section != 0) {
                result.insert(0, NUMBERS[0]);
            }
            if (section != 0) {
                result.insert(0, sectionToChinese(section) + SECTIONS[sectionIndex]);
            }
            // 低位已有数字而本节不满千位（含整节为零）时中间补“零”，如 10005 -> 一万零五
            needZero = section < 1000 && result.length() > 0;
            number = number / 10000;
            sectionIndex++;
        }
        String s = result.toString();
        // 10~19 读作“十几”而不是“一十几”
        if (s.startsWith("一十")) {
            s = s.substring(1);
        }
        return s;
    }

    /**
     * Spells one section of 1 to 9999 from its lowest digit; zero stays true until a non-zero
     * digit appears, so trailing zeros add nothing and a run of inner zeros adds a single 零, e.g.
     * 1005 -> 一千零五.
     */
    private static String sectionToChinese(int section) {
        StringBuilder sb = new StringBuilder();
        int unitPos = 0;
        boolean zero = true;
        while (section > 0) {
            int v = section % 10;
            if (v == 0) {
                if (!zero) {
                    zero = true;
                    sb.insert(0, NUMBERS[0]);
                }
            } else {
                zero = false;
                sb.insert(0, NUMBERS[v] + UNITS[unitPos]);
            }
            unitPos++;
            section = section / 10;
        }
        return sb.toString();
    }
}
