/*
 * A lazily created singleton that turns a TagAliasBean into a JPush alias call. Add and set both
 * call setAlias, delete calls deleteAlias, and any other action is only logged. Requests that lack
 * a context or a bean, are not alias actions, or carry an empty alias for add or set are logged
 * and dropped without calling JPush. The sequence argument is passed straight through to JPush.
 */
package com.elnora.ydh.agents.ydh02723208.jpush;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import timber.log.Timber;

/**
 * 极光推送别名操作：登录后用手机号设置别名（ACTION_SET），退出登录时删除别名（ACTION_DELETE）。
 * 每次操作前调用方把 sequence 加一，作为这次请求的编号。
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JPush";

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * 请求编号，调用方每次操作前自增
     */
    public static int sequence = 1;

    private static volatile TagAliasOperatorHelper instance;

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        // Double-checked locking: the volatile field makes a fully built instance visible to other
        // threads, and the second null check inside the lock stops two threads from each creating
        // an instance.
        if (instance == null) {
            synchronized (TagAliasOperatorHelper.class) {
                if (instance == null) {
                    instance = new TagAliasOperatorHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 执行别名操作
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null) {
            Timber.tag(TAG).w("handleAction: context 或 tagAliasBean 为空");
            return;
        }
        if (!tagAliasBean.isAliasAction) {
            Timber.tag(TAG).w("handleAction: 只支持别名操作");
            return;
        }
        switch (tagAliasBean.action) {
            // ACTION_ADD falls through to the set branch, so add replaces the alias exactly as set
            // does.
            case ACTION_ADD:
            case ACTION_SET:
                if (TextUtils.isEmpty(tagAliasBean.alias)) {
                    Timber.tag(TAG).w("handleAction: 别名为空");
                    return;
                }
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // Delete ignores alias, so the bean needs only action and isAliasAction set.
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                Timber.tag(TAG).w("handleAction: 不支持的操作 " + tagAliasBean.action);
                break;
        }
    }

    public static class TagAliasBean {
        /**
         * 操作类型：ACTION_SET 设置，ACTION_DELETE 删除
         */
        public int action;
        public String alias;
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", alias='" + alias + "', isAliasAction=" + isAliasAction + '}';
        }
    }
}
