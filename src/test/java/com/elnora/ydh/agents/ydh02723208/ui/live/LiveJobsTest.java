package com.elnora.ydh.agents.ydh02723208.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.request.UserInfoRequestBean;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import server.TestBackend;

@RunWith(AppTestRunner.class)
public class LiveJobsTest {

    private static FragmentActivity liveTab() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LiveFragment()).commitNow();
        return activity;
    }

    /** The live tab shows the recommended rooms, the rooms streaming now and the paged lists. */
    @Test
    public void liveTabListsRooms() {
        Screens.login("13900001101");
        FragmentActivity activity = liveTab();
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("全屋定制工厂探访"));
        Screens.waitUntil(() -> Screens.texts(root).contains("老房翻新水电验收"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("小户型收纳改造直播"));

        // the overall / hottest / newest tabs order the rooms: streaming first, most viewers, latest start
        java.util.List<String> orders = new java.util.ArrayList<>();
        LiveFragment tab = (LiveFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (!(f instanceof LiveListFragment)) continue;
            RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
            Screens.waitUntil(() -> adapter.getData().size() == 3);
            StringBuilder ids = new StringBuilder();
            for (Object room : adapter.getData()) ids.append(((com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity) room).id).append(' ');
            orders.add(ids.toString().trim());
        }
        assertEquals(java.util.Arrays.asList("9301 9302 9303", "9303 9301 9302", "9302 9301 9303"), orders);
    }

    /** Sharing a room sends a WeChat card; with no WeChat on the device the screen says to install it. */
    @Test
    public void shareLiveRoomNeedsWeChat() {
        Screens.login("13900001107");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveNoticeActivity.class).putExtra("liveRoomId", "9302");
        Activity notice = Screens.start(LiveNoticeActivity.class, intent);
        Screens.waitUntil(() -> Screens.texts(notice.getWindow().getDecorView()).contains("全屋定制工厂探访"));
        Screens.click(notice, R.id.mIvShare);
        assertEquals("请先安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A recommended room that has not started opens its preview; booking the reminder is kept and shown on return. */
    @Test
    public void previewAndBookReminder() {
        Screens.login("13900001102");
        FragmentActivity tab = liveTab();
        RecyclerView recommended = tab.findViewById(R.id.mRecyclerView);
        Screens.waitUntil(() -> recommended.getChildCount() == 2);
        recommended.getChildAt(1).performClick();
        Screens.waitUntil(() -> shadowOf(tab).peekNextStartedActivity() != null);
        Activity notice = Screens.next(tab);
        assertTrue(notice instanceof LiveNoticeActivity);
        String shown = Screens.texts(notice.getWindow().getDecorView());
        assertTrue(shown, shown.contains("全屋定制工厂探访") && shown.contains("工厂小林") && shown.contains("开播"));
        assertTrue(shown, shown.contains("预约开播提醒"));

        Screens.click(notice, R.id.mTvNotification);
        TextView button = notice.findViewById(R.id.mTvNotification);
        Screens.waitUntil(() -> "已预约提醒".contentEquals(button.getText()));
        assertFalse(button.isEnabled());
        String userId = TestBackend.field("users", "phone", "13900001102", "id");
        assertEquals("9302", TestBackend.lastField("liveAppointments", "userId", userId, "liveRoomId"));

        // coming back later: the screen asks whether the room is booked
        Intent again = new Intent(RuntimeEnvironment.getApplication(), LiveNoticeActivity.class).putExtra("liveRoomId", "9302");
        Activity reopened = Screens.start(LiveNoticeActivity.class, again);
        TextView reopenedButton = reopened.findViewById(R.id.mTvNotification);
        Screens.waitUntil(() -> "已预约提醒".contentEquals(reopenedButton.getText()));
    }

    /** Watching a streaming room: the audience joins its chat room and is counted and recorded as a viewer. */
    @Test
    public void watchLiveRoomAsAudience() throws Exception {
        UserInfoRequestBean me = Screens.loginWithChat("13900001103");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudienceActivity.class).putExtra("liveId", "9301");
        LiveAudienceActivity live = Screens.start(LiveAudienceActivity.class, intent);
        View root = live.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("设计师阿杰"));
        // the room's 320 virtual viewers and this user
        TextView count = live.findViewById(R.id.mTvCount);
        Screens.waitUntil(() -> "321".contentEquals(count.getText()));
        assertTrue(EMClient.getInstance().chatroomManager().fetchChatRoomFromServer("g9301", true)
                .getMemberList().contains(me.getUser().getImLogin()));
        Screens.waitUntil(() -> TestBackend.count("liveVisitors", "huanXinId", me.getUser().getImLogin()) == 1);
        RecyclerView heads = live.findViewById(R.id.mMemberList);
        Screens.waitUntil(() -> heads.getAdapter().getItemCount() == 3);
    }

    /** In the room: a text message and a like (a custom message) appear in the room's chat. */
    @Test
    public void chatAndLikeInLiveRoom() throws Exception {
        Screens.loginWithChat("13900001104");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudienceActivity.class).putExtra("liveId", "9301");
        LiveAudienceActivity live = Screens.start(LiveAudienceActivity.class, intent);
        View root = live.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("设计师阿杰"));
        RecyclerView chat = live.findViewById(R.id.mRecyclerView);
        Screens.waitUntil(() -> chat.getAdapter() != null);

        EditText input = live.findViewById(R.id.mEtContent);
        input.setText("衣柜用什么板材好？");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.waitUntil(() -> Screens.texts(root).contains("衣柜用什么板材好？"));
        Screens.waitUntil(() -> input.getText().length() == 0);
        assertTrue(Screens.texts(root).contains("用户1104"));

        // likes are gathered for a few seconds, then sent as one custom message
        Screens.click(live, R.id.mIvThumb);
        Screens.waitUntil(() -> Screens.texts(root).contains("给主播点了1个赞"));
    }

    /** An ended room plays its replay: the controls show, then hide while it plays; no chat room is joined. */
    @Test
    public void watchReplay() {
        Screens.login("13900001106");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveAudienceActivity.class).putExtra("liveId", "9303");
        LiveAudienceActivity live = Screens.start(LiveAudienceActivity.class, intent);
        View bottom = live.findViewById(R.id.mLayoutBottom);
        Screens.waitUntil(() -> bottom.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, live.findViewById(R.id.mTXCloudVideoView).getVisibility());
        assertTrue(live.getSupportFragmentManager().findFragmentByTag("live_audience") == null);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(View.GONE, bottom.getVisibility());
    }

    /** The end screen that the chat room sends the audience to when the live ends leads back home. */
    @Test
    public void liveEndGoesHome() {
        Screens.login("13900001105");
        Activity end = Screens.start(LiveEndActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveEndActivity.class));
        assertTrue(Screens.texts(end.getWindow().getDecorView()).contains("直播已结束"));
        Screens.click(end, R.id.mGoHome);
        Intent next = shadowOf(end).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(end.isFinishing());
    }
}
