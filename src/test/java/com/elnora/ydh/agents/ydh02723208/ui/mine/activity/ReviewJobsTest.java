/*
 * Robolectric tests of the review screens, run against the in-process TestBackend. Before each
 * test a user logs in. Each test then seeds orders or comment rows, starts one screen with its
 * extras, and waits for the asynchronous load. It acts through views, the fake gallery or a
 * dialog, and checks either the text in the view tree or the rows the backend stored. The helpers
 * read a fragment's text, insert a comment, simulate a gallery pick and find a filter tag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.DesignerEvaluateAllActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.GoodsEvaluateAllActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.EvaluateAppendFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.EvaluateCenterFragment;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.TestBackend;

import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static com.elnora.ydh.agents.ydh02723208.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reviews: the evaluation centre, writing and appending a review, all reviews of a goods item and of a designer. */
@RunWith(AppTestRunner.class)
public class ReviewJobsTest {

    /**
     * Id of the user logged in before each test; review() writes it into every seeded comment, and
     * the orders are created for it.
     */
    private String userId;

    @Before
    public void logIn() {
        userId = Screens.login("13900010003").getUser().getId();
    }

    /**
     * All text of the activity's window, gathered from the decor view, so checks can look at the
     * screen as a whole.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** A review of the user's on the line of a received order (or of goodsId alone when order is null); answers its id. */
    private String review(String order, String goodsId, String text, int score, String images) {
        // With an order, the comment is tied to that order's line, given as order plus "-1" with
        // goods item 90011, which is the id the edit tests pass as p0. For order "A" the line id
        // is "A-1". With null only goodsId is set, as for reviews seen on a goods page.
        String line = order == null ? "" : ", \"orderItemId\": \"" + order + "-1\", \"goodsItemId\": \"90011\"";
        // The JSON is built by concatenation with text and images placed between quotes as given,
        // so callers pass values without double quotes or backslashes. The id returned by the
        // backend is answered.
        return TestBackend.insert("comments", "{\"userId\": \"" + userId + "\", \"goodsId\": \"" + goodsId + "\"" + line
                + ", \"commentDesc\": \"" + text + "\", \"commentScore\": " + score + ", \"commentImages\": \"" + images + "\","
                + " \"createTime\": \"2023-05-20 12:00:00\"}");
    }

