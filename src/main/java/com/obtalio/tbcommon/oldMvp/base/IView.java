package com.obtalio.tbcommon.oldMvp.base;

/**
 * MVP 模式设计，View接口
 */
@Deprecated
public interface IView {

    /**
     * 显示信息
     */
    void showToast(String msg);

    /**
     * 刷新UI
     */
    void refresh();
}
