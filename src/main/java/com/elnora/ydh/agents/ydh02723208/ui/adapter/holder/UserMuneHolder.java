package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseHolder;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.FullyGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDecorateScheduleBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserGroupShoppingEntity;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ScheduleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.home.DistributionHomeDataEntity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.oldMvp.activity.ItemClickListener;

import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Header of the user page: order-status badges, unread-message badge, user info, decoration
 * schedule, group shopping and distribution cards.
 */
public class UserMuneHolder extends BaseHolder {
    @BindView(R.id.holder_user_order_wait_icon)
    LinearLayout waitIcon;
    @BindView(R.id.holder_user_order_send_icon)
    LinearLayout sendIcon;
    @BindView(R.id.holder_user_order_receipt_icon)
    LinearLayout receiptIcon;
    @BindView(R.id.pingjia_icon)
    LinearLayout pingjiaIcon;
    @BindView(R.id.holder_user_after_icon)
    LinearLayout afterIcon;
    @BindView(R.id.mViewCountTag)
    View mViewCountTag;
    @BindView(R.id.holder_user_icon)
    ImageView userAvatar;
    @BindView(R.id.holder_user_nick)
    TextView nickName;
    @BindView(R.id.holder_user_msg)
    ImageView mIvMessage;
    @BindView(R.id.holder_user_scheduleValue)
    View scheduleView;
    @BindView(R.id.user_holder_schedule_card)
    CardView scheduleCard;
    @BindView(R.id.holder_user_schedule_manage)
    LinearLayout scheduleManage;
    @BindView(R.id.holder_user_collection)
    TextView collection;
    @BindView(R.id.holder_user_footprint)
    TextView footprint;
    @BindView(R.id.holder_user_schedule)
    RecyclerView scheduleListView;
    @BindView(R.id.head_status_lin)
    LinearLayout headLin;
    //拼团
    @BindView(R.id.mLayoutGroupShoppingContent)
    LinearLayout mLayoutGroupShoppingContent;
    @BindView(R.id.mTvGroupShoppingPic)
    ImageView mTvGroupShoppingPic;
    @BindView(R.id.mTvGroupShoppingTitle)
    TextView mTvGroupShoppingTitle;
    @BindView(R.id.mTvGroupShoppingPrice)
    TextView mTvGroupShoppingPrice;
    @BindView(R.id.mTvGroupShoppingStatus)
    TextView mTvGroupShoppingStatus;
    //分销
    @BindView(R.id.mLayoutParentDistribution)
    CardView mLayoutParentDistribution;
    @BindView(R.id.mTvCanWithdrawalMoney)
    TextView mTvCanWithdrawalMoney;
    @BindView(R.id.mTvTeamPeople)
    TextView mTvTeamPeople;

    private String orderId = "";
    private ItemClickListener clickListener;

    public LinearLayout getHeadLin() {
        return headLin != null ? headLin : null;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * All listed views share one handler. The listener tells them apart by the view itself.
     */
    @OnClick({2131296815, 2131296825, 2131296820, 2131296823, 2131296821, 2131296830, 2131296818, 2131296817,
            2131296811, 2131296521, 2131296498, 2131298001, 2131297412, 2131297411, 2131297642, 2131297571, 2131297757})
    void onClick(View view) {
        if (clickListener != null) {
            // Hands the current group-shopping order id to the listener through the view tag. It
            // stays at its initial value until setUserGroupShoppingData sees a positive count.
            view.setTag(orderId);
            clickListener.click(view, -1);
        }
    }

    QBadgeView waiteBadge;
    QBadgeView sendBadge;
    QBadgeView receiptBadge;
    QBadgeView pingjiaBadge;
    QBadgeView afterBadge;

    public UserMuneHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Order badges must exist before refreshBadgeView is called.
        initBadge();

        // The message badge starts with the chat client's current unread count. Later counts
        // arrive through updateUnReadMessage or refreshUI.
        badgeView = new QBadgeView(getContext());
        badgeView.bindTarget(mIvMessage);
        badgeView.setBadgeNumber(EMClient.getInstance().chatManager().getUnreadMessageCount());
        // No schedule list is set yet, so this only hides the schedule views.
        refreshSchedule();
    }

