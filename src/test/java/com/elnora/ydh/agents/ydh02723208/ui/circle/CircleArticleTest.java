/*
 * End-to-end tests of an article's detail screen and of the user's collection screen, run against
 * the shared TestBackend. Each test logs in with its own phone number, so per-user records from
 * other tests in the same run don't change its counts. Backend state is seeded through
 * TestBackend.insert and read back through field and count. Requests run asynchronously, so every
 * check on the screen or the backend polls with Screens.waitUntil instead of asserting once.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.MyCollectionActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;

import java.util.List;

import server.TestBackend;

/** Reading an article (like, collect) and the user's collected topics and posts. */
@RunWith(AppTestRunner.class)
public class CircleArticleTest {

    /** The article shows its title and author, counts the visit; likes and collections are stored for the user and undone on a second tap. */
    @Test
    public void readLikeAndCollectArticle() {
        String me = Screens.login("13900001111").getUser().getId();
        // The visit counter is read as text before the screen opens, so the later wait can expect
        // exactly one more visit from opening it.
        String visits = TestBackend.field("circleArticles", "id", "9503", "visits");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetail2Activity.class);
        intent.putExtra("p0", "9503");
        ArticleDetail2Activity activity = Screens.start(ArticleDetail2Activity.class, intent);
        View root = activity.getWindow().getDecorView();
        // The article's own text appearing proves its detail request has finished before the
        // author and counters are checked.
        Screens.waitUntil(() -> Screens.texts(root).contains("奶油风客厅配色"));
        assertTrue(Screens.texts(root), Screens.texts(root).contains("林晓"));
        Screens.waitUntil(() -> Long.parseLong(TestBackend.field("circleArticles", "id", "9503", "visits")) == Long.parseLong(visits) + 1);

        String likes = TestBackend.field("circleArticles", "id", "9503", "thumbUp");
        Screens.click(activity, R.id.thump);
        // A like is checked in two places: a thumb record for this user in articleThumbs and an
        // increase of one in the article's thumbUp counter. The counter is read only once the
        // record exists.
        Screens.waitUntil(() -> TestBackend.count("articleThumbs", "userId", me) == 1);
        assertEquals(Long.parseLong(likes) + 1, Long.parseLong(TestBackend.field("circleArticles", "id", "9503", "thumbUp")));
        // A second tap must delete the record and bring thumbUp back to the baseline read before
        // the first tap.
        Screens.click(activity, R.id.thump);
        Screens.waitUntil(() -> TestBackend.count("articleThumbs", "userId", me) == 0);
        assertEquals(Long.parseLong(likes), Long.parseLong(TestBackend.field("circleArticles", "id", "9503", "thumbUp")));

        Screens.click(activity, R.id.collection);
        Screens.waitUntil(() -> TestBackend.count("articleCollections", "userId", me) == 1);
        Screens.click(activity, R.id.collection);
        Screens.waitUntil(() -> TestBackend.count("articleCollections", "userId", me) == 0);
    }

    /** An article the user liked and collected before opens with both icons pressed. */
    @Test
    public void likedArticleOpensPressed() {
        String me = Screens.login("13900001113").getUser().getId();
        // The records are inserted before the screen opens and carry no id, so insert gives each
        // one the next id; the screen then has to find them when it loads.
        TestBackend.insert("articleThumbs", "{\"articleId\":\"9501\",\"userId\":\"" + me + "\"}");
        TestBackend.insert("articleCollections", "{\"articleId\":\"9501\",\"userId\":\"" + me + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleDetail2Activity.class);
        intent.putExtra("p0", "9501");
        ArticleDetail2Activity activity = Screens.start(ArticleDetail2Activity.class, intent);
        // Waiting for the article's text makes sure the data with the like and collect state has
        // been applied before the icons are checked.
        Screens.waitUntil(() -> Screens.texts(activity.getWindow().getDecorView()).contains("防水一定要做闭水试验"));
        android.widget.ImageView thump = activity.findViewById(R.id.thump);
        android.widget.ImageView collection = activity.findViewById(R.id.collection);
        // The shadow tells which resource the drawable came from, so the pressed icon is told
        // apart from the normal one by resource id.
        assertEquals(R.mipmap.icon_dianzan_press, org.robolectric.Shadows.shadowOf(thump.getDrawable()).getCreatedFromResId());
        assertEquals(R.mipmap.icon_collection_press, org.robolectric.Shadows.shadowOf(collection.getDrawable()).getCreatedFromResId());
    }

    /** My collection lists the followed topics and the collected posts; un-following a topic drops it. */
    @Test
    public void myCollectedTopicsAndPosts() {
        String me = Screens.login("13900001112").getUser().getId();
        TestBackend.insert("channelCollections", "{\"channelId\":\"9401\",\"userId\":\"" + me + "\"}");
        TestBackend.insert("articleCollections", "{\"articleId\":\"9503\",\"userId\":\"" + me + "\"}");
        MyCollectionActivity activity = Screens.start(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class));
        List<Fragment> pages = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obtalio.tbcommon.base.fragment.BaseFragment) pages.add(f); // not the image loader's
        }
        // The two pages are expected in this order: the followed topics first and the collected
        // posts second, as the waits below rely on.
        assertEquals(2, pages.size());
        Screens.waitUntil(() -> Screens.texts(pages.get(0).getView()).contains("装修避坑"));
        Screens.waitUntil(() -> Screens.texts(pages.get(1).getView()).contains("奶油风客厅配色"));

        // findViewById takes the first match within the topics page, which is the button of its
        // only followed topic. The backend record has to go first, then the refreshed list drops
        // the topic.
        pages.get(0).getView().findViewById(R.id.guanzhu_tv).performClick();
        Screens.waitUntil(() -> TestBackend.count("channelCollections", "userId", me) == 0);
        Screens.waitUntil(() -> !Screens.texts(pages.get(0).getView()).contains("装修避坑"));
    }
}
