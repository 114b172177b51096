/*
 * TextView that shows a leading "¥" at 70% of the text size by wrapping plain text in a
 * SpannableString; any other text passes through unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * description: 价格文本：开头的货币符号"¥"以较小字号显示，其余文字不变
 */
public class PriceTextView extends AppCompatTextView {

    private static final String SYMBOL = "¥";
    private static final float SYMBOL_SCALE = 0.7f;

    public PriceTextView(Context context) {
        super(context);
    }

    public PriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text that is already Spanned is left alone, which also keeps this method from wrapping
        // the span again when it passes through. Empty or null text skips the span.
        if (!TextUtils.isEmpty(text) && !(text instanceof Spanned) && text.toString().startsWith(SYMBOL)) {
            SpannableString span = new SpannableString(text);
            // The span covers only the symbol, so in "¥12.50" only the first character shrinks.
            span.setSpan(new RelativeSizeSpan(SYMBOL_SCALE), 0, SYMBOL.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            super.setText(span, BufferType.SPANNABLE);
            return;
        }
        super.setText(text, type);
    }
}