    private void initBadge() {
        waiteBadge = new QBadgeView(getContext());
        bindBadgeView(waiteBadge, waitIcon);
        sendBadge = new QBadgeView(getContext());
        bindBadgeView(sendBadge, sendIcon);

        receiptBadge = new QBadgeView(getContext());
        bindBadgeView(receiptBadge, receiptIcon);

        pingjiaBadge = new QBadgeView(getContext());
        bindBadgeView(pingjiaBadge, pingjiaIcon);
        afterBadge = new QBadgeView(getContext());
        bindBadgeView(afterBadge, afterIcon);
    }

    private void bindBadgeView(QBadgeView badgeView, View targetView) {
        badgeView.bindTarget(targetView);
        badgeView.setBadgeTextSize(10, true);
    }

    QBadgeView badgeView;

    public void updateUnReadMessage(int message) {
        badgeView.setBadgeNumber(message);
    }

    private List<UserDecorateScheduleBean> scheduleBeans;
    private ScheduleAdapter adapter;

    /**
     * Shows the progress bar and stage row only when there is at least one stage.
     */
    private void initScheduleView() {
        scheduleCard.setVisibility(scheduleBeans != null && scheduleBeans.size() > 0 ? View.VISIBLE : View.GONE);
        if (scheduleBeans != null && scheduleBeans.size() != 0) {
            scheduleView.setVisibility(View.VISIBLE);

            scheduleListView.setVisibility(View.VISIBLE);

            int length = scheduleBeans.size();
            // n stages are points with n-1 gaps between them, so the weight sum is n-1.
            scheduleManage.setWeightSum(length - 1);
            // 找到当前完成的阶段
            int currentStage = -1;
            for (UserDecorateScheduleBean bean : scheduleBeans) {
                if (bean.getDecorate_stage_status() != 0) {
                    currentStage++;
                }
            }

            scheduleView.setLayoutParams(getScheduleParams(currentStage));
            init();
        } else {
            scheduleView.setVisibility(View.GONE);
            scheduleListView.setVisibility(View.GONE);
        }
    }

    private String oldUserAvatarUrl = " ";

    /**
     * The logged-out state shows a login prompt and zero counts. Logged in, it refreshes nickname,
     * unread count and the chat user cache on every call.
     */
    public void refreshUI() {
        if (!SaveData.isLogin()) {
            nickName.setText("点击登录");
            collection.setText("0");
            footprint.setText("0");
        } else {
            nickName.setText(SaveData.getUserNick());
            badgeView.setBadgeNumber(EMClient.getInstance().chatManager().getUnreadMessageCount());
            String newUserAvatar = SaveData.getUserAvatar();
            UserCacheManager.save(EMClient.getInstance().getCurrentUser(), SaveData.getUserNick(),
                    UrlConstants.getImageUrl() + newUserAvatar);
            // The avatar image is reloaded only when its URL changes. The return skips only the
            // image load.
            if (TextUtils.equals(newUserAvatar, oldUserAvatarUrl)) {
                return;
            }
            ImageLoader.with(getContext())
                    .setNetworkUrl(newUserAvatar)
                    .setTransformation(new CircleCrop())
                    .setPlaceHolderResId(R.mipmap.icon_head_default)
                    .setErrorResId(R.mipmap.icon_head_default)
                    .into(userAvatar);
            oldUserAvatarUrl = newUserAvatar;
        }
    }

