/*
 * Response type whose payload is a list of filter options.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class DesignerFilterRequest extends CommonEntity<List<DesignerFilterBean>> {
}
