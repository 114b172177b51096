/*
 * Sorts a copy of the city list by upper-cased item_en, placing non-letter keys last. It then
 * groups the cities by first letter into CityItemBeans of show type 0, with every non-letter city
 * under "#".
 */
package com.elnora.ydh.agents.ydh02723208.base.slidebar;

import com.elnora.ydh.agents.ydh02723208.data.bean.CityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityItemBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 城市列表按拼音首字母排序、分组
 */
public class ListUtil {

    /**
     * 按拼音排序后按首字母分组，每组一个列表项（标题为首字母，非字母开头的归到"#"组，放在最后）
     */
    public static List<CityItemBean> sortCityList(List<CityBean> cityBeans) {
        List<CityItemBean> result = new ArrayList<>();
        if (cityBeans == null || cityBeans.isEmpty()) {
            return result;
        }
        List<CityBean> sorted = new ArrayList<>(cityBeans);
        // Keys starting with "#" always sort after letter keys; within each side, plain string
        // order applies. For example, "3D" becomes "#3D" and follows "ZIBO".
        Collections.sort(sorted, (o1, o2) -> {
            String s1 = sortKey(o1);
            String s2 = sortKey(o2);
            boolean other1 = s1.startsWith("#");
            boolean other2 = s2.startsWith("#");
            if (other1 != other2) {
                return other1 ? 1 : -1;
            }
            return s1.compareTo(s2);
        });

        // LinkedHashMap keeps insertion order, so the groups come out in sorted order with "#"
        // last.
        Map<String, List<CityBean>> groups = new LinkedHashMap<>();
        for (CityBean bean : sorted) {
            String key = sortKey(bean);
            String letter = key.isEmpty() || key.startsWith("#") ? "#" : key.substring(0, 1);
            List<CityBean> group = groups.get(letter);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(letter, group);
            }
            group.add(bean);
        }

        for (Map.Entry<String, List<CityBean>> entry : groups.entrySet()) {
            CityItemBean itemBean = new CityItemBean();
            itemBean.setShowType(0);
            itemBean.setItemSort(entry.getKey());
            itemBean.setCityBeans(entry.getValue());
            result.add(itemBean);
        }
        return result;
    }

    /**
     * A null or empty item_en yields "#", and a key not starting with A to Z gets a "#" prefix.
     */
    private static String sortKey(CityBean bean) {
        String en = bean.getItem_en();
        if (en == null) {
            return "#";
        }
        String key = en.toUpperCase();
        char first = key.isEmpty() ? '#' : key.charAt(0);
        return first >= 'A' && first <= 'Z' ? key : "#" + key;
    }
}