    /**
     * Takes the first fragment of the class whose view exists. It answers "" while none does, so
     * waitUntil keeps polling instead of failing on null.
     */
    private static String pageText(Activity a, Class<? extends Fragment> cls) {
        for (Fragment f : ((androidx.fragment.app.FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return texts(f.getView());
        }
        return "";
    }

    @Test
    public void evaluationCentreListsGoodsToReviewAndReviewedOnes() {
        // This order is left unreviewed, so its line must stay on the to-review page.
        OrderJobsTest.order(userId, 4);
        review(OrderJobsTest.order(userId, 4), "9001", "坐感偏硬但做工很好", 4, "");
        EvaluateCenterActivity a = start(EvaluateCenterActivity.class, intent(EvaluateCenterActivity.class));
        // The to-review page is the first tab and loads as soon as the screen starts.
        waitUntil(() -> pageText(a, EvaluateCenterFragment.class).contains("北欧布艺三人沙发"));
        // the reviewed page loads when its tab is chosen
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitUntil(() -> pageText(a, EvaluateAppendFragment.class).contains("坐感偏硬但做工很好"));
        // The unreviewed order shows on the to-review page, and the reviewed text does not leak
        // onto it.
        assertTrue(pageText(a, EvaluateCenterFragment.class).contains("浅灰"));
        assertFalse(pageText(a, EvaluateCenterFragment.class).contains("坐感偏硬"));
    }

    /** Taps the add-picture cell of the screen's picture list and picks a new picture of that name from the gallery. */
    private static RecyclerView pickPicture(Activity a, String name) throws IOException {
        // The add-picture cell is taken from adapter position 0, so it must be bound before this
        // call.
        RecyclerView pictures = a.findViewById(R.id.recycler);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_view).performClick();
        // The click starts a picker for a result; the shadow records that intent so the result can
        // be fed back against it.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), name);
        // A real 60x40 PNG is written to the cache dir so the returned file URI points at readable
        // image data.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Lets the result callback and the adapter update run before the caller counts items.
        idle();
        return pictures;
    }

    @Test
    public void writeAReviewWithStarsTextAndAPicture() throws IOException {
        String order = OrderJobsTest.order(userId, 4);
        // p0 is the order line id the saved comment is later looked up by, p2 the goods id and p3
        // the name the screen shows.
        Intent i = intent(EvaluateEditActivity.class).putExtra("p0", order + "-1").putExtra("p1", "90011")
                .putExtra("p2", "9001").putExtra("p3", "北欧布艺三人沙发").putExtra("p4", "");
        EvaluateEditActivity a = start(EvaluateEditActivity.class, i);
        assertTrue(shown(a).contains("北欧布艺三人沙发"));

        RecyclerView pictures = pickPicture(a, "sofa.png");
        // The count of two is the picked picture together with the add cell.
        assertEquals(2, pictures.getAdapter().getItemCount());

        ((MyRatingBar) a.findViewById(R.id.score)).setSelectedNumber(4);
        ((EditText) a.findViewById(R.id.et_content)).setText("颜色和图片一致，送货很快");
        click(a, R.id.down_text);
        // Submission is asynchronous, so the test waits for exactly one comment on the line before
        // reading its fields.
        waitUntil(() -> TestBackend.count("comments", "orderItemId", order + "-1") == 1);
        assertEquals("颜色和图片一致，送货很快", TestBackend.field("comments", "orderItemId", order + "-1", "commentDesc"));
        // The score is parsed as a double with a tolerance, so the assertion holds whether the
        // backend stores 4 or 4.0.
        assertEquals(4.0, Double.parseDouble(TestBackend.field("comments", "orderItemId", order + "-1", "commentScore")), 0.01);
        // A non-empty field shows the picked picture was uploaded and its name recorded.
        assertFalse(TestBackend.field("comments", "orderItemId", order + "-1", "commentImages").isEmpty());
        // Saving opens the success screen next.
        waitUntil(() -> Screens.next(a) instanceof EvaluateSuccessActivity);
    }

    @Test
    public void aReviewSendsEachLogisticsRating() {
        String order = OrderJobsTest.order(userId, 4);
        Intent i = intent(EvaluateEditActivity.class).putExtra("p0", order + "-1").putExtra("p1", "90011")
                .putExtra("p2", "9001").putExtra("p3", "北欧布艺三人沙发").putExtra("p4", "");
        EvaluateEditActivity a = start(EvaluateEditActivity.class, i);
        ((MyRatingBar) a.findViewById(R.id.rating_bar1)).setSelectedNumber(5);
        ((MyRatingBar) a.findViewById(R.id.rating_bar2)).setSelectedNumber(3);
        ((MyRatingBar) a.findViewById(R.id.rating_bar4)).setSelectedNumber(2);
        ((EditText) a.findViewById(R.id.et_content)).setText("送货准时，包装有点简陋");
        click(a, R.id.down_text);
        waitUntil(() -> TestBackend.count("comments", "orderItemId", order + "-1") == 1);
        // rating_bar2 is sent as logisticsScore and rating_bar4 as logisticsPacking; the value set
        // on rating_bar1 is not checked here.
        assertEquals(3.0, Double.parseDouble(TestBackend.field("comments", "orderItemId", order + "-1", "logisticsScore")), 0.01);
        assertEquals(2.0, Double.parseDouble(TestBackend.field("comments", "orderItemId", order + "-1", "logisticsPacking")), 0.01);
    }

    @Test
    public void aReviewWithoutTextIsRefused() {
        Intent i = intent(EvaluateEditActivity.class).putExtra("p0", OrderJobsTest.order(userId, 4) + "-1").putExtra("p1", "90011")
                .putExtra("p2", "9001").putExtra("p3", "北欧布艺三人沙发").putExtra("p4", "");
        EvaluateEditActivity a = start(EvaluateEditActivity.class, i);
        click(a, R.id.down_text);
        // Only the score and no text is missing, so the refusal comes from the empty text.
        assertEquals("请输入你的评论", ShadowToast.getTextOfLatestToast());
        // No comment may exist for the line passed in as p0.
        assertEquals(0, TestBackend.count("comments", "orderItemId", a.getIntent().getStringExtra("p0")));
    }

    @Test
    public void appendAReview() {
        String id = review(OrderJobsTest.order(userId, 4), "9001", "第一印象不错", 5, "");
        // p0 here is the comment id, not an order line.
        Intent i = intent(EvaluateAppendActivity.class).putExtra("p0", id).putExtra("p1", "北欧布艺三人沙发").putExtra("p2", "");
        EvaluateAppendActivity a = start(EvaluateAppendActivity.class, i);
        ((EditText) a.findViewById(R.id.et_content)).setText("用了一个月，没有塌陷");
        click(a, R.id.down_text);
        waitUntil(() -> ShadowToast.showedToast("追评成功"));
        // The follow-up is stored inside the same comment, in the nested userAppendComment object.
        assertTrue(TestBackend.state().byId("comments", id).getAsJsonObject("userAppendComment").toString().contains("用了一个月，没有塌陷"));
    }

    @Test
    public void appendAReviewWithAPicture() throws IOException {
        String id = review(OrderJobsTest.order(userId, 4), "9001", "第一印象不错", 5, "");
        Intent i = intent(EvaluateAppendActivity.class).putExtra("p0", id).putExtra("p1", "北欧布艺三人沙发").putExtra("p2", "");
        EvaluateAppendActivity a = start(EvaluateAppendActivity.class, i);
        pickPicture(a, "armrest.png");
        ((EditText) a.findViewById(R.id.et_content)).setText("扶手有点松，见图");
        click(a, R.id.down_text);
        waitUntil(() -> ShadowToast.showedToast("追评成功"));
        // the follow-up names the picture the image host now holds
        String images = server.State.str(TestBackend.state().byId("comments", id).getAsJsonObject("userAppendComment"), "appendImages");
        // appendImages is a comma list, and its first name must be a key of the backend's file
        // store. The message shows the value on failure.
        assertTrue(images, images != null && TestBackend.state().files.containsKey(images.split(",")[0]));
    }

    @Test
    public void allReviewsOfAGoodsItemFilteredByTag() {
        // Scores 5, 1 and 3, with pictures only on the first. The tags below expect a score of 3
        // to count as neither good nor bad.
        review(null, "9003", "出水稳定温度准", 5, "fileserver/file/a.jpg");
        review(null, "9003", "安装师傅迟到", 1, "");
        review(null, "9003", "一般般吧", 3, "");
        GoodsEvaluateAllActivity a = start(GoodsEvaluateAllActivity.class, intent(GoodsEvaluateAllActivity.class).putExtra("p0", "9003"));
        waitUntil(() -> shown(a).contains("出水稳定温度准") && shown(a).contains("安装师傅迟到"));
        String t = shown(a);
        assertTrue(t, t.contains("全部3") && t.contains("好评1") && t.contains("差评1") && t.contains("有图1"));
        // Filtering by the bad tag must drop the five-star review and also the three-star one.
        tag(a, "差评1").performClick();
        waitUntil(() -> !shown(a).contains("出水稳定温度准"));
        assertTrue(shown(a).contains("安装师傅迟到"));
        assertFalse(shown(a).contains("一般般吧"));
    }

    @Test
    public void reviewWithoutPicturesShowsNoneAfterOneWithPictures() {
        // the seed's reviews of 9001: a good one with pictures, a bad one without
        GoodsEvaluateAllActivity a = start(GoodsEvaluateAllActivity.class, intent(GoodsEvaluateAllActivity.class).putExtra("p0", "9001"));
        // The tag counts in the seed are not fixed here, so the labels are matched without
        // numbers.
        waitUntil(() -> shown(a).contains("有图"));
        tag(a, "有图").performClick();
        waitUntil(() -> !shown(a).contains("送货晚了三天"));
        tag(a, "差评").performClick();
        // Switching from the picture filter to the bad filter reuses rows that showed pictures.
        waitUntil(() -> shown(a).contains("送货晚了三天") && !shown(a).contains("坐感软硬适中"));
        RecyclerView list = a.findViewById(R.id.recycler);
        // The first row now holds a review without pictures, so its picture list must be hidden,
        // not left from the earlier filter.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.img_list).getVisibility());
    }

    @Test
    public void allReviewsOfADesigner() {
        // Designer "1" comes from the seed data, which holds at least the two reviews waited for
        // below.
        DesignerEvaluateAllActivity a = start(DesignerEvaluateAllActivity.class, intent(DesignerEvaluateAllActivity.class).putExtra("p0", "1"));
        waitUntil(() -> shown(a).contains("小户型的收纳做得非常好") && shown(a).contains("方案改了两次"));
        assertTrue(shown(a).contains("中评1"));
        tag(a, "中评1").performClick();
        waitUntil(() -> !shown(a).contains("小户型的收纳做得非常好"));
        assertTrue(shown(a).contains("方案改了两次"));
    }

    /**
     * Scans only the tag rows currently laid out and answers the first whose text contains the
     * label, so "有图" also matches "有图1".
     */
    private static View tag(Activity a, String label) {
        RecyclerView tags = a.findViewById(R.id.tag_list);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (texts(tags.getChildAt(i)).contains(label)) return tags.getChildAt(i);
        }
        // The error lists every visible tag text to show what was there instead.
        throw new AssertionError("no tag " + label + " in " + texts(tags));
    }

