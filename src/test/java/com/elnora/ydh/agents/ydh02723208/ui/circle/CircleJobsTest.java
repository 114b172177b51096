/*
 * Robolectric tests of the channel detail screen, checked against the backend replacement. One
 * test reads the best and newest article tabs. The other logs a user in, taps follow, and checks
 * both the stored follow row and the relabelled title.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.request.UserInfoRequestBean;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel.ChannelDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import server.TestBackend;

@RunWith(AppTestRunner.class)
public class CircleJobsTest {

    /**
     * Starts the channel detail screen with the channel id under the "p0" extra, which is how both
     * tests open it.
     */
    private static ChannelDetailActivity channel(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChannelDetailActivity.class);
        intent.putExtra("p0", id);
        return Screens.start(ChannelDetailActivity.class, intent);
    }

    /** A channel shows its description and its best articles; the newest tab lists all of them. */
    @Test
    public void channelListsBestThenNewestArticles() {
        ChannelDetailActivity activity = channel("9401");
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("防水一定要做闭水试验"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("分享装修中踩过的坑"));
        // The newest-only article must be absent before the tab switch, which shows that the first
        // tab lists only the best articles.
        assertFalse(shown, shown.contains("插座位置提前规划"));

        ((androidx.viewpager.widget.ViewPager) activity.findViewById(R.id.channel_viewPager)).setCurrentItem(1);
        Screens.waitUntil(() -> Screens.texts(root).contains("插座位置提前规划"));
    }

    /** Following a channel stores the follow for the user and the title then reads 已关注. */
    @Test
    public void followChannel() {
        UserInfoRequestBean user = Screens.login("13900001102");
        String userId = user.getUser().getId();
        ChannelDetailActivity activity = channel("9402");
        Screens.click(activity, R.id.down_text);
        // Polls the backend until a follow row for this user appears; the row is then checked for
        // the channel id 9402.
        Screens.waitUntil(() -> !TestBackend.state().where("channelCollections", "userId", userId).isEmpty());
        String stored = TestBackend.state().where("channelCollections", "userId", userId).toString();
        assertTrue(stored, stored.contains("\"channelId\":\"9402\""));
        Screens.waitUntil(() -> "已关注".equals(((android.widget.TextView) activity.findViewById(R.id.down_text)).getText().toString()));
    }
}
