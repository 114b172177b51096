package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A designer hit in the search-all results. Nothing reads its keys yet.
 */
public class DesignerSearchBean implements Serializable {

}
