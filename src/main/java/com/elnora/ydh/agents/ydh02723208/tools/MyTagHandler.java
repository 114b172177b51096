/*
 * Turns each img tag handled during Html parsing into a tappable image that opens a full-screen
 * browser over every image URL seen so far. Each call reads the ImageSpan on the last character,
 * appends its source to imgUrls, and places a ClickableImage carrying that URL's index over the
 * same character. Because imgUrls is kept per instance and only grows, reusing a handler for
 * another HTML text adds to the same list.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import java.util.ArrayList;
import java.util.Locale;

import org.xml.sax.XMLReader;

public class MyTagHandler implements Html.TagHandler{

    private Context mContext;
    private ArrayList<String> imgUrls = new ArrayList<>();
    public MyTagHandler(Context context) {
        mContext = context.getApplicationContext();
    }
    /**
     * handleTag(boolean opening, String tag, Editable output,
     *                          XMLReader xmlReader)每遇到一个标签或者块标签，都要调用
     *                          opening 表示标签是开标签还是闭合标签
     *                          tag表示标签的名字
     *                          output表示Html.fromHtml()已经转化过的block文本
     */
    @Override
    public void handleTag(boolean opening, String tag, Editable editable, XMLReader reader) {
        if (tag.toLowerCase(Locale.getDefault()).equals("img")) {
            //以下操作就是为了获得imageSpan
            int len = editable.length();//获得文本的长度
            //设置一个图片点击后的span用于替换原有的imageSpan,也就是文本流中所有的图片
            ImageSpan[] spans = editable.getSpans(len - 1, len, ImageSpan.class);
            // Takes the image source from the ImageSpan on the last character of the output, where
            // the img element was just written.
            String imageURL = spans[0].getSource();
            imgUrls.add(imageURL);
            int currentPos = imgUrls.size() - 1;

            // Indexes follow document order: the third image gets position 2, and the browser
            // opens at that image within the full list.
            ClickableImage clickSpan = new ClickableImage(currentPos);
            editable.setSpan(clickSpan, len - 1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    @SuppressWarnings("unused")
    private class ClickableImage extends ClickableSpan {
        private int position = 0;
        public ClickableImage(int pos) { this.position = pos; }
        @Override
        public void onClick(View view) {
            // Opens the browser from the activity AppManager reports as current, passing the
            // shared imgUrls list so every collected image can be browsed.
            GlideUtils.showBigImg(AppManager.getInstance().getCurrentActivity(),imgUrls,position,view);
        }
    }
}
