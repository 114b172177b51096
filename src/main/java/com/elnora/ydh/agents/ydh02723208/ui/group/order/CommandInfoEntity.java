/*
 * Group-buy comment context: the goods and group price under review plus the reviewer's avatar,
 * nickname and user id, as a CommonEntity reply bean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.obtalio.tbcommon.base.entity.CommonEntity;

/**
 * 拼团评论相关信息实体类
 *
 */
public class CommandInfoEntity extends CommonEntity<CommandInfoEntity> {

    public String goodsTitle;
    public String avatar;
    public String goodsImage;
    public String nickName;
    public String userId;
    public int assemblePrice;
    public String goodsId;
    public String typeId;
    public int type;
}