    @Test
    public void deleteAReview() {
        String id = review(OrderJobsTest.order(userId, 4), "9001", "用着还行就是有点味道", 3, "");
        EvaluateCenterActivity a = start(EvaluateCenterActivity.class, intent(EvaluateCenterActivity.class));
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.viewpager)).setCurrentItem(1);
        waitUntil(() -> pageText(a, EvaluateAppendFragment.class).contains("用着还行就是有点味道"));
        RecyclerView list = null;
        // The list is looked up in the reviewed-page fragment that the tab change created.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof EvaluateAppendFragment) list = f.getView().findViewById(R.id.recycler);
        }
        // findViewById returns the first delete button in the list, which belongs to the only
        // seeded review.
        list.findViewById(R.id.delete).performClick();
        idle();
        // The deletion runs only after btn2 of the confirmation dialog is pressed.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        waitUntil(() -> ShadowToast.showedToast("删除成功"));
        assertEquals(0, TestBackend.count("comments", "id", id));
        // Lets the list refresh after the deletion before its text is read.
        idle();
        assertFalse(pageText(a, EvaluateAppendFragment.class).contains("用着还行就是有点味道"));
    }

    @Test
    public void reviewSuccessPageRecommendsGoods() {
        EvaluateSuccessActivity a = start(EvaluateSuccessActivity.class, intent(EvaluateSuccessActivity.class));
        RecyclerView goods = a.findViewById(R.id.recycler);
        // The recommended goods load asynchronously; the test waits for at least one.
        waitUntil(() -> goods.getAdapter().getItemCount() > 0);
        // The page shows at most four recommendations.
        assertTrue(goods.getAdapter().getItemCount() <= 4);
    }
}
