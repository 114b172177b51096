/*
 * Represents a city in an alphabetical index. When the name is set, an uppercase letter key is
 * derived from it through CharacterParser. The no-argument constructor leaves every field unset.
 * The one-argument constructor takes the key directly and marks the entry with showType 1 instead
 * of the default 0.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.CharacterParser;

import timber.log.Timber;

public class CityBean extends BaseBean {

    private int showType = 0;

    public CityBean() {

    }

    /**
     * Only the key is stored and name stays null. getItem_en still returns this key because it is
     * non-empty.
     */
    public CityBean(String item_en) {
        this.item_en = item_en;
        setShowType(1);
    }

    @SerializedName("criName")
    private String name;
    private String item_en;
    private String id;
    private String criCode;
    private int criLevel;

    public String getName() {
        return name;
    }


    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Besides storing the name, this recomputes item_en whenever the name is non-empty. A null or
     * empty name leaves the previous key untouched.
     */
    public void setName(String name) {

        this.name = name;

        if (!TextUtils.isEmpty(this.name)) {
            CharacterParser instance = CharacterParser.getInstance();
            // Any name containing 重庆 gets the fixed key CHONGQING, whatever the parser would
            // return.
            if (name.contains("重庆")) {
                item_en = "CHONGQING";
            } else {
                item_en = instance.getSelling(name.trim()).toUpperCase();
            }
            // Only the first character is tested. For example, a key that starts with a digit,
            // such as 1ABC, becomes #1ABC, while ABC stays ABC.
            String substring = item_en.substring(0, 1);
            Timber.tag("ddk.tb").d("name=" + name + "|||首字符：" + substring + "|||item: " + item_en);
            // Names not starting with a letter are grouped under "#"
            if (!substring.matches("[A-Z]+")) {
                item_en = "#" + item_en;
            }
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Falls back to the plain name when no key is set, so the result is empty only when the name
     * is empty or null too.
     */
    public String getItem_en() {
        return TextUtils.isEmpty(item_en) ? name : item_en;
    }

    public void setItem_en(String item_en) {
        this.item_en = item_en;
    }

    public String getCriCode() {
        return criCode;
    }

    public void setCriCode(String criCode) {
        this.criCode = criCode;
    }

    public int getCriLevel() {
        return criLevel;
    }

    public void setCriLevel(int criLevel) {
        this.criLevel = criLevel;
    }
}
