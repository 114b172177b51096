/*
 * Holds the header data of one inspiration entry as serializable string fields, each read and
 * written through a matching getter and setter with no checks or conversion. Identifiers,
 * coordinates and area are all kept as text, so any numeric use needs parsing by the caller.
 * Accessor names copy the field names, snake_case included, so JavaBeans-style property names
 * match the fields exactly.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * Deacription:灵感详情
 */

public class InspirationDetailHead implements Serializable{
    private String designerId;
    private String decorate_style_id;
    /**
     * Longitude and latitude are strings that nothing here validates, so malformed text only fails
     * when a caller parses it, for example when Double.parseDouble throws NumberFormatException.
     */
    private String lng;
    private String lat;
    /**
     * Area is text as well, so its unit and format depend on whatever the data source sends.
     */
    private String house_area;
    private String inspirationId;
    private String houseTypeName;
    private String big_image;
    private String house_type_id;
    private String village_name;
    private String styleName;
    private String inspirationTitle;

    public String getDesignerId() {
        return designerId;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    /**
     * The getter keeps the underscore form, so the bean property is decorate_style_id, unlike
     * camelCase properties such as styleName.
     */
    public String getDecorate_style_id() {
        return decorate_style_id;
    }

    public void setDecorate_style_id(String decorate_style_id) {
        this.decorate_style_id = decorate_style_id;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getHouse_area() {
        return house_area;
    }

    public void setHouse_area(String house_area) {
        this.house_area = house_area;
    }

    public String getInspirationId() {
        return inspirationId;
    }

    public void setInspirationId(String inspirationId) {
        this.inspirationId = inspirationId;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public String getBig_image() {
        return big_image;
    }

    public void setBig_image(String big_image) {
        this.big_image = big_image;
    }

    public String getHouse_type_id() {
        return house_type_id;
    }

    public void setHouse_type_id(String house_type_id) {
        this.house_type_id = house_type_id;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getInspirationTitle() {
        return inspirationTitle;
    }

    public void setInspirationTitle(String inspirationTitle) {
        this.inspirationTitle = inspirationTitle;
    }
}