    /**
     * A null entity leaves all five badges as they were.
     */
    public void refreshBadgeView(UserOrderStatusEntity entity) {
        if (entity == null) {
            return;
        }
        waiteBadge.setBadgeNumber(entity.obligation);
        sendBadge.setBadgeNumber(entity.awaitSipping);
        receiptBadge.setBadgeNumber(entity.awaitReceiving);
        pingjiaBadge.setBadgeNumber(entity.noEvaluation);
        afterBadge.setBadgeNumber(entity.afterSaleIng);
    }

    public void refreshSchedule() {
        initScheduleView();
    }

    /**
     * Width 0 lets the weight decide the bar length. The height is 20 pixels.
     */
    public LinearLayout.LayoutParams getScheduleParams(int currentStage) {
        return new LinearLayout.LayoutParams(0, 20, currentStage);
    }

    private void init() {
        // Span count equals stage count, so all stages sit in one row.
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(getContext(), scheduleBeans.size());
        scheduleListView.setLayoutManager(linearLayoutManager);

        adapter = new ScheduleAdapter(scheduleBeans);
        scheduleListView.setAdapter(adapter);
    }

    /**
     * Replaces the stage list and redraws the schedule section.
     */
    public void refreshSchedule(List<UserDecorateScheduleBean> list) {
        scheduleBeans = list;
        refreshSchedule();
    }

    /**
     * The count badge is shown for any count. The card content appears only when the count is
     * positive.
     */
    public void setUserGroupShoppingData(UserGroupShoppingEntity entity) {
        QBadgeView underserveBadge = new QBadgeView(getContext());
        underserveBadge.bindTarget(mViewCountTag).setBadgeGravity(Gravity.CENTER).setBadgeNumber(entity.num);
        if (entity.num > 0) {
            mLayoutGroupShoppingContent.setVisibility(View.VISIBLE);
            orderId = entity.assembleOrderId;
            ImageLoader.with(getContext()).setNetworkUrl(entity.goodsImage).into(mTvGroupShoppingPic);
            mTvGroupShoppingTitle.setText(entity.goodsTitle);
            if (TextUtils.isEmpty(entity.price)) {
                mTvGroupShoppingPrice.setText("");
            } else {
                // Prefixes the value converted by changeF2Y with the yuan sign. An empty price
                // leaves the label blank.
                mTvGroupShoppingPrice.setText("¥" + StringUtil.changeF2Y(entity.price));
            }
            // Status 1, 0 and 2 each get their own label and colour. Any other value hides the
            // status.
            if (entity.statusX == 1) {
                mTvGroupShoppingStatus.setText("已成团");
                mTvGroupShoppingStatus.setTextColor(Color.parseColor("#22BE08"));
                mTvGroupShoppingStatus.setVisibility(View.VISIBLE);
            } else if (entity.statusX == 0) {
                mTvGroupShoppingStatus.setText("等待拼团");
                mTvGroupShoppingStatus.setTextColor(Color.parseColor("#FFB618"));
                mTvGroupShoppingStatus.setVisibility(View.VISIBLE);
            } else if (entity.statusX == 2) {
                mTvGroupShoppingStatus.setText("已失效");
                mTvGroupShoppingStatus.setTextColor(Color.parseColor("#999999"));
                mTvGroupShoppingStatus.setVisibility(View.VISIBLE);
            } else {
                mTvGroupShoppingStatus.setVisibility(View.GONE);
            }
        } else {
            mLayoutGroupShoppingContent.setVisibility(View.GONE);
        }
    }

    /**
     * A null entity hides the distribution card. Otherwise the card shows the withdrawable amount,
     * converted by changeF2Y, and the team size.
     */
    public void refreshDistributionData(DistributionHomeDataEntity entity) {
        if (entity == null) {
            mLayoutParentDistribution.setVisibility(View.GONE);
        } else {
            mLayoutParentDistribution.setVisibility(View.VISIBLE);
            mTvCanWithdrawalMoney.setText("¥" + StringUtil.changeF2Y(entity.withdrawalAmount));
            mTvTeamPeople.setText(entity.groupSize);
        }
    }
}
