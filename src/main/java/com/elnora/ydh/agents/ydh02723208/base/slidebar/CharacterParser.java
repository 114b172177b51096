/*
 * Lazily created singleton that turns Han characters into plain ASCII pinyin through an ICU
 * transliterator. It walks the string by code point and copies every other character unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.base.slidebar;

import android.icu.text.Transliterator;

/**
 * description: 汉字转拼音（用于按首字母排序、分组），非汉字原样保留
 */
public class CharacterParser {

    private static CharacterParser characterParser;

    private final Transliterator transliterator;

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    private CharacterParser() {
        // Han-Latin yields pinyin with tone marks, and the chained Latin-ASCII step reduces it to
        // plain letters.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    /**
     * 得到一个字符串的拼音，例如 "北京" 得到 "beijing"
     */
    public String getSelling(String chs) {
        // A null input yields an empty string, not an exception.
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        // Stepping by charCount keeps surrogate pairs whole. Each Han character is transliterated
        // alone and trimmed, so syllables join without spaces.
        for (int i = 0; i < chs.length(); ) {
            int codePoint = chs.codePointAt(i);
            String key = new String(Character.toChars(codePoint));
            if (Character.UnicodeScript.of(codePoint) == Character.UnicodeScript.HAN) {
                buffer.append(transliterator.transliterate(key).trim());
            } else {
                buffer.append(key);
            }
            i += Character.charCount(codePoint);
        }
        return buffer.toString();
    }
}
