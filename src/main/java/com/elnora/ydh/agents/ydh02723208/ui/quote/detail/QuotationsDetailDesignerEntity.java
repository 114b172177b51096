/*
 * Data holder for a designer's profile, with every field a string except smallCoverPic, which
 * holds a list of DesignerBean.Quote items.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class QuotationsDetailDesignerEntity extends CommonEntity<QuotationsDetailDesignerEntity> {

    public String companyName;
    public String designerDesc;
    public String designerHead;
    public String designerLevel;
    public String designerMax;
    public String designerMin;
    public String designerName;
    public String designerStyle;
    public String designerYear;
    public List<DesignerBean.Quote> smallCoverPic;

}
