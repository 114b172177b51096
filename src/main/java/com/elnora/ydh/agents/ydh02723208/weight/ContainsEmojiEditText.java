/*
 * Adds one InputFilter that strips emoji-range code points from any text entering the field, typed
 * or pasted. init appends the filter after the filters the base class has already set, and
 * EmojiFilter calls isEmoji once per code point.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * description: 不能输入表情符号的输入框，输入（或粘贴）的表情会被去掉
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context) {
        super(context);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        // Copying the existing filters keeps them, for example a length limit set in XML, instead
        // of replacing them.
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
    }

    /**
     * 是否为表情字符
     */
    private static boolean isEmoji(int codePoint) {
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)   // 各类表情、符号、交通、旗帜
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)   // 杂项符号、装饰符号
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)   // 箭头、星形等
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)   // 变体选择符
                || codePoint == 0x200D                            // 零宽连接符
                || codePoint == 0x20E3;                           // 组合用键帽
    }

    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder builder = null;
            int i = start;
            // Steps by code point, so a surrogate pair is tested and copied as one unit.
            while (i < end) {
                int codePoint = Character.codePointAt(source, i);
                int count = Character.charCount(codePoint);
                if (isEmoji(codePoint)) {
                    // The builder is created at the first emoji and seeded with the text before
                    // it. For a, an emoji, b the builder starts as "a", the emoji is skipped and
                    // "b" is appended, giving "ab".
                    if (builder == null) {
                        builder = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (builder != null) {
                    builder.append(source, i, i + count);
                }
                i += count;
            }
            // null 表示原样接受
            return builder == null ? null : builder.toString();
        }
    }
}
