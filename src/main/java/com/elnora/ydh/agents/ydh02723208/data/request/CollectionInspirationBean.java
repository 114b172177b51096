/*
 * Holds one page of collected inspiration records: total count, page size, current page, a
 * searchCount flag, page count, and the records themselves. Field names match the keys in the
 * sample comment below. Each record is an Inspiration, declared as a non-static inner class, so
 * every record belongs to an enclosing CollectionInspirationBean instance. No method here computes
 * or checks the paging numbers; they are stored exactly as set.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

public class CollectionInspirationBean implements Serializable {

    /**
     * total : 1
     * size : 10
     * current : 1
     * searchCount : true
     * pages : 1
     * records : [{"inspiration_id":"00cc86b4f4cb486eb1d831dafdb9a5d3","village_address_id":"00cc86b4f4cb486eb1d831dafdb9a5d3","collecte_inspiration_id":"00cc86b4f4cb486eb1d831dafdb9a5d3","user_id":"00cc86b4f4cb486eb1d831dafdb9a5d3","house_type_id":"00cc86b4f4cb486eb1d831dafdb9a5d3","addressName":"","thumbnail_image":"https://www.baidu.com/img/bd_logo1.png","title":"string","big_image":"https://www.baidu.com/img/bd_logo1.png","collecte_num":"string"}]
     */

    private Long total;
    /**
     * Records per page; the sample shows 10, which with a total of 1 gives pages 1.
     */
    private Integer size;
    /**
     * Page number of this result; the sample shows 1 together with pages 1.
     */
    private Integer current;
    /**
     * Boxed Boolean, so it reads null rather than false when nothing was set.
     */
    private Boolean searchCount;
    /**
     * Page count as received; it is not derived from total and size anywhere in this class.
     */
    private Integer pages;
    /**
     * Entries of this page only, kept exactly as passed to setRecords and null until set.
     */
    private List<Inspiration> records;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public void setSearchCount(Boolean searchCount) {
        this.searchCount = searchCount;
    }

    public Integer getPages() {
        return pages;
    }

    public void setPages(Integer pages) {
        this.pages = pages;
    }

    public List<Inspiration> getRecords() {
        return records;
    }

    public void setRecords(List<Inspiration> records) {
        this.records = records;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing
     * CollectionInspirationBean instance. Java serialization of an Inspiration also writes that
     * enclosing object, which is why both types implement Serializable.
     */
    public class Inspiration implements Serializable {
        /**
         * inspiration_id : 00cc86b4f4cb486eb1d831dafdb9a5d3
         * village_address_id : 00cc86b4f4cb486eb1d831dafdb9a5d3
         * collecte_inspiration_id : 00cc86b4f4cb486eb1d831dafdb9a5d3
         * user_id : 00cc86b4f4cb486eb1d831dafdb9a5d3
         * house_type_id : 00cc86b4f4cb486eb1d831dafdb9a5d3
         * addressName :
         * thumbnail_image : https://www.baidu.com/img/bd_logo1.png
         * title : string
         * big_image : https://www.baidu.com/img/bd_logo1.png
         * collecte_num : string
         */

        private String inspiration_id;
        /**
         * Ids are kept as opaque strings; no method here parses, compares or checks them.
         */
        private String village_address_id;
        private String collecte_inspiration_id;
        private String user_id;
        private String house_type_id;
        /**
         * The sample shows an empty string here, so callers may get "" rather than null when there
         * is no address.
         */
        private String addressName;
        /**
         * Image fields hold address strings as given; nothing here loads or validates them.
         */
        private String thumbnail_image;
        private String title;
        private String big_image;
        /**
         * Collection count as a boxed Long, so it reads null when unset instead of 0.
         */
        private Long collecte_num;

        /**
         * Area is stored as text, not a number, so any units or formatting pass through unchanged.
         */
        private String house_area; //面积

        /**
         * Style and decoration-type ids are stored apart from styleName, and nothing here keeps an
         * id and its display name in step.
         */
        private String decorate_style_id; //风格id
        private String decorate_type_id; //装修类型id
        private String styleName; //装修风格

        private String village_name; //小区名字
        /**
         * Display name paired with house_type_id; like styleName, it is set separately from its
         * id.
         */
        private String houseTypeName;

        /**
         * Each of the sixteen fields has exactly one getter and one setter; they add no defaults,
         * conversion or null handling.
         */
        public Long getCollecte_num() {
            return collecte_num;
        }

        public void setCollecte_num(Long collecte_num) {
            this.collecte_num = collecte_num;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }

        public String getInspiration_id() {
            return inspiration_id;
        }

        public void setInspiration_id(String inspiration_id) {
            this.inspiration_id = inspiration_id;
        }

        public String getStyleName() {
            return styleName;
        }

        public void setStyleName(String styleName) {
            this.styleName = styleName;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

//        decorate_style_id	风格id	string
//        decorate_type_id	装修类型id	string
//        styleName	装修风格	string

        public String getDecorate_type_id() {
            // Returns the raw id; mapping it to a readable decoration type is left to the caller.
            return decorate_type_id;
        }

        public void setDecorate_type_id(String decorate_type_id) {
            this.decorate_type_id = decorate_type_id;
        }

        public String getVillage_address_id() {
            return village_address_id;
        }

        public void setVillage_address_id(String village_address_id) {
            this.village_address_id = village_address_id;
        }

        public String getCollecte_inspiration_id() {
            return collecte_inspiration_id;
        }

        public void setCollecte_inspiration_id(String collecte_inspiration_id) {
            this.collecte_inspiration_id = collecte_inspiration_id;
        }

        public String getDecorate_style_id() {
            return decorate_style_id;
        }

        public void setDecorate_style_id(String decorate_style_id) {
            this.decorate_style_id = decorate_style_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getHouse_area() {
            return house_area;
        }

        public void setHouse_area(String house_area) {
            this.house_area = house_area;
        }

        public String getHouse_type_id() {
            return house_type_id;
        }

        public void setHouse_type_id(String house_type_id) {
            this.house_type_id = house_type_id;
        }

        public String getAddressName() {
            return addressName;
        }

        public void setAddressName(String addressName) {
            this.addressName = addressName;
        }

        public String getVillage_name() {
            return village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

        public String getThumbnail_image() {
            return thumbnail_image;
        }

        public void setThumbnail_image(String thumbnail_image) {
            this.thumbnail_image = thumbnail_image;
        }

        public String getBig_image() {
            return big_image;
        }

        public void setBig_image(String big_image) {
            this.big_image = big_image;
        }
    }
}
