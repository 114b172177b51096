/*
 * Tests the chat module by driving real activities under the app's test runner, then checking both
 * the text on screen and the Hyphenate chat client's message and unread counts. Each test logs in
 * to the app, then signs in to chat with a phone number as the account. Messages from a shop are
 * made by signing in as the shop's account, sending, and signing back in as the user, so the order
 * of imLogin calls decides who sends and who receives. startedIntent fetches the intent that a
 * static start method fired on the application, which Screens.start then opens.
 */
package com.obtalio.sessionim;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.obtalio.sessionim.ui.ChatActivity;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.UrlConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import q.rorbin.badgeview.QBadgeView;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat module's jobs: the session list with unread counts, chatting with a shop, a consultation from the home tab. */
@RunWith(AppTestRunner.class)
public class SessionImTest {

    /** The app's login signs in to the chat service too; here the user's chat account is its phone number. */
    private static void imLogin(String user) throws InterruptedException {
        // The latch lets the test thread wait for the asynchronous login callback; only onSuccess
        // counts it down.
        CountDownLatch done = new CountDownLatch(1);
        // Every account signs in with the same password.
        EMClient.getInstance().login(user, "pwd", new EMCallBack() {
            @Override
            public void onSuccess() {
                done.countDown();
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        // await answers false after five seconds without success, so a failed login fails the test
        // here instead of hanging.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    private static Intent startedIntent() {
        // getNextStartedActivity removes the intent from the queue, so each call yields the next
        // unread one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void sessionListShowsUnreadCountUntilRead() throws Exception {
        Screens.login("13900000701");
        // The name is cached before the list opens so the row can show the shop's name instead of
        // its chat account.
        UserCacheManager.save("kf_supplier_1", "木色家居旗舰店", "");
        // the shop's customer service writes twice
        imLogin("kf_supplier_1");
        // Sent while signed in as the shop, addressed to the user's phone number.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("您好，在吗？", "13900000701"));
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("新品到店了", "13900000701"));
        // Lets pending sends finish before the chat account changes.
        Screens.idle();
        // Signing back in as the user leaves both messages unread on this side.
        imLogin("13900000701");

        SessionListActivity.start(RuntimeEnvironment.getApplication());
        SessionListActivity list = Screens.start(SessionListActivity.class, startedIntent());
        String shown = Screens.texts(list.getWindow().getDecorView());
        // The row shows the name followed by the latest message, so the second text is expected,
        // not the first.
        assertTrue(shown, shown.contains("木色家居旗舰店\n新品到店了"));
        // The newlines make "2" match only as a whole text of its own, the unread count.
        assertTrue(shown, shown.contains("\n2\n"));
        assertEquals(2, EMClient.getInstance().chatManager().getUnreadMessageCount());

        // Tapping the first row opens that conversation.
        list.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.mRecyclerView).getChildAt(0).performClick();
        Activity chat = Screens.next(list);
        assertTrue(chat instanceof ChatActivity);
        assertTrue(Screens.texts(chat.getWindow().getDecorView()).contains("您好，在吗？"));
        // Opening the chat marks the conversation read, so the count drops from 2 to 0.
        assertEquals(0, EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    @Test
    public void chatWithShopFromGoodsPage() throws Exception {
        Screens.login("13900000702");
        imLogin("13900000702");
        // what the goods page does on "客服": the shop's chat account, cached name, then the sessions
        HuanxinEntity shop = CommonApplication.getInstance().getController().getProvider(AdminServiceProvider.class)
                .getHuanxinImId("2").blockingFirst();
        // The icon is a path relative to the image base URL, so the two are joined before caching.
        UserCacheManager.save(shop.content.huanxinId, shop.content.supplierName, UrlConstants.getImageUrl() + shop.content.icon);
        // With an account and name given, the session list moves on to that chat, which is why
        // Screens.next(list) below yields the chat screen.
        SessionListActivity.start(RuntimeEnvironment.getApplication(), shop.content.huanxinId, shop.content.supplierName);
        SessionListActivity list = Screens.start(SessionListActivity.class, startedIntent());
        Activity chat = Screens.next(list);
        // The shop name comes from the backend's answer for supplier "2".
        assertTrue(Screens.texts(chat.getWindow().getDecorView()).contains("安居卫浴专营店"));

        ((EditText) chat.findViewById(R.id.mEtContent)).setText("这款花洒有现货吗");
        Screens.click(chat, R.id.mTvSend);
        assertTrue(Screens.texts(chat.getWindow().getDecorView()).contains("这款花洒有现货吗"));
        // the shop received it
        imLogin("kf_supplier_2");
        // As the shop, the conversation is keyed by the user's phone number and holds the one sent
        // message as unread.
        EMConversation atShop = EMClient.getInstance().chatManager().getConversation("13900000702");
        assertEquals(1, atShop.getUnreadMsgCount());
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        Screens.login("13900000703");
        imLogin("13900000703");
        ChatActivity.start(RuntimeEnvironment.getApplication(), "kf_platform", "客服", "", null, false);
        ChatActivity chat = Screens.start(ChatActivity.class, startedIntent());
        ((EditText) chat.findViewById(R.id.mEtContent)).setText("   ");
        // The input holds only spaces.
        Screens.click(chat, R.id.mTvSend);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("kf_platform");
        // The conversation may not exist when nothing was sent; null and an empty conversation
        // both count as zero.
        assertEquals(0, conversation == null ? 0 : conversation.getAllMsgCount());
    }

    @Test
    public void consultServiceRoleFromHomeTab() throws Exception {
        Screens.login("13900000704");
        imLogin("13900000704");
        HomeActivity home = Screens.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        Screens.click(home, R.id.mLayoutConsult);
        // The consult button starts the chat only after an asynchronous step, so the test waits
        // for a queued start; peek leaves it queued for Screens.next.
        Screens.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity chat = Screens.next(home);
        assertTrue(chat instanceof ChatActivity);
        String shown = Screens.texts(chat.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王设计师") && shown.contains("家装设计顾问"));

        // "换一个": the home tab asks for the next consultant and the chat switches to them
        Screens.click(chat, R.id.mTvChange);
        // Waits for the chat to show the next consultant.
        Screens.waitUntil(() -> Screens.texts(chat.getWindow().getDecorView()).contains("李顾问"));
        ((EditText) chat.findViewById(R.id.mEtContent)).setText("想咨询一下报价");
        Screens.click(chat, R.id.mTvSend);
        // One message in "im_role_2" shows the send went to the new consultant, not the first.
        assertEquals(1, EMClient.getInstance().chatManager().getConversation("im_role_2").getAllMsgCount());
    }
    @Test
    public void goodsPageMessageIconShowsUnreadMessages() throws Exception {
        Screens.login("13900000705");
        imLogin("kf_supplier_1");
        // The shop writes before the goods page opens, so the user has one unread message when it
        // loads.
        EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage("您咨询的沙发有货了", "13900000705"));
        Screens.idle();
        imLogin("13900000705");
        // The goods id 9001 is passed under the extra key "p0".
        Activity goods = Screens.start(DetailOfGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetailOfGoodsActivity.class).putExtra("p0", "9001"));
        ViewGroup icon = (ViewGroup) goods.findViewById(R.id.mIvMessage).getParent();
        // The badge view is taken as the last child of the icon's parent.
        View badge = icon.getChildAt(icon.getChildCount() - 1);
        assertTrue(badge instanceof QBadgeView);
        // A visible badge means the page saw the unread message.
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
