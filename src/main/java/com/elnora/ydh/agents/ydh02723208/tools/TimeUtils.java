/*
 * Converts between epoch timestamps, formatted date strings and readable durations. Each method
 * creates its own SimpleDateFormat with the default locale and time zone, except
 * getMessageCacheTime, which uses Locale.CHINA. The countdown methods take days, hours and minutes
 * off a second count in that order using the get*Number helpers. Each part goes to an optional
 * CountdownResultAll callback and is subtracted before the next step. getDiffTime(String) parses
 * its text through string2Long and then uses getDiffTime(long).
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    //输出为2008-09-25 12:55
    public static String timeFormat_yMdHm(long timeStamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm" );
        return dateFormat.format( calendar.getTime());
    }
    //输出为2008-09-25
    public static String timeFormat_yMd(long timeStamp){
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd" );
        return dateFormat.format( calendar.getTime());
    }

    /**
     * 标准时间戳转化为日期格式
     * @param timeStamp
     * @param format
     * @return
     */
    public static String timeStampDate(String timeStamp,String format){
        if(timeStamp==null||timeStamp.isEmpty()||timeStamp.equals("null")){
            return "";
        }
        if(format==null||format.isEmpty()){
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // The string is read as seconds, and appending "000" turns it into milliseconds without
        // arithmetic, e.g. "1600000000" becomes 1600000000000. Non-numeric text throws
        // NumberFormatException.
        long lt = Long.valueOf(timeStamp+"000");
        Date date = new Date(lt);
        return sdf.format(date);
    }
    //获取当前时间 format：yyyy-MM-dd HH:mm:ss
    public static String getCurrentTime(String format) {
        SimpleDateFormat sdf=new SimpleDateFormat(format);
        return sdf.format(new Date());
    }

    //比较时间的工具，判断当前时间是否已超过传入的时间
    //endTime 结束时间
    public static boolean isExpired(String endTime,String format){
        SimpleDateFormat sdf=new SimpleDateFormat(format);
        // The comparison is on strings, so the result follows time order only when format is
        // zero-padded from the largest field to the smallest, as in "yyyy-MM-dd HH:mm:ss", and
        // endTime uses the same format.
        return sdf.format(System.currentTimeMillis()).compareTo(endTime)> 0;
    }

    /**
     * 获取时间差 几天前 几分钟前
     * ------------------------------
     * @param last_time
     * @return
     */
    public static String getDiffTime(long last_time) {
        String allTime;
        // A last_time in the future gives a negative value, which falls into "刚刚". Under 30 days
        // the result is a whole count of units, e.g. 7200 seconds gives "2小时前". Anything older is
        // shown as a date.
        long seconds = (System.currentTimeMillis() - last_time) / 1000;
        if (seconds < 60) {
            allTime = "刚刚";
        } else if (seconds >= 60 && seconds < 60 * 60) {
            allTime = seconds / 60 + "分钟前";
        } else if (seconds >= 60 * 60 && seconds < 60 * 60 * 24) {
            allTime = seconds / 60 / 60 + "小时前";
        } else if (seconds >= 60 * 60 * 24 && seconds < 60 * 60 * 24 * 30) {
            allTime = seconds / 60 / 60 / 24 + "天前";
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            allTime = sdf.format(last_time);
        }
        return allTime;
    }

    /**
     * 倒计时形式的计时
     * @param seconds
     * @return
     */
    public static String getCountdonwTimer(long seconds,OrderCountdownUtils.CountdownResultAll cs){
        StringBuffer sb = new StringBuffer();
        // Units that are zero are left out of the text and the callback. For example, 90061
        // seconds gives "1天1小时1分钟1秒", and 0 gives "".
        if (seconds >= 60 * 60 * 24) {
            String day = TimeUtils.getDayNumber(seconds);
            if(cs!=null)  cs.resultDay(day);
            sb.append(day).append("天");
            seconds = seconds - (Long.valueOf(day) * 60 * 60 * 24);
        }
        if (seconds >= 60 * 60) {
            String hour = TimeUtils.getHourNumber(seconds);
            if(cs!=null)  cs.resultHour(hour);
            sb.append(hour).append("小时");
            seconds = seconds - (Long.valueOf(hour) * 60 * 60);
        }
        if (seconds >= 60) {
            String minute = TimeUtils.getMinuteNumber(seconds);
            if(cs!=null)  cs.resultMinute(minute);
            sb.append(minute).append("分钟");
            seconds = seconds - (Long.valueOf(minute) * 60);
        }
        if (seconds > 0) {
            if(cs!=null)  cs.resultSecond(String.valueOf(seconds));//秒的输出逻辑另处理
            sb.append(seconds).append("秒");
        }
        return sb.toString();
    }

    /**
     * 倒计时形式的计时
     * @param seconds 少于24小时的情况下使用
     * @return
     */
    public static String getNotDayCountdonwTimer(long seconds,OrderCountdownUtils.CountdownResultAll cs){
        StringBuffer sb = new StringBuffer();
        // Hours, minutes and seconds are always written, even when they are zero. Days are not
        // split off, so 3725 gives "1小时2分钟5秒" and 90000 gives "25小时0分钟0秒".
        String hour = TimeUtils.getHourNumber(seconds);
        if(hour.length()<1) hour = "0"+hour; //补0，之前不够，需要补0
        if(cs!=null)  cs.resultHour(hour);
        sb.append(hour).append("小时");
        seconds = seconds - (Long.valueOf(hour) * 60 * 60);
        String minute = TimeUtils.getMinuteNumber(seconds);
        if(minute.length()<1) minute = "0"+minute;
        if(cs!=null)  cs.resultMinute(minute);//分的输出逻辑另处理
        sb.append(minute).append("分钟");
        seconds = seconds - (Long.valueOf(minute) * 60);
        if(cs!=null)  cs.resultSecond((seconds < 10?""+seconds:String.valueOf(seconds)));//秒的输出逻辑另处理
        sb.append(seconds).append("秒");
        return sb.toString();
    }

    //秒换算成 年
    public static String getYearNumber(long seconds) {//365天
        // These helpers return "0" below one unit and otherwise the whole number of units, rounded
        // down. A year counts as 365 days and a month as 30 days.
        if (60 * 60 * 24l * 365 > seconds) {
            return "0";
        }
        return String.valueOf(seconds / (60 * 60 * 24l * 365));
    }

    //秒换算成 月
    public static String getMonthNumber(long seconds) {//30天
        if (60 * 60 * 24l * 30 > seconds) {
            return "0";
        }
        return String.valueOf(seconds / (60 * 60 * 24l * 30));
    }

    //秒换算成 周
    public static String getWeekNumber(long seconds) {//7天
        if (60 * 60 * 24l * 7 > seconds) {
            return "0";
        }
        return String.valueOf(seconds / (60 * 60 * 24l * 7));
    }

    //秒换算成 天
    public static String getDayNumber(long seconds) {//24小时
        if (60 * 60 * 24l > seconds) {
            return "0";
        }
        return String.valueOf(seconds / (60 * 60 * 24l));
    }

    //秒换算成 小时
    public static String getHourNumber(long seconds){//60分
        if(60*60>seconds){
            return "0";
        }
        return String.valueOf(seconds/(60*60));
    }

    //秒换算成 分
    public static String getMinuteNumber(long seconds) {//60秒
        if (60 > seconds) {
            return "0";
        }
        return String.valueOf(seconds / 60);
    }

    // String->Long  时间戳为毫秒
    public static long string2Long(String date ,String format) {
        //传入日期格式的格式
        Date d = string2Date(date,format);
        // string2Date returns null when parsing fails, and date2Long then throws
        // NullPointerException.
        return date2Long(d);
    }

    /**
     * 时间转换为毫秒数
     * @param date
     * @return
     */
    public static long date2Long(Date date){
        return date.getTime();
    }

    /**
     * 获取时间差 几天前 几分钟前
     * ------------------------------
     * @param last_time yyyy-MM-dd HH:mm:ss  时间戳为毫秒
     * @return
     */
    public static String getDiffTime(String last_time) {
        long endStart = string2Long(last_time,"yyyy-MM-dd HH:mm:ss");
        return getDiffTime(endStart);
    }

    // String->Date
    public static Date string2Date(String date ,String format) {
        //传入日期格式的格式
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Date d = null;
        try {
            //格式化
            d = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * 将字符串转为时间戳
     * @param user_time
     * @return
     */
    public static Long dateToStamp(String user_time)throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        // Unlike string2Date, this method passes a ParseException on to the caller.
        d = sdf.parse(user_time);
        return d.getTime();
    }

    /**
     * 将时间戳转为日期格式字符串
     * @param s
     * @return
     */
    public static String stampToDate(String s){
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The string is read as milliseconds, not seconds as in timeStampDate. Non-numeric text
        // throws NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static Long getCurrentTimeNumber(){
        return new Date().getTime();
    }

    public static String getMessageCacheTime() {
        // Milliseconds are included in the text.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
        return sdf.format(new Date());
    }
}
