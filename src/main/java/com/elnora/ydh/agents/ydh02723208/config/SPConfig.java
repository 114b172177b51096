/*
 * Collects the key names for values kept in SharedPreferences: login and user profile, current and
 * located region, the guide page, search history, push registration, the shipping address and
 * message reminder switches. Each constant is only a key string, and stored data is found under
 * that exact text. Reading and writing the values is left to the code that uses these keys.
 */
package com.elnora.ydh.agents.ydh02723208.config;

/**
 * SharedPreferences 相关配置
 */

public class SPConfig {

    public static final String KEY_APP_IS_FIRST = "key_app_is_first";
    /**
     * These keys are public static fields that are not final, so any code can reassign one at run
     * time, while the final keys cannot change.
     */
    public static String TOKEN = "token";
    public static String USER_ID = "user_id";
    public static String COMPANY_ID = "company_id";
    public static String USER_PHONE = "user_phone";
    public static String USER_NAME = "user_name";
    public static String AVATAR = "avatar";
    public static String USER_COUPON = "user_coupon";
    public static String USER_EMAIL = "user_email";
    public static String USER_NICK = "user_nick";
    public static String USER_GENDER = "user_gender";
    /**
     * The key text is used exactly as written; changing it would leave values saved under the old
     * text unread.
     */
    public static String USER_BIRTHDAY = "user_bitthday";
    public static String USER_IM = "user_im";
    public static String USER_IM_PWD = "user_im_pwd";
    public static String PROVINCE_CURRENT = "province_current";
    public static String CITY_CURRENT = "city_current";
    public static String ID_PROVINCE_CURRENT = "id_province_current";
    public static String ID_CITY_CURRENT = "id_city_current";
    public static String LOCATION_PROVINCE_CODE = "location_province_code";
    public static String GUIDE = "guide";//引导页
    public static String CITY_SEARCH_HISTORY = "city_search_history";
    public static String USER_IDENT_TYPE = "identity_card_type";
    public static String USER_IDENT_NUM = "identity_card_no";
    /**
     * Unlike the other keys, this value is in camel case and matches the field name without its
     * leading underscore.
     */
    public static String _isDistributionMember = "isDistributionMember";

    public static final String KEY_JPUSH_REGISTER_ID = "key_jpush_register_id";


    //搜索历史
    public static final String KEY_SEARCH_HISTORY = "key_search_history";

    //收货地址配置
    public static final String KEY_SHIPPING_ADDRESS = "key_shipping_address";

    /**
     * 消息设置
     */
    public static final String MSG_SOUND_REMINDER = "msg_sound_reminder";
    /**
     * Each message reminder switch is stored under its own key, so one can be changed without
     * touching the others.
     */
    public static final String MSG_VIBRATION_REMINDER = "msg_vibration_reminder";
    public static final String MSG_DEDICATED_CONSULTANT_TIP = "msg_dedicated_consultant_tip";
    public static final String MSG_INTERACTIVE_TIP = "msg_interactive_tip";
    public static final String MSG_APP_DIALOG_TIP = "msg_app_dialog_tip";
    public static final String MSG_PROMOTION_TIP = "msg_promotion_tip";
    public static final String MSG_TRANS_LOGISTICS_TIP = "msg_trans_logistics_tip";
}
