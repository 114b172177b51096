/*
 * Static helpers that turn amounts and counts into display strings, wrap HTML fragments for a web
 * view, read and write the system clipboard, and colour parts of a TextView with spans. The
 * changeF2Y overloads all convert their argument to a string and end in changeF2Y(String,
 * boolean), which divides by 100 and formats the result through formatPrice(double, boolean). No
 * state is shared between calls: every method builds its own formatter, pattern or span each time.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elnora.ydh.agents.ydh02723208.weight.TopImageSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class StringUtil {

    /**
     * 替换手机中间4位为****
     * @param phoneNum
     * @return
     */
    public static String replaceStarPhone(String phoneNum){
        if (TextUtils.isEmpty(phoneNum)){
            return "";
        }
        try {
            StringBuffer sb = new StringBuffer();
            // Keeps the first three and last four characters, e.g. "13812345678" becomes
            // "138****5678". Input shorter than four characters makes substring throw, and the
            // catch returns an empty string.
            sb.append(phoneNum.substring(0,3)).append("****").append(phoneNum.substring(phoneNum.length()-4));
            return sb.toString();
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
    }

    public static String formatPrice(double d) {
        return formatPrice(d,false);
    }
    public static String formatPrice(double d,boolean isFull) {
        // The pattern rounds to at most two decimals using DecimalFormat's default half-even mode
        // and writes no trailing zeros, e.g. 12.5 gives "12.5" and 12.0 gives "12". The separators
        // follow the default locale.
        DecimalFormat decimalFormat=new DecimalFormat("###.##");
        String price = decimalFormat.format(d);
        if(isFull){
            return price;
        } else {
            if (price.endsWith(".00")) {
                price = price.substring(0, price.lastIndexOf("."));
            }
        }
        return price;
    }

    //金额显示格式变更为 0,000.00   需要传入的值为字符串
    public static String formatPrice(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        // Groups thousands and always shows two decimals, e.g. "1234567.891" gives "1,234,567.89".
        // A non-numeric string makes the BigDecimal constructor throw NumberFormatException, which
        // is not caught here.
        DecimalFormat decimalFormat = new DecimalFormat(",##0.00");
        return decimalFormat.format(new BigDecimal(s));
    }

    public static String getHtmlData(String bodyHTML){

        // The viewport tag sizes the page to the device width and disables zooming, and the style
        // scales every image to the container width and removes all default margins. The body
        // starts with a line break.
        String head = "<head><meta name=\"viewport\" " +
                "content=\"width=device-width, initial-scale=1.0, " +
                "user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" + "</head>";
        return "<html>" + head + "<body><br>"+bodyHTML+"</body></html>";
    }

    public static String getData(String bodyHTML){
        // Inserts a style attribute right after each "<img" so images fill the width. A null
        // argument throws.
        bodyHTML = bodyHTML.replaceAll("<img","<img style=\"width:100%;height:auto\"");
        return "<body style=\"margin: 0; padding: 0\" > " + bodyHTML +"</body>";
    }

    /**
     * 元化成分
     * @param amount
     * @return
     */
    public static int changeY2F(double amount) {
        // Rounds to two decimals (half-even) before scaling to cents, then rounds to the nearest
        // cent. The int cast overflows above about 21,474,836.47.
        DecimalFormat df=new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Locale.US fixes the decimal separator as ".", so Double.valueOf can parse the formatted
        // text whatever the device locale is.
        double data=Double.valueOf(df.format(amount));
        return (int)Math.round(data*100);
    }

    public static String changeF2Y(int amount) {
        return changeF2Y(String.valueOf(amount));
    }
    public static String changeF2Y(int amount,boolean isFull) {
        return changeF2Y(String.valueOf(amount),isFull);
    }

    public static String changeF2Y(long amount) {
        return changeF2Y(String.valueOf(amount));
    }
    public static String changeF2Y(long amount,boolean isFull) {
        return changeF2Y(String.valueOf(amount),isFull);
    }

    /**
     * String.valueOf(double) can produce text such as "1234.0" or "1.0E7". Double.parseDouble in
     * changeF2Y(String, boolean) accepts both forms.
     */
    public static String changeF2Y(double amount) {
        return changeF2Y(String.valueOf(amount));
    }


    public static String changeF2Y(String amount) {
        return  changeF2Y(amount,false);
    }
    //分化成元
    public static String changeF2Y(String amount,boolean isFull) {
        if (TextUtils.isEmpty(amount)) {
            return "0";
        } else {
            try {
                // Division by 100 is exact in BigDecimal, e.g. "1234" becomes 1234.0, then 12.340,
                // then the double 12.34, which is formatted as "12.34". Non-numeric text throws
                // NumberFormatException, and the catch below returns "0".
                double num = Double.parseDouble(BigDecimal.valueOf(Double.parseDouble(amount)).divide(new BigDecimal(100)).toString());
                String price = StringUtil.formatPrice(num,isFull);
                if(isFull){
                    return price;
                } else {
                    if (price.endsWith(".00")) {
                        price = price.substring(0, price.lastIndexOf("."));
                    }
                }
                return price;
            } catch (Exception e) {
                Timber.tag("ddk.tb.ex").d("字符串转换价格异常："+e.getMessage());
                return "0";
            }
        }
    }

    // 统计出现次数，每次从上一次位置后移一位继续查找（重叠计数）
    public static int countStr(String str, String key) {
        int count = 0;
        int index = 0;
        // Each match restarts the search one character later, so matches can overlap:
        // countStr("aaaa", "aa") is 3. An empty key matches at every index from 0 to the length,
        // so "abc" with "" gives 4.
        while ((index = str.indexOf(key, index)) != -1) {
            index = index + 1;
            count++;
        }
        return count;
    }

    /**
     * 复制内容到剪切板
     *
     * @param copyStr
     * @return
     */
    public static boolean copy(Context context, String copyStr) {
        // Any exception thrown in the block, including one from a null manager, is caught and
        // reported as false.
        try {
            //获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

   // 获取剪切板内容
    public static String getClipStr(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard.hasPrimaryClip()){
            ClipData clip = clipboard.getPrimaryClip();
            String label = (String) clipboard.getPrimaryClipDescription().getLabel();
            // Only the first item's text is returned. An item that holds only a URI or an intent
            // has null text, which becomes "".
            ClipData.Item item = clip.getItemAt(0);
            CharSequence text = item.getText();
            return text == null ? "" : text.toString();
        }
        return "";
    }
    /**
     * 富文本 控制texiview金额文字(解决数字颜色)
     * @param context
     * @param text 文字
     * @param textView 目标控件
     * @param color 要改变的颜色
     */
    public static void setNumberTextColor(Context context, String text , TextView textView, int color){
        // A character gets a span only if BigDecimal can parse it on its own, which means digits.
        // Signs, "." and "," stay in the default colour. For example, in "共12件" only positions 1
        // and 2 are coloured. The color argument is a resource id that is resolved for each digit.
        char[] chars =  text.toCharArray();
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < chars.length; i++) {
            boolean isDigit = isNum(String.valueOf(chars[i]));
            if(isDigit) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(context,color));
                spannableString.setSpan(foregroundColorSpan,i,i+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
    }

    /**
     * 富文本 控制texiview金额文字(解决数字颜色) 同时改变数字字体大小
     * @param context
     * @param text 文字
     * @param textView 目标控件
     * @param color 要改变的颜色
     */
    public static void setNumberTextColor(Context context, String text , TextView textView,
                                          int color, int size){
        // The size is raised to at least 1. AbsoluteSizeSpan with true reads it in dp.
        size = size < 1 ? 1 : size;
        char[] chars =  text.toCharArray();
        SpannableString spannableString = new SpannableString(text);
        for (int i = 0; i < chars.length; i++) {
            boolean isDigit = isNum(String.valueOf(chars[i]));
            if(isDigit) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(context,color));
                spannableString.setSpan(foregroundColorSpan,i,i+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(size,true),
                        i,i+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
    }

    /**
     * 判断String是否是int或float.double
     * @param str
     * @return
     */
    private static boolean isNum(String str){
        try{
            new BigDecimal(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 字符串高亮
     * @param con
     * @param str 要改变颜色的字符串
     * @param text 全部字符串内容
     * @param id 颜色
     * @param view
     */
    public static SpannableStringBuilder setText(Context con, String text, String str, int id, TextView view){
        // Colours every literal occurrence of str inside text. An empty str leaves the text plain.
        // The returned builder is the same one set on view.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
        //如果关键词为空 直接设置文字
        if(TextUtils.isEmpty(str)){
            view.setText(stringBuilder);
            return stringBuilder;
        }
        // Quoting makes str match literally, so characters such as "." or "(" match only
        // themselves. Matches do not overlap: "aaa" with "aa" colours only the range 0 to 2.
        Pattern pattern = Pattern.compile(Pattern.quote(str));
        Matcher matcher = pattern.matcher(stringBuilder);

        ForegroundColorSpan foregroundColorSpan;

        while (matcher.find()) {
            //获取目标字符串
            String matched = matcher.group();

            if(!TextUtils.isEmpty(matched)) {
                int start = matcher.start();
                int end = start + matched.length();
                foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(con,id));
                stringBuilder.setSpan(foregroundColorSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(stringBuilder);
        return stringBuilder;
    }
    /***
     * 添加具有提示性的*号图标
     * @param textView
     * @param text
     */
    public static void textAddTip(TextView textView, String text,int iconId,boolean addIcon) {
        if(addIcon) {
            TopImageSpan imgspan = new TopImageSpan(textView.getContext(), iconId);
            // Appends a "*" placeholder and covers that last character with the image span, so the
            // text grows by one character.
            SpannableString spanstr = new SpannableString(text+"*");
            spanstr.setSpan(imgspan, spanstr.length() - 1, spanstr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spanstr);
        }else{
            textView.setText(text);
        }
    }

    public static boolean isNumeric(String str){
        int length = str.length();
        // Scans from the end and accepts only Character.isDigit characters, so a sign or a decimal
        // point returns false. An empty string returns true because the loop never runs.
        for (int i = length; --i >= 0; ) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String formatBigNum(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0";
        }
        try {
            StringBuffer tempStr = new StringBuffer();
            String tempDoubleStr = "";
            String unitStr = "";
            if (!isNumeric(str)) {
                return "0";
            }
            // The thresholds are 1000 for "k", 10000 for "w" and 100000000 for "亿".
            BigDecimal a = new BigDecimal("1000");
            BigDecimal b = new BigDecimal("10000");
            BigDecimal c = new BigDecimal("100000000");
            BigDecimal d = new BigDecimal(str);
            // Values below 1000 are returned unchanged, e.g. "999" gives "999".
            if (d.compareTo(a) == -1) {
                tempStr.append(d.toString());
            } else if ((d.compareTo(a) == 0 || d.compareTo(a) == 1) && d.compareTo(b) == -1) {
                tempDoubleStr = d.divide(a).toString();
                unitStr = "k";
            } else if ((d.compareTo(b) == 0 && d.compareTo(b) == 1) || d.compareTo(c) == -1) {
                tempDoubleStr = d.divide(b).toString();
                unitStr = "w";
            } else if (d.compareTo(c) == 0 || d.compareTo(c) == 1) {
                tempDoubleStr = d.divide(c).toString();
                unitStr = "亿";
            }
            if (!"".equals(tempDoubleStr)) {
                int i = tempDoubleStr.indexOf(".");
                if (i == -1) {
                    tempStr.append(tempDoubleStr);
                    tempStr.append(unitStr);
                } else {
                    // Keeps one decimal digit without rounding unless that digit is 0, in which
                    // case the fraction is dropped. So "1234" becomes "1.234", which gives "1.2k",
                    // and "1050" becomes "1.05", which gives "1k".
                    if (!TextUtils.equals("0", tempDoubleStr.substring(i + 1, i + 2))) {
                        tempStr.append(tempDoubleStr.substring(0, i + 2));
                        tempStr.append(unitStr);
                    } else {
                        tempStr.append(tempDoubleStr.substring(0, i));
                        tempStr.append(unitStr);
                    }
                }
            }
            if(tempStr.length() == 0) return "0";
            return tempStr.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On any exception the input is returned unchanged.
            return str;
        }
    }
}
