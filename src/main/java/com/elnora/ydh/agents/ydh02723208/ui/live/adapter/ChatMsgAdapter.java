/*
 * Renders Hyphenate chat messages as rows of a live room's chat list. Each row is hidden first and
 * is shown only for text messages and for praise custom messages, so gift and barrage custom
 * messages stay hidden. When the message ext is present, the sender's name and avatar come from
 * its "userName" and "userIcon" keys. mType, set once in the constructor, chooses between the
 * anchor and audience wording of the praise text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.live.custommessage.EmCustomMsgHelper;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.Map;

import timber.log.Timber;

public class ChatMsgAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {
    public static final int ANCHOR = 1;
    public static final int AUDIENCE = 2;

    private int mType;

    /**
     * type is compared with ANCHOR; any other value, including AUDIENCE, gets the audience
     * wording.
     */
    public ChatMsgAdapter(int type) {
        super(R.layout.item_live_chat);
        this.mType = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, EMMessage message) {
        // Hiding the row first keeps a recycled holder from showing the previous message. A null
        // message or an empty sender leaves the row hidden.
        baseViewHolder.setGone(R.id.mItemLayout, true);
        if (message != null && !TextUtils.isEmpty(message.getFrom())) {
            String from = message.getFrom();
            Map ext = message.ext();
            if (ext != null) {
                // Missing ext values become empty strings, and an empty userName falls back to the
                // sender id.
                String userIcon = ext.get("userIcon") == null ? "" : ext.get("userIcon").toString();
                String userName = ext.get("userName") == null ? "" : ext.get("userName").toString();
                baseViewHolder.setText(R.id.mTvNickName, TextUtils.isEmpty(userName) ? message.getFrom() : userName);

                ImageLoader.with(getContext()).setNetworkUrl(userIcon)
                        .setPlaceHolderResId(R.mipmap.icon_head_default)
                        .setShowCircleAvatar(true)
                        .into(baseViewHolder.getView(R.id.mIvHead));
            }

            EMClient.getInstance().getCurrentUser().equals(from);

            if (message.getBody() instanceof EMTextMessageBody) {
                baseViewHolder.setGone(R.id.mItemLayout, false);
                Timber.tag("dddd").e("EMTextMessageBody");
                Map<String, Object> map = message.ext();
                boolean mPraiseMessage = false;
                // When member_add is true the row stays visible with the sender's name, but its
                // content text is blank.
                if (map.containsKey("member_add")) {
                    mPraiseMessage = (boolean) map.get("member_add");
                }
                String body = ((EMTextMessageBody) message.getBody()).getMessage();
                if (!mPraiseMessage) {
                    baseViewHolder.setText(R.id.mTvContent, body);
                } else {
                    baseViewHolder.setText(R.id.mTvContent, "");
                }
            } else if (message.getBody() instanceof EMCustomMessageBody) {
                // Custom bodies start hidden again; only the praise branch below makes the row
                // visible.
                baseViewHolder.setGone(R.id.mItemLayout, true);
                if (EmCustomMsgHelper.getInstance().isGiftMsg(message)) {
                    Timber.tag("dddd").e("isGiftMsg");
                } else if (EmCustomMsgHelper.getInstance().isPraiseMsg(message)) {
                    baseViewHolder.setGone(R.id.mItemLayout, false);
                    Timber.tag("dddd").e("isPraiseMsg");
                    // For num 5 the anchor sees "点了5个赞" and the audience sees "给主播点了5个赞".
                    int num = EmCustomMsgHelper.getInstance().getMsgPraiseNum(message);
                    if (mType == ANCHOR) {
                        baseViewHolder.setText(R.id.mTvContent, "点了" + num + "个赞");
                    } else {
                        baseViewHolder.setText(R.id.mTvContent, "给主播点了" + num + "个赞");
                    }
                } else if (EmCustomMsgHelper.getInstance().isBarrageMsg(message)) {
                    Timber.tag("dddd").e("isBarrageMsg");
                }
            }
        }
    }
}
