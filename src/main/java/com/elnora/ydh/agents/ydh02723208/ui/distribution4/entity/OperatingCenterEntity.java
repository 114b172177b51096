/*
 * Minimal operating-centre entry with id, name and name_en strings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

public class OperatingCenterEntity implements Serializable {

    public String id;
    public String name;
    public String name_en;
}
