/*
 * Stores the signed-in user's profile, session token, location choice, notification switches and
 * assorted app flags as key-value preferences through SharedPreferencesUtils, with a static getter
 * and setter for each. Every method goes through the one application Context held in mContext.
 * Each getter passes a default of the same type it casts the result to, so a key must always be
 * written with that type. saveUserInfo spreads one login bean across the individual setters and
 * also updates the chat user cache, while outLoginApp blanks part of that data and isLogin looks
 * only at the stored user ID.
 */
package com.elnora.ydh.agents.ydh02723208.data;

import android.content.Context;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.config.SPConfig;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserInfoBean;
import com.elnora.ydh.agents.ydh02723208.tools.SharedPreferencesUtils;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.ArrayList;
import java.util.List;

public class SaveData {
    
    /**
     * Captured once, when the class is first loaded, from the application singleton; every getter
     * and setter reads and writes through this same context rather than through one passed in by
     * the caller.
     */
    private static Context mContext = CommonApplication.getInstance();

    /**
     * Token
     * @return
     */
    public static String getToken() {
        // Returns an empty string when no token has been saved, and also after outLoginApp, which
        // writes "" here.
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.TOKEN, "");
    }
    
    /**
     * 保存Token
     * @param token
     */
    public static void saveToken(String token) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.TOKEN, token);
    }

    /**
     * 判断引导页是否已加载完毕
     * @return
     */
    public static boolean isGuide() {
        // The guide flag is stored as the string "0" or "1", not as a boolean; only an exact "1"
        // counts as finished, so a missing key (default "0") or any other text reads as not done.
        return ((String)SharedPreferencesUtils.getParam(mContext, SPConfig.GUIDE, "0")).equals("1");
    }

    /**
     * 重置引导页状态为未加载
     */
    public static void initGuide() {
        // Writing "0" makes isGuide return false again, so the guide is treated as not yet shown
        // until endGuide writes "1".
        SharedPreferencesUtils.setParam(mContext, SPConfig.GUIDE, "0");
    }

    public static void endGuide() {
        SharedPreferencesUtils.setParam(mContext, SPConfig.GUIDE, "1");
    }

    /**
     * 退出登录
     */
    public static void outLoginApp(){
        // Blanks only the user ID, avatar, name, nickname and token; phone, email, IM account and
        // password, identity, gender, birthday and the other stored values keep whatever they
        // held. Clearing the ID is what turns isLogin false.
        saveUserID("");
        saveUserAvatar("");
        saveUserName("");
        saveUserNick("");
        saveToken("");
    }

    public static boolean isLogin() {
        // Login state depends on the user ID alone; a stored token with an empty ID still reads as
        // logged out, and any non-empty ID reads as logged in.
        return !TextUtils.isEmpty(getUserID());
    }

    public static void setDistributionMember(boolean isFlag) {
        // Stored as a real boolean, unlike the guide flag, so isDistributionMember must read it
        // with a boolean default for the cast to match.
        SharedPreferencesUtils.setParam(mContext, SPConfig._isDistributionMember, isFlag);
    }
    
    public static boolean isDistributionMember() {
        return (boolean) SharedPreferencesUtils.getParam(mContext, SPConfig._isDistributionMember, false);
    }
    
    /**
     * 头像保存
     * @param icon
     */
    public static void saveUserAvatar(String icon) {
        // Stores the avatar path exactly as given; saveUserInfo passes the bean's raw avatar here,
        // while the chat cache receives it with the image base URL prepended.
        SharedPreferencesUtils.setParam(mContext, SPConfig.AVATAR, icon);
    }

    /**
     * 头像获取
     * @return
     */
    public static String getUserAvatar() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.AVATAR, "");
    }

    public static void setFirstCategoryId(String categoryId){
        // Uses a literal key instead of an SPConfig constant, so any other code reading this value
        // must use the same "category_id" string.
        SharedPreferencesUtils.setParam(mContext, "category_id", categoryId);
    }

    public static String getFirstCategoryId(){
        return (String) SharedPreferencesUtils.getParam(mContext, "category_id", "");
    }
    /**
     * 保存用户id
     * @param userID
     */
    public static void saveUserID(String userID) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_ID, userID);
    }

    /**
     * 获取用户id
     * @return
     */
    public static String getUserID() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_ID, "");
    }

    /**
     * 保存用户登录账号，仅登录时可获取
     * @param userIM
     */
    public static void saveUserIM(String userIM) {
        // Per the existing note this value is only available at login; saveUserInfo fills it from
        // the bean's IM login field.
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_IM, userIM);
    }

    /**
     * 获取用户登录账号
     * @return
     */
    public static String getUserIM () {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_IM, "");
    }

    /**
     * 保存用户登录密码，仅登录时可获取
     * @param password
     */
    public static void saveUserIMpwd(String password) {
        // Stored through the same preference helper as every other field; nothing in the shown
        // code calls this from saveUserInfo, so it is set separately.
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_IM_PWD, password);
    }

    /**
     * 获取用户登录密码
     * @return
     */
    public static String getUserIMpwd () {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_IM_PWD, "");
    }

    /**
     * 保存用户手机号码
     * @param userPhone
     */
    public static void saveUserPhone(String userPhone) {
        // Normalises null or empty input to "", so a null phone from the bean is stored as an
        // empty string and getUserPhone returns "" either way.
        String phone = TextUtils.isEmpty(userPhone) ? "" : userPhone;
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_PHONE, phone);
    }

    /**
     * 获取该用户手机号码
     * @return
     */
    public static String getUserPhone () {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_PHONE, "");
    }

    /**
     * 设置用户是否是新用户
     * @param newUserFlag
     */
    public static void saveisNewUser(int newUserFlag) {
        // The flag is stored as an int. isNewUser treats only 1 as true.
        SharedPreferencesUtils.setParam(mContext, "isNewUser", newUserFlag);
    }

    /**
     * 判断用户是否新用户
     * @return
     */
    public static boolean isNewUser () {
        // Reads 0 when the key was never written, so a user is treated as not new until
        // saveisNewUser stores 1.
        return (int) SharedPreferencesUtils.getParam(mContext, "isNewUser", 0) == 1 ?  true : false;
    }

    /**
     * 保存昵称
     * @param userNick
     */
    public static void saveUserNick (String userNick) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_NICK, userNick);
    }

    /**
     * 获取昵称
     * @return
     */
    public static String getUserNick() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_NICK, "");
    }
    
    /**
     * 保存用户名
     * @param userName
     */
    public static void saveUserName(String userName) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_NAME, userName);
    }

    /**
     * 获取用户名
     * @return
     */
    public static String getUserName() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_NAME, "");
    }
    
    /**
     * 保存邮箱
     */
    public static void saveUserEmail(String email){
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_EMAIL, email);
    }

    /**
     * 保存公司id
     */
    public static void saveCompanyId(String companyId){
        SharedPreferencesUtils.setParam(mContext, SPConfig.COMPANY_ID, companyId);
    }

    /**
     * 获取公司id
     * @return
     */
    public static String getCompanyId(){
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.COMPANY_ID, "");
    }

    /**
     * 获取邮箱
     * @return
     */
    public static String getUserEmail() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_EMAIL, "");
    }

    /**
     * 保存身份证类型
     * @param ident
     */
    public static void saveUserIdentType(String ident) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_IDENT_TYPE, ident);
    }

    /**
     * 获取身份证类型
     * @return
     */
    public static String getUserIdentType() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_IDENT_TYPE, "");
    }

    /**
     * 保存身份证号码
     * @param identNum
     */
    public static void saveUserIdentNum(String identNum) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_IDENT_NUM, identNum);
    }

    /**
     * 获取身份证号码
     * @return
     */
    public static String getUserIdentNum() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_IDENT_NUM, "");
    }

    /**
     * 保存性别
     * @param gender
     */
    public static void saveUserGender(String gender) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_GENDER, gender);
    }

    /**
     * 获取性别
     * @return
     */
    public static String getUserGender() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_GENDER, "");
    }

    /**
     * 保存出生日期
     * @param birthday
     */
    public static void saveUserBirth(String birthday) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_BIRTHDAY, birthday);
    }

    /**
     * 获取出生日期
     * @return
     */
    public static String getUserBirth() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_BIRTHDAY, "");
    }

    /**
     * 保存优惠券数量
     * @param couponCount
     */
    public static void saveUserCoupon(String couponCount) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.USER_COUPON, couponCount);
    }

    /**
     * 获取优惠券数量
     * @return
     */
    public static String getUserCoupon() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.USER_COUPON, "");
    }

    /**
     * 登陆时存入用户信息
     * @param bean
     */
    public static void saveUserInfo(UserInfoBean bean) {
        // A null bean leaves every stored field untouched, including the chat cache entry.
        if (bean == null) return;
        saveUserName(bean.getUserName());
        saveUserNick(bean.getNickname());
        // The user ID written here is what isLogin checks, so after this call the app counts as
        // logged in whenever the bean's ID is non-empty.
        saveUserID(bean.getId());
        saveUserAvatar(bean.getAvatar());
        saveUserEmail(bean.getUserEmail());
        saveUserPhone(bean.getPhone());
        saveUserIdentNum(bean.getIdentityCardNo());
        saveUserIM(bean.getImLogin());
        // Gender and birthday get the same null-to-empty treatment that saveUserPhone applies
        // internally; the other fields are passed through as the bean returns them.
        saveUserGender(TextUtils.isEmpty(bean.getGender()) ? "" : bean.getGender());
        saveUserBirth(TextUtils.isEmpty(bean.getBirthday()) ? "" : bean.getBirthday());
        // Keys the chat user cache by the chat client's current user rather than by the bean's ID,
        // so the chat session should already be logged in when this runs. The avatar is prefixed
        // with the image base URL, for example base "B" and avatar "a.png" give "Ba.png".
        UserCacheManager.save(EMClient.getInstance().getCurrentUser(), bean.getNickname(), UrlConstants.getImageUrl() + bean.getAvatar());
    }

    //*************************城市**********************************************
    //************************省市保存*******************************************

    /**
     * 获取当前城市
     * @return
     */
    public static String getCityName() {
        String city = (String) SharedPreferencesUtils.getParam(mContext, SPConfig.CITY_CURRENT, "");
        if(TextUtils.isEmpty(city)){
            // Falls back to a fixed city name whenever nothing, or an empty string, is stored, so
            // callers never receive an empty city from this getter.
            city = "重庆市";
        }
        return city;
    }

    /**
     * 保存当前城市
     * @param city
     */
    public static void setCityName(String city) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.CITY_CURRENT, city);
    }

    /**
     * 获取当前城市id
     * @return
     */
    public static String getCityId() {
        // Unlike getCityName there is no fallback here; an unset city ID comes back as "".
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.ID_CITY_CURRENT, "");
    }

    /**
     * 保存当前城市id
     * @param id
     */
    public static void setCityID(String id) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.ID_CITY_CURRENT, id);
    }


    /**
     * 获取当前省
     * @return
     */
    public static String getProvinceName() {
        // No default province is substituted, so an unset province is returned as "" even though
        // getCityName always yields a city.
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.PROVINCE_CURRENT, "");
    }
    /**
     * 保存当前省
     * @param province
     */
    public static void setProvinceName(String province) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.PROVINCE_CURRENT, province);
    }

    /**
     * 获取当前省id
     * @return
     */
    public static String getProvinceId() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.ID_PROVINCE_CURRENT, "");
    }

    /**
     * 保存当前省id
     * @param id
     */
    public static void setProvinceID(String id) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.ID_PROVINCE_CURRENT, id);
    }

    /**
     * 定位后保存城市code
     */
    public static void saveLocationCode(String code) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.LOCATION_PROVINCE_CODE, code);
    }

    /**
     * 获得定位城市code
     */
    public static String getLocationCode() {
        String code = (String) SharedPreferencesUtils.getParam(mContext, SPConfig.LOCATION_PROVINCE_CODE, "");
        if(TextUtils.isEmpty(code)){
            // Substitutes a fixed code when none is stored or the stored value is empty, mirroring
            // the city name fallback above.
            code = "500000";
        }
        return code;
    }

    /**
     * 获取搜索历史记录
     * @return
     */
    public static String getCitySearchHistory() {
        return (String) SharedPreferencesUtils.getParam(mContext, SPConfig.CITY_SEARCH_HISTORY, "");
    }

    /**
     * 保存搜索历史记录
     * @param history
     */
    public static void setCitySearchHistory(String history) {
        SharedPreferencesUtils.setParam(mContext, SPConfig.CITY_SEARCH_HISTORY, history);
    }

    /**
     * 转化搜索历史数据集合
     * @return
     */
    public static List<String> getCitySearchHistoryBeans() {
        List<String> result = new ArrayList<>();
        String history = getCitySearchHistory();
        // The history is kept as one comma-separated string; split yields at least one element, so
        // an empty history gives [""] and relies on the empty check below to produce an empty
        // list.
        String[] datas = history.split(",");
        if(datas.length > 0) {
            for(String str : datas) {
                // Skips blank segments, so "a,,b" becomes ["a", "b"] and a leading or doubled
                // comma adds no empty entries.
                if(TextUtils.isEmpty(str)) continue;
                result.add(str);
            }
        }
        return result;
    }

    //----------------------------------消息设置-------------------------------------------------------

    /**
     * 新畅想通知开关
     * @return
     */
    public static String getMsgAppDialogTip(){
        // Each message switch is stored as a string and reads as "1" until the user changes it;
        // the setter stores whatever string it is given without checking it.
        String appTip = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_app_dialog_tip", "1");
        return appTip;
    }

    public static void setMsgAppDialogTip(String appTip){
        SharedPreferencesUtils.setParam(mContext, "msg_app_dialog_tip", appTip);
    }

    /**
     * 声音提醒开关
     * @return
     */
    public static String getMsgSoundReminder(){
        // Same pattern as the app dialog switch: a string value, "1" when never set.
        String soundReminder = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_sound_reminder", "1");
        return soundReminder;
    }

    public static void setMsgSoundReminder(String soundReminder){
        SharedPreferencesUtils.setParam(mContext, "msg_sound_reminder", soundReminder);
    }

    /**
     * 震动提醒开关
     * @return
     */
    public static String getMsgVibrationReminder(){
        // Same string switch pattern, defaulting to "1".
        String vibrationReminder = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_vibration_reminder", "1");
        return vibrationReminder;
    }

    public static void setMsgVibrationReminder(String vibrationReminder){
        SharedPreferencesUtils.setParam(mContext, "msg_vibration_reminder", vibrationReminder);
    }

    /**
     * 物流通知开关
     * @return
     */
    public static String getMsgTransLogisticsTip(){
        // Same string switch pattern, defaulting to "1".
        String transLogisticsTip = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_trans_logistics_tip", "1");
        return transLogisticsTip;
    }

    public static void setMsgTransLogisticsTip(String transLogisticsTip){
        SharedPreferencesUtils.setParam(mContext, "msg_trans_logistics_tip", transLogisticsTip);
    }

    /**
     * 活动促销通知开关
     * @return
     */
    public static String getMsgPromotionTip(){
        // Same string switch pattern, defaulting to "1".
        String promotionTip = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_promotion_tip", "1");
        return promotionTip;
    }

    public static void setMsgPromotionTip(String promotionTip){
        SharedPreferencesUtils.setParam(mContext, "msg_promotion_tip", promotionTip);
    }

    /**
     * 互动提醒开关
     * @return
     */
    public static String getMsgInteractiveTip(){
        // Same string switch pattern, defaulting to "1".
        String interactiveTip = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_interactive_tip", "1");
        return interactiveTip;
    }

    public static void setMsgInteractiveTip(String interactiveTip){
        SharedPreferencesUtils.setParam(mContext, "msg_interactive_tip", interactiveTip);
    }

    /**
     * 专属顾问提醒开关
     * @return
     */
    public static String getMsgDedicatedConsultantTip(){
        // Same string switch pattern, defaulting to "1".
        String dedicatedConsultantTip = (String) SharedPreferencesUtils.getParam(mContext
                , "msg_dedicated_consultant_tip", "1");
        return dedicatedConsultantTip;
    }

    public static void setMsgDedicatedConsultantTip(String dedicatedConsultantTip){
        SharedPreferencesUtils.setParam(mContext, "msg_dedicated_consultant_tip", dedicatedConsultantTip);
    }

    /**
     * 选择的默认收货地址ID
     */
    public static void setShippingAddressData(String id){
        // Only the address ID is kept; callers must look up the full address elsewhere.
        SharedPreferencesUtils.setParam(mContext, "key_shipping_address", id);
    }
    public static String getShippingAddressData(){
        return (String) SharedPreferencesUtils.getParam(mContext, "key_shipping_address", "");

    }

    /**
     * 搜索历史记录
     */
    public static void setSearchHistoryCache(String history){
        // Kept apart from the city search history; this key stores one string whose format is left
        // to the caller.
        SharedPreferencesUtils.setParam(mContext, "key_search_history", history);

    }
    public static String getSearchHistoryCache(){
        return (String) SharedPreferencesUtils.getParam(mContext, "key_search_history", "");

    }

    /**
     * 极光推送的设备的Registration Id
     */
    public static void saveJPushRegisterId(String pushId){
        // Stores the push registration ID as given; getJPushRegisterId returns "" until this has
        // been called.
        SharedPreferencesUtils.setParam(mContext, "key_jpush_register_id", pushId);
    }
    public static String getJPushRegisterId(){
        return (String) SharedPreferencesUtils.getParam(mContext, "key_jpush_register_id", "");
    }


    /**
     * 是否第一次启动
     */
    public static void saveFirstApp() {
        // Writes false under a key whose getter defaults to true; no shown method writes true
        // back, so once saved the first-launch state stays false.
        SharedPreferencesUtils.setParam(mContext, "key_app_is_first", false);
    }

    public static boolean getFirstApp(){
        // Returns true on a fresh install because the key is absent, and false after saveFirstApp.
        return (boolean) SharedPreferencesUtils.getParam(mContext, "key_app_is_first", true);
    }

    /**
     * 文章小红点
     */
    public static void saveSmallNodePos(String key,int pos){
        // The key comes from the caller and shares one preference store with every fixed key in
        // this class, so a caller key equal to one of those would overwrite that value. The value
        // must be read back with getSmallNodePos so the int cast matches.
        SharedPreferencesUtils.setParam(mContext, key, pos);
    }
    public static int getSmallNodePos(String key){
        // Returns 0 for any key that was never saved.
        return (int) SharedPreferencesUtils.getParam(mContext, key, 0);
    }
}
