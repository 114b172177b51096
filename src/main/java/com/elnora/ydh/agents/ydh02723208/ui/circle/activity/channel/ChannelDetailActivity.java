/*
 * Shows one channel's detail and its articles. onInit reads the channel id, builds two article
 * pages under a tab bar, and asks CirclePresenter for the channel detail and the follow state. The
 * presenter answers in dataResult, where the type string picks the branch. Choosing or re-tapping
 * a tab posts an EventMsg 1011 with that tab's index so the matching page reloads. The activity is
 * registered with EventBus from onInit until onDestroy, and a 1014 event asks for the follow state
 * again. The title bar's text action follows or unfollows through channelCollecting.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.p.CirclePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 频道（话题）详情: the channel's picture, name, counts and description, a follow button in the
 * title bar, and two pages of its articles: 优选 (loads at once) and 最新 (loads when its tab is
 * chosen, through EventMsg 1011 with position 1).
 */
public class ChannelDetailActivity extends BaseTitleActivity<CirclePresenter> implements DataViewCallBack {

    /**
     * The channel id travels as the "p0" extra.
     */
    public static void start(String channelId) {
        AppManager.getInstance().openActivity(ChannelDetailActivity.class, channelId);
    }

    @BindView(R.id.channel_img)
    ImageView mIvChannel;
    @BindView(R.id.channel_name)
    TextView mTvName;
    @BindView(R.id.channel_count)
    TextView mTvCount;
    @BindView(R.id.channel_describes)
    TextView mTvDescribes;
    @BindView(R.id.channel_tab)
    PageNavigationView mTab;
    @BindView(R.id.channel_viewPager)
    BaseNoScrollViewPager mViewPager;

    private String mChannelId;
    private boolean isCollected = false;
    private NavigationController mTabController;

    @Override
    public CirclePresenter initViewCall() {
        return new CirclePresenter(this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // Registering first lets onEvent receive 1014 for the whole life of the screen; onDestroy
        // removes the registration, and without that the bus would keep this activity alive.
        EventBus.getDefault().register(this);
        bindContentView(R.layout.activity_channel_detail);
        setTitle("话题");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        setDownText("关注");
        setDownTextColor(R.color.color333333);
        // getStringExtra gives null when the extra is absent, and that null is passed on unchanged
        // to both fragments and the presenter.
        mChannelId = getIntent().getStringExtra("p0");

        List<Fragment> fragments = new ArrayList<>();
        // Page order must match tab order: index 0 is 优选 and index 1 is 最新, and reloadPage posts
        // exactly these indexes.
        fragments.add(CircleBetterArticleFragment.getInstance(mChannelId));
        fragments.add(CircleNewArticleFragment.getInstance(mChannelId));
        mViewPager.setAdapter(new HomeViewPagerAdapter(getSupportFragmentManager(), fragments));
        // The limit is the page count, here 2, so both pages stay attached and neither is rebuilt
        // when the user switches tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mTabController = mTab.custom()
                .addItem(initTabItem("优选"))
                .addItem(initTabItem("最新"))
                .build();
        // The listener is added after the tabs are linked to the pager, so every tab change also
        // posts a reload.
        mTabController.setupWithViewPager(mViewPager);
        mTabController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                // Both a new choice and a repeat tap reload, so tapping the current tab again
                // refreshes it.
                reloadPage(index);
            }

            @Override
            public void onRepeat(int index) {
                reloadPage(index);
            }
        });

        // The detail request and the follow query go out together, and their answers may reach
        // dataResult in either order.
        mPersenter.queryChannelDetailByChannelId(mChannelId, SaveData.getUserID());
        queryCollected();
    }

    /**
     * Asks the page at index to load again from page 1.
     */
    private void reloadPage(int index) {
        EventMsg msg = new EventMsg(1011);
        // The page index is carried in pos; for example, choosing 最新 posts EventMsg(1011) with pos
        // 1.
        msg.setPos(index);
        EventBus.getDefault().post(msg);
    }

    private void queryCollected() {
        // Guests are never queried, and the label is set to 关注 at once.
        if (SaveData.isLogin()) {
            mPersenter.queryChannelCollections(SaveData.getUserID());
        } else {
            showCollected(false);
        }
    }

    private TextTab initTabItem(String title) {
        TextTab textTab = new TextTab(this);
        textTab.setTitle(title);
        textTab.setTitleColor(ContextCompat.getColor(this, R.color.color999999), ContextCompat.getColor(this, R.color.color333333));
        return textTab;
    }

    private void showCollected(boolean collected) {
        isCollected = collected;
        setDownText(collected ? "已关注" : "关注");
    }

    /**
     * 关注 / 取消关注 the channel; guests go to login first.
     */
    @Override
    public void down() {
        if (!SaveData.isLogin()) {
            // Nothing is sent for a guest; after login, the 1014 event refreshes the label, and
            // the user taps again.
            NewLoginActivity.start(this);
            return;
        }
        // One request toggles the state, and the new state is read back from the server's message
        // in dataResult.
        mPersenter.channelCollecting(mChannelId, SaveData.getUserID());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMsg msg) {
        // 1014: the user logged in, so the follow state is asked again.
        if (msg.getMsg() == 1014) {
            queryCollected();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dataResult(boolean isSuccess, String type, Object data, String message) {
        // On failure, the user sees a toast only when there is a message, and the follow label
        // keeps its last value.
        if (!isSuccess) {
            if (!TextUtils.isEmpty(message)) {
                showToast(message);
            }
            return;
        }
        switch (type) {
            case "queryChannelDetailByChannelId":
                showChannel((CircleChannel) data);
                break;
            case "queryChannelCollections":
                boolean collected = false;
                // data holds the user's followed channels, and the channel counts as followed when
                // any entry's id equals mChannelId; for ids [a, b] and mChannelId b, the label
                // becomes 已关注. A null, empty or non-list reply gives 关注.
                if (data instanceof List) {
                    for (CircleChannel channel : (List<CircleChannel>) data) {
                        if (channel != null && TextUtils.equals(channel.getId(), mChannelId)) {
                            collected = true;
                            break;
                        }
                    }
                }
                showCollected(collected);
                break;
            case "channelCollecting":
                if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                    // A message containing 取消 means the channel was unfollowed, so the label shows
                    // 关注; any other non-empty message shows 已关注, and an empty message changes
                    // nothing.
                    showCollected(!message.contains("取消"));
                }
                break;
            default:
                break;
        }
    }

    private void showChannel(CircleChannel channel) {
        // A null detail leaves the header views as the layout set them.
        if (channel == null) {
            return;
        }
        setTitle(channel.getName());
        mTvName.setText(channel.getName());
        mTvDescribes.setText(channel.getDescribes());
        // Null counts show as 0; for example, visits null and articleNum 12 give "0浏览  12帖子".
        int visits = channel.getVisits() == null ? 0 : channel.getVisits();
        int articles = channel.getArticleNum() == null ? 0 : channel.getArticleNum();
        mTvCount.setText(visits + "浏览  " + articles + "帖子");
        ImageLoader.with(this).setNetworkUrl(channel.getImg()).setPlaceHolderResId(R.drawable.ic_default_img).into(mIvChannel);
    }

    @Override
    public void showToast(String msg) {
        com.elnora.ydh.agents.ydh02723208.tools.ToastUtil.showShort(msg);
    }

    @Override
    public void refresh() {
    }
}
