/*
 * Shows up to four quote detail pages in a ViewPager, with an optional tab strip above them and a
 * bottom bar for collecting, booking and sharing the quote on screen. The start overloads put id,
 * title and type lists into the Intent, and initData reads them back to build one
 * QuoteDetailFragment per id. Page changes and QuoteDataEvent deliveries lead into changeCollect,
 * which reads the entity from the fragment on screen and refreshes the header, the collect state
 * and the share cover image. Collect taps go through CollectionCasePresenter, whose collectionCase
 * callback flips isCollect and the collect UI. share builds a mini-program path from the current
 * entity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.dialog.SuccessDialog;
import com.elnora.ydh.agents.ydh02723208.event.QuoteDataEvent;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CollectionCasePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CollectionCaseView;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.QuoteTabAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.PlanDetailEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:报价清单详情
 */
public class QuotationListDetailActivity extends BaseMvpActivity implements CollectionCaseView {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Horizontal tab strip; its selected index is kept in step with the ViewPager page by the page
     * listener in initData.
     */
    private QuoteTabAdapter mTabAdapter;

    /**
     * Holds at most four fragments in id-list order; its indexes are the ViewPager page indexes,
     * which getCurrentDetailEntity relies on.
     */
    private List<Fragment> fragmentList;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.mAppbarLayout)
    View mAppbarLayout;
    /**
     * Entity last read from the page on screen or from a QuoteDataEvent; collection,
     * collectionCase, getBitmap and share all read it, so the collect button does nothing until it
     * is set.
     */
    private PlanDetailEntity mDetailEntity;
    @BindView(R.id.mIvCollection)
    ImageView mIvCollection;
    @BindView(R.id.mTvCollect)
    TextView mTvCollect;
    /**
     * Created by hand in initView because initPresenter returns null; it reports results back
     * through collectionCase.
     */
    private CollectionCasePresenter mCollectionCasePresenter;

    /**
     * @param idList    标识列表
     * @param titleList 标题列表
     * @param type      类型
     */
    public static void start(Context context, List<String> idList, List<String> titleList, String type) {
        // The Serializable casts make the lists travel as serializable extras, which getIdList and
        // getTitleList cast back.
        Intent starter = new Intent(context, QuotationListDetailActivity.class);
        starter.putExtra("id", (Serializable) idList);
        starter.putExtra("title", (Serializable) titleList);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Same as the four-argument start, with type fixed to "0".
     */
    public static void start(Context context, List<String> idList, List<String> titleList) {
        Intent starter = new Intent(context, QuotationListDetailActivity.class);
        starter.putExtra("id", (Serializable) idList);
        starter.putExtra("title", (Serializable) titleList);
        starter.putExtra("type", "0");
        context.startActivity(starter);
    }


    /**
     * Passes null titles, so initData adds no tabs and the tab strip stays hidden.
     */
    public static void start(Context context, List<String> idList, String type) {
        start(context, idList, null, type);

    }

    /**
     * Wraps one quote id in a one-element list, giving a single page and no tabs.
     */
    public static void start(Context context, String quoteId, String type) {
        List<String> idList = new ArrayList<>();
        idList.add(quoteId);
        start(context, idList, type);
    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController controller) {
        return null;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.detail_quote_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The share icon calls share() for whichever page is on screen when it is tapped.
        createActionBar()
                .setTitleContent("报价清单")
                .setLeftBack()
                .setRightImage(R.mipmap.ic_share_black, view -> share());
        // 设置adapter
        mTabAdapter = new QuoteTabAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerView.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tab position is used directly as the page index.
                mViewPager.setCurrentItem(position);
            }
        });

        mCollectionCasePresenter = new CollectionCasePresenter(mUIController, this);
    }

    private List<String> getIdList() {
        return (List<String>) getIntent().getSerializableExtra("id");
    }

    private List<String> getTitleList() {
        // Null when started through an overload without titles; initData checks for this.
        return (List<String>) getIntent().getSerializableExtra("title");
    }

    private String getType() {
        return getIntent().getStringExtra("type");
    }

    @Override
    public void initData() {
        // An empty id list leaves the pager without an adapter and fragmentList null.
        if (getIdList().size() > 0) {
            // 设置viewPager
            fragmentList = new ArrayList<>();
            for (String quoteId : getIdList()) {
                fragmentList.add(QuoteDetailFragment.getInstance(quoteId,getType()));
                // Stops after four pages: six ids give four fragments, and the last two ids are
                // ignored.
                if (fragmentList.size() == 4) {
                    break;
                }
            }

            // 设置顶部的 tab
            if (getTitleList() != null && getTitleList().size() > 0) {
                for (String title : getTitleList()) {
                    mTabAdapter.addData(title);
                    // Titles are capped at four in the same way, independently of how many pages
                    // were built.
                    if (mTabAdapter.getItemCount() == 4) {
                        break;
                    }
                }
            }

            // Highlights the first tab to match the pager's initial page 0.
            mTabAdapter.setCurrentSelect(0);
            // Keeps every page resident, up to four, instead of only the neighbours of the current
            // one.
            mViewPager.setOffscreenPageLimit(fragmentList.size());
            mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList));
            // 监听
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting a page refreshes the tab highlight, then the header and collect
                    // state from that page's entity.
                    mTabAdapter.setCurrentSelect(position);
                    changeCollect();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });


            // One tab or none hides the strip; two or more show it.
            if (mTabAdapter.getItemCount() > 1) {
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    // 获取当前fragment 正在展示的 entity
    private PlanDetailEntity getCurrentDetailEntity() {
        // Indexes fragmentList with the pager's current item, so initData must have built the
        // list; the returned entity may be null, which changeCollect handles.
        QuoteDetailFragment fragment = (QuoteDetailFragment) fragmentList.get(mViewPager.getCurrentItem());
        return fragment.getDetailEntity();
    }

    private void changeCollect() {
        // No entity for this page yet: hide the bottom bar and show the uncollected state.
        if (getCurrentDetailEntity() == null) {
            bottom.setVisibility(View.GONE);
            mTvCollect.setText("收藏");
            mTvCollect.setTextColor(ContextCompat.getColor(this, R.color.color333));
            mIvCollection.setImageResource(R.mipmap.ic_collection_heart_normal);

        } else {

            mDetailEntity = getCurrentDetailEntity();

            // Only "1" counts as collected; any other value, including null, shows the empty
            // heart.
            if (TextUtils.equals(mDetailEntity.isCollect, "1")) {
                mTvCollect.setText("已收藏");
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color.colorFA1C1C));

                mIvCollection.setImageResource(R.mipmap.ic_collection_heart);
            } else {
                mTvCollect.setText("收藏");
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color.color333));
                mIvCollection.setImageResource(R.mipmap.ic_collection_heart_normal);
            }

            mTvTitle.setText(mDetailEntity.communityName);
            // Example: specName "A", srcArea "90" and style "B" give "A     |     90m²     |
            // B"; a null field prints as "null".
            mTvDesc.setText(mDetailEntity.specName + "     |     " + mDetailEntity.srcArea + "m²     |     " + mDetailEntity.style);

            // Reloads the share cover for the entity now shown.
            getBitmap();
        }
    }

    /**
     * EventBus handler on the main thread. It shows the app bar and the bottom bar and stores the
     * delivered entity. changeCollect then replaces that entity with the current page's entity
     * when it is non-null, or hides the bottom bar again when it is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteDataSuccess(QuoteDataEvent entity) {
        try {
            mAppbarLayout.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);

            mDetailEntity = entity.mEntity;

            changeCollect();
        } catch (Exception e) {
        }
    }

    @OnClick(R.id.mCollectionView)
    void collection() {
        // Chooses the presenter call from the current isCollect: "1" cancels the collect, any
        // other value collects.
        if (mDetailEntity != null) {
            if (TextUtils.equals(mDetailEntity.isCollect, "1")) {
                //取消收藏
                mCollectionCasePresenter.cancelCollect(mDetailEntity.id);
            } else {
                //收藏
                mCollectionCasePresenter.collectQuote(mDetailEntity.id);
            }
        }
    }

    @OnClick(R.id.mTvAppointment)
    void yuyue() {
        // Only the first tap on this activity instance shows the success dialog. The flag is set
        // only to false in this class, so every later tap shows the too-frequent toast.
        if (isSuccess) {
            isSuccess = false;
            SuccessDialog dialog = new SuccessDialog(this);
            dialog.show();
        } else {

            showToast("预约太过频繁");
        }
    }

    /**
     * Starts true and is cleared by the first appointment tap.
     */
    private boolean isSuccess = true;

    @Override
    public void collectionCase(String msg) {
        // An empty message changes nothing. A message containing the cancel wording marks the
        // entity uncollected; any other non-empty message marks it collected.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.makeText(msg);
            if (msg.contains("取消")) {
                mDetailEntity.isCollect = "0";
                mIvCollection.setImageResource(R.mipmap.ic_collection_heart_normal);
                mTvCollect.setText("收藏");
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color.color333));
            } else {
                mDetailEntity.isCollect = "1";

                mIvCollection.setImageResource(R.mipmap.ic_collection_heart);
                mTvCollect.setText("已收藏");
                mTvCollect.setTextColor(ContextCompat.getColor(this, R.color.colorFA1C1C));
            }
        }
    }

    //------------------------分享的bitmap----------------------

    private Bitmap mBitmap;

    /**
     * Clears Glide's memory cache, then loads the cover into mBitmap asynchronously. share sends
     * whatever mBitmap holds when tapped, which may be the previous page's image, or null if no
     * load has finished yet.
     */
    private void getBitmap() {
        Glide.get(this).clearMemory();
        String url = "";
        if (mDetailEntity != null) {
            // Empty or relative paths get the image base URL in front, so "a.jpg" becomes
            // getImageUrl() + "a.jpg"; a value starting with "http" is used unchanged.
            if (TextUtils.isEmpty(mDetailEntity.smallCoverPic) || !mDetailEntity.smallCoverPic.startsWith("http")) {
                url = UrlConstants.getImageUrl() + mDetailEntity.smallCoverPic;
            } else {
                url = mDetailEntity.smallCoverPic;
            }
        }

        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = resource;
            }
        });
    }

    //--------------------分享--------------

    private void share() {
        // Re-reads the entity from the page on screen, so sharing follows the visible page even if
        // an event stored a different one.
        mDetailEntity = getCurrentDetailEntity();
        if (mDetailEntity == null) return;
        // With an id, the path carries only quoteId, with type=2.
        String path = !TextUtils.isEmpty(mDetailEntity.id) ? "pagesB/freeOffer/offerInfo?type=2&userShare=true&quoteId=" + mDetailEntity.id : "";

        if (TextUtils.isEmpty(mDetailEntity.id)) {
            try {
                // Without an id, the whole entity is sent as URL-encoded JSON with type=1. The
                // replacements turn URLEncoder's form-style output into percent-encoding with %20
                // for spaces and unescaped ! ' ( ) ~. For example, "a b(c)" encodes to
                // "a+b%28c%29" and ends as "a%20b(c)".
                path = "pagesB/freeOffer/offerInfo?type=1&userShare=true&quoteData=" + URLEncoder.encode(JSON.toJSONString(mDetailEntity), "UTF-8")
                        .replaceAll("\\+", "%20").replaceAll("\\%21", "!")
                        .replaceAll("\\%27", "'")
                        .replaceAll("\\%28", "(")
                        .replaceAll("\\%29", ")")
                        .replaceAll("\\%7E", "~");
            } catch (UnsupportedEncodingException e) {
                // If encoding fails, path stays the empty string set above.
                e.printStackTrace();
            }
        }

        // The summary joins the non-empty fields with no separator: "A", "90" and "B" give "A90B".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(mDetailEntity.specName)) {
            builder.append(mDetailEntity.specName);
        }

        if (!TextUtils.isEmpty(mDetailEntity.srcArea)) {
            builder.append(mDetailEntity.srcArea);
        }

        if (!TextUtils.isEmpty(mDetailEntity.style)) {
            builder.append(mDetailEntity.style);
        }

        ShareUtil.shareToMiniWX(path, builder.toString(),
                "报价清单", mBitmap);
    }

}
