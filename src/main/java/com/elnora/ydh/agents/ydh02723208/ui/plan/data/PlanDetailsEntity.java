package com.elnora.ydh.agents.ydh02723208.ui.plan.data;

import com.google.gson.annotations.SerializedName;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

/**
 * The same class is both the response wrapper and its payload: KJLPresenter checks isReqSuccess on
 * it and hands its content to the view.
 */
public class PlanDetailsEntity extends CommonEntity<PlanDetailsEntity> {

    public String id;
    public String img;
    public Object subscribeNum;
    public int watchTime;
    public List<String> constructionImg;
    public List<String> quotation;
    public List<String> planImg;

    /**
     * Gson fills this field from the JSON key link3d.
     */
    @SerializedName("link3d")
    public String _$3dLink;


}
