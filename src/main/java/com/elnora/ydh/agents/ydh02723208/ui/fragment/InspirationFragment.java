/*
 * Shows a browsable feed of inspiration records in two modes: a one-card carousel with a blurred
 * copy of the centered image behind it, and a vertical list with filter tabs. Filter picks,
 * pull-to-refresh, load-more and EventBus messages all end in getData, which builds a query from
 * the current filter fields and page and sends it through InspirationPresenter. Results come back
 * through dataResult, which fills both adapters with the same records and picks the visible mode
 * from isInit. Row taps store clickPos, so later collection results and events know which row to
 * update.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.CustomPopWindow;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.gallery.CarouselLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.gallery.CarouselZoomPostLayoutListener;
import com.elnora.ydh.agents.ydh02723208.base.gallery.CenterScrollListener;
import com.elnora.ydh.agents.ydh02723208.base.itemhelper.LikeItemTouchHelperCallback;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyle;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationType;
import com.elnora.ydh.agents.ydh02723208.data.request.HouseTypeBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationVo;
import com.elnora.ydh.agents.ydh02723208.db.DBDecorationStyleDao;
import com.elnora.ydh.agents.ydh02723208.db.DBHouseTypeDao;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ApartmentAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.DecorateTextAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.InspirationAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.InspirationBigImgAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.TextAreaAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.TextTypeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.DetailInspirationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.LingganManagerActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.p.InspirationPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.search.HomeSearchActivity;
import com.elnora.ydh.agents.ydh02723208.ui.search.SearchCityActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.DisplayUtil;

/**
 * Serves as the DataViewCallBack for both presenters. Each network reply arrives in dataResult,
 * keyed by an action string, so every request started here must have a matching case there for its
 * result to be shown.
 */
public class InspirationFragment extends TBFragment implements DataViewCallBack {

    /**
     * 收藏的灵感
     **/
    @BindView(R.id.my_linggan)
    View myLinggan;

    /**
     * Blurred backdrop behind the carousel, redrawn from the centered card's big image when event
     * 1009 arrives. It is visible only in gallery mode.
     */
    @BindView(R.id.img_bg)
    ImageView mBg;
    @BindView(R.id.tv_city)
    TextView mCity;
    @BindView(R.id.clear)
    ImageView clear;
    /**
     * Button that switches to gallery mode. It is shown only while the list is visible, and
     * linggan below is its mirror.
     */
    @BindView(R.id.datu)
    ImageView datu;
    @BindView(R.id.linggan)
    ImageView linggan;

    @BindView(R.id.head_status_lin)
    View headLin;
    /**
     * 灵感列表
     ***/
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Carousel of large cards driven by carouselLayoutManager. It also starts the next page load
     * when the second-to-last card settles in the center.
     */
    @BindView(R.id.recycler_gallery)
    RecyclerView mSpeedRecyclerView;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    @BindView(R.id.condition_list)
    RecyclerView mCondition;//搜索条件

    /**
     * One ButterKnife handler for the header buttons, split by view id. Ids not listed in the
     * switch are ignored.
     */
    @OnClick({R.id.my_linggan, R.id.tv_city, R.id.search_et, R.id.datu, R.id.linggan, R.id.clear})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.linggan:
                showList();
                break;
            case R.id.datu:
                showDatu();
                break;
            case R.id.search_et:
                AppManager.getInstance().openActivity(HomeSearchActivity.class);
                break;
            // Hides the keyboard and reloads from page 1. The filter fields keep their current
            // values, so the same filters are sent again.
            case R.id.clear:
                SoftInputUtils.hideSoftInput(getActivity());
                page = 1;
                getData();
                break;
            case R.id.my_linggan:
                AppManager.getInstance().openActivity(LingganManagerActivity.class);
                break;
            case R.id.tv_city:
                jump(SearchCityActivity.class, null);
                break;
        }
    }

    /**
     * mAdapter (list) and mBigImgAdapter (carousel) receive the same record lists in dataResult. A
     * carousel position can therefore be mapped to a list row with indexOf.
     */
    private InspirationAdapter mAdapter;
    private InspirationBigImgAdapter mBigImgAdapter;
    private InspirationPresenter mPresenter;
    private ConditionAdapter mConditionAdapter;
    private CarouselLayoutManager carouselLayoutManager;

    /**
     * The last dropdown opened by showCondition. Each filter pick closes it, so only one dropdown
     * is expected at a time.
     */
    private CustomPopWindow mCustomPopWindow;
    private MyBottomDialog myBottomDialog;//底部展示列表（部分）

    private DecorateTextAdapter textAdapter0;
    private TextAreaAdapter mTextAreaAdapter;
    private ApartmentAdapter textAdapter2;
    private TextTypeAdapter textAdapter3;

    /**
     * Filter values sent by getData. An empty string means the key is left out of the query
     * entirely, so resetting a filter to "" removes it.
     */
    private String decorateStyleId = "";
    private String decorateTypeId = "";
    private String houseTypeId = "";
    /**
     * Lower and upper area bounds as strings. They are set together from one area option in the
     * mTextAreaAdapter click handler.
     */
    private String house_area_param1 = "";
    private String house_area_param2 = "";
    private String villageName = "";

    private boolean isInit = true;//初始化是大图显示
    private DecoratePresenter mDecoratePresenter;

    /**
     * Page counter shared by refresh, load-more and both scroll paths. When it is 1, the next
     * listBy result replaces the adapters; any other value appends to them.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Page count from the last listBy reply. Load-more paths fetch only while page < totalPage.
     */
    private int totalPage = 1;
    /**
     * Adapter position of the last tapped list row, or -1 until one is tapped. The collection
     * result handlers and event 1016 update mAdapter at this index.
     */
    private int clickPos = -1;


    public InspirationFragment() {
    }

    /**
     * Keeps the title in the arguments Bundle under "tag", so the value is restored when the
     * system recreates the fragment.
     */
    public static InspirationFragment getInstance(String title) {
        InspirationFragment sf = new InspirationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", title);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // EventBus throws if the same subscriber registers twice, so the check lets initView run
        // again without failing. onDestroyView undoes this registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return inflater.inflate(R.layout.fragment_inspiration_layout, null);
    }

    @Override
    public void destroyView() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Reads the saved city on every resume, so a city picked in SearchCityActivity shows up as
     * soon as the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        mCity.setText(SaveData.getCityName());
    }

    /**
     * The adapters are built before the presenters are created, because the style and house-type
     * replies write straight into textAdapter0 and textAdapter2.
     */
    @Override
    public void initData() {
        //设置状态栏高度
        ViewUtils.setViewHeight(headLin, TBApplication.getInstance().getCurrentStatusHeight());
        initCondition();
        initGallery();
        initRecyclerview();
        RefreshUtil.initRefresh(getActivity(), refreshLayout);
        // Starts the refresh animation for the first load. The onRefresh handler set below resets
        // page to 1 and calls getData.
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the next page only if one exists. Otherwise it just ends the load-more
                // spinner, so the footer does not hang.
                if (page < totalPage) {
                    page += 1;
                    getData();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }
        });
        // Starts in gallery mode to match isInit = true. dataResult may switch to the list if the
        // first page is empty.
        mRecyclerView.setVisibility(View.GONE);
        myLinggan.setVisibility(View.GONE);
        mSpeedRecyclerView.setVisibility(View.VISIBLE);
        conditionView.setVisibility(View.GONE);

        // Loads the style and house-type filter options. Their replies fill the dropdown adapters
        // and are also cached in the local database tables.
        mDecoratePresenter = new DecoratePresenter(this);
        mDecoratePresenter.decorateStyleDetailListAll();
        mDecoratePresenter.houseTypeDetailList();

        mPresenter = new InspirationPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter = null;
        mDecoratePresenter = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because every case touches views or adapters. Any exception thrown
     * inside the switch is caught and dropped, so a failing case does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg msg) {
        try {
            switch (msg.getMsg()) {
                // Reloads the feed from page 1, keeping the current filters.
                case 1014:
                    page = 1;
                    getData();
                    break;
                case 1009:
                    // Takes msg.getPos() as a carousel index and blurs that card's big image into
                    // mBg. A failed lookup is caught locally, so the backdrop just keeps its last
                    // image.
                    if (mBigImgAdapter.getData().size() >= msg.getPos()) {
                        try {
                            InspirationBean item = mBigImgAdapter.getItem(msg.getPos());
                            GlideUtils.showBlurTransformationImage(getActivity(), ImageConfig.NETWORK_IMAGE_HEAD
                                    + item.getBigImage(), mBg);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1016:
                    //灵感收藏
                    if (mAdapter.getData().size() >= clickPos) {
                        InspirationBean item = mAdapter.getItem(clickPos);
                        // Maps null or true to false, and false to true. For example, false with a
                        // count of 4 becomes true with a count of 3.
                        item.setCollection(item.getCollection() == null || item.getCollection() ? false : true);
                        item.setCollecteNum(item.getCollection() ? item.getCollecteNum() - 1 : item.getCollecteNum() + 1);
                        mAdapter.notifyItemChanged(clickPos, item);
                    }
                    break;
                // Lets another screen force list mode.
                case 1029:
                    showList();
                    break;
            }
        } catch (Exception e) {

        }

    }

    /**
     * Example: style "s1" picked, area "60-120", logged in as "u9", page 2 gives the keys
     * decorateStyleId, house_area_param1=60, house_area_param2=120, userId, page=2, pagesize=10.
     * Empty fields add no key.
     */
    private void getData() {
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(decorateStyleId)) {
            map.put("decorateStyleId", decorateStyleId);
        }
        if (!TextUtils.isEmpty(decorateTypeId)) {
            map.put("decorateTypeId", decorateTypeId);
        }
        if (!TextUtils.isEmpty(houseTypeId)) {
            map.put("houseTypeId", houseTypeId);
        }

        if (!TextUtils.isEmpty(house_area_param1)) {
            map.put("house_area_param1", house_area_param1);
        }
        if (!TextUtils.isEmpty(house_area_param2)) {
            map.put("house_area_param2", house_area_param2);
        }
        if (!TextUtils.isEmpty(villageName)) {
            map.put("villageName", villageName);
        }

        if (!TextUtils.isEmpty(SaveData.getUserID())) {
            map.put("userId", SaveData.getUserID());
        }

        // Paging values are always sent, as strings, with pageSize fixed at 10.
        map.put("page", String.valueOf(page));
        map.put("pagesize", String.valueOf(pageSize));

        mPresenter.listBy(map);
    }

    /**
     * 列表
     **/
    private void showList() {
        // isInit records the visible mode, so it must change together with it.
        isInit = false;
        // List mode shows the list, the saved-inspiration entry and the filter bar. It hides the
        // carousel and backdrop and swaps the toggle buttons so only datu is offered.
        mRecyclerView.setVisibility(View.VISIBLE);
        myLinggan.setVisibility(View.VISIBLE);
        conditionView.setVisibility(View.VISIBLE);
        mSpeedRecyclerView.setVisibility(View.GONE);
        mBg.setVisibility(View.GONE);
        linggan.setVisibility(View.GONE);
        datu.setVisibility(View.VISIBLE);
    }


    /**
     * 大图
     **/
    private void showDatu() {
        // Gallery mode exactly mirrors showList. isInit is set true so later listBy results stay
        // in this mode if there are records.
        isInit = true;
        mRecyclerView.setVisibility(View.GONE);
        myLinggan.setVisibility(View.GONE);
        conditionView.setVisibility(View.GONE);
        mSpeedRecyclerView.setVisibility(View.VISIBLE);
        mBg.setVisibility(View.VISIBLE);
        linggan.setVisibility(View.VISIBLE);
        datu.setVisibility(View.GONE);
    }

    /**
     * Central reply handler for both presenters. result tells success from failure, and object
     * carries the reply, whose type depends on action.
     */
    @Override
    public void dataResult(boolean result, String action, Object object, String msg) {
        switch (action) {
            case "listBy":
                if (result) {
                    InspirationVo vo = (InspirationVo) object;
                    List<InspirationBean> shoppingCartBeans = vo.getRecords();//我的灵感
                    // Updated on every successful page, so the load-more checks use the server's
                    // latest count.
                    totalPage = vo.getPages();
                    // Page 1 replaces both adapters with the same records, so switching modes
                    // afterwards shows fresh data. Later pages are appended to both adapters.
                    if (page == 1) {
                        refreshLayout.finishRefreshing();
                        mBigImgAdapter.setList(shoppingCartBeans);
                        mAdapter.setList(shoppingCartBeans);

                        // Moves the carousel back to its first card after a reload. It posts event
                        // 1009 with position 0, so onUserInfoUpdated blurs that card into the
                        // backdrop.
                        if (mBigImgAdapter.getData().size() > 0) {
                            //滚动到第一位
                            mSpeedRecyclerView.scrollToPosition(0);
                            EventMsg data = new EventMsg(1009);
                            data.setPos(0);
                            EventBus.getDefault().post(data);
                        }
                    } else {
                        refreshLayout.finishLoadmore();
                        mBigImgAdapter.addData(shoppingCartBeans);
                        mAdapter.addData(shoppingCartBeans);
                    }
                    // Example: total 25 with 20 items loaded keeps load-more on. Once all 25 are
                    // loaded, it is switched off.
                    refreshLayout.setEnableLoadmore(mAdapter.getItemCount() < vo.getTotal() ? true : false);

                    // An empty first result in gallery mode falls back to the list, which shows
                    // the empty layout. Once list mode is chosen, it stays until the user switches
                    // back.
                    if (isInit) {
                        if (mBigImgAdapter.getData().size() > 0) {
                            showDatu();
                        } else {
                            showList();
                        }
                    } else {
                        showList();
                    }


                } else {
                    // On failure, the spinner that belongs to the current page kind is closed.
                    // page is not rolled back, so a failed load-more leaves the counter advanced.
                    showToast("获取失败");
                    if (page == 1) {
                        refreshLayout.finishRefreshing();
                    } else {
                        refreshLayout.finishLoadmore();
                    }
                }
                break;
            // Toggles the row in place from the reply without reloading. Example: flag true with a
            // count of 7 becomes false with a count of 8, and the message in object is shown
            // either way.
            case "collectionInspiration":
                if (result) {
                    showToast((String) object);
                    InspirationBean item = mAdapter.getItem(clickPos);
                    item.setCollection(item.getCollection() != null && !item.getCollection());
                    item.setCollecteNum(item.getCollection() ? item.getCollecteNum() - 1 : item.getCollecteNum() + 1);
                    mAdapter.notifyItemChanged(clickPos, item);
                } else {
                    showToast((String) object);
                }
                break;
            // Sets the flag to true on success, without changing the count.
            case "deleteByinspirationId":
                if (result) {
                    InspirationBean item = mAdapter.getItem(clickPos);
                    item.setCollection(true);
                    mAdapter.notifyItemChanged(clickPos, item);
                } else {
                    showToast("取消收藏失败");
                }
                break;
            // Sets the flag to false and adds one to the count on success.
            case "addCollection":
                if (result) {
                    InspirationBean item = mAdapter.getItem(clickPos);
                    item.setCollection(false);
                    item.setCollecteNum(item.getCollecteNum() + 1);
                    mAdapter.notifyItemChanged(clickPos, item);
                } else {
                    showToast("收藏失败");
                }
                break;
            // Fills the style dropdown, then replaces the whole cached style table with the new
            // list: delete first, then insert.
            case "decorateStyleDetailListAll":
                if (result) {
                    List<DecorationStyle> beans = (List<DecorationStyle>) object;
                    textAdapter0.setList(beans);
                    DBDecorationStyleDao.deleteAll();
                    DBDecorationStyleDao.insertItemList(beans);
                }

                break;
            // Same pattern for house types, which feed textAdapter2 and the house-type table.
            case "houseTypeDetailList"://户型下的列表
                if (result) {
                    List<HouseTypeBean> beans = (List<HouseTypeBean>) object;
                    textAdapter2.setList(beans);
                    DBHouseTypeDao.deleteAll();
                    DBHouseTypeDao.insertItemList(beans);
                }

                break;
            // Fills the decoration-type dropdown only. Nothing is cached for this list.
            case "decorationTypeDetailList":
                if (result) {
                    List<DecorationType> beans = (List<DecorationType>) object;
                    textAdapter3.setList(beans);
                }

                break;
        }
    }

    /**
     * Every toast also ends whichever spinner matches page. This includes the collection replies,
     * which are not tied to a list request.
     */
    @Override
    public void showToast(String msg) {
        super.showToast(msg);
        if (page == 1) {
            refreshLayout.finishRefreshing();
        } else {
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 1装修风格 2 面积 3 户型 4 装修类型
     **/
    @BindView(R.id.condition_view)
    View conditionView;

    /**
     * Builds the three dropdown adapters, then the tab bar. Each dropdown handler refetches from
     * page 1 only when the pick changes. Every tap closes the open popup.
     */
    private void initCondition() {
        textAdapter0 = new DecorateTextAdapter();
        textAdapter0.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the item that is already selected skips the request and only closes the
                // dropdown.
                if (textAdapter0.getCurrentSelect() != position) {
                    textAdapter0.setCurrentSelect(position);
                    decorateStyleId = textAdapter0.getItem(position).getId();
                    // Writes the picked title into tab 0, so the tab shows the active filter
                    // instead of its default label.
                    mConditionAdapter.setData(0, textAdapter0.getItem(position).getTitle());
                    page = 1;
                    getData();
                }
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (myBottomDialog != null) {
                    myBottomDialog.dismiss();
                }
            }
        });
        //面积
        mTextAreaAdapter = new TextAreaAdapter();
        // Area options in square metres. The last one has no upper bound and is shown as "200m²以上"
        // by ConditionAdapter.
        mTextAreaAdapter.addData("1-60");
        mTextAreaAdapter.addData("60-120");
        mTextAreaAdapter.addData("120-200");
        mTextAreaAdapter.addData("200");

        mTextAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (mTextAreaAdapter.getCurrentSelect() != position) {
                    mTextAreaAdapter.setCurrentSelect(position);
                    mConditionAdapter.setData(1, mTextAreaAdapter.getItem(position));
                    String item = mTextAreaAdapter.getItem(position);
                    // "60-120" becomes "60" and "120". "200" has no dash, so the range becomes 200
                    // to String.valueOf(Integer.MAX_VALUE), an open upper end.
                    if (item.contains("-")) {
                        house_area_param1 = item.split("-")[0];
                        house_area_param2 = item.split("-")[1];
                    } else {
                        house_area_param1 = item;
                        house_area_param2 = String.valueOf(Integer.MAX_VALUE);
                    }
                    page = 1;
                    getData();
                }
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (myBottomDialog != null) {
                    myBottomDialog.dismiss();
                }
            }
        });

        textAdapter2 = new ApartmentAdapter();
        textAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (textAdapter2.getCurrentSelect() != position) {
                    textAdapter2.setCurrentSelect(position);
                    houseTypeId = textAdapter2.getItem(position).getId();
                    mConditionAdapter.setData(2, textAdapter2.getItem(position).getTypeName());
                    page = 1;
                    getData();
                }
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (myBottomDialog != null) {
                    myBottomDialog.dismiss();
                }
            }
        });

        textAdapter3 = new TextTypeAdapter();
        textAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (textAdapter3.getCurrentSelect() != position) {
                    textAdapter3.setCurrentSelect(position);
                    decorateTypeId = textAdapter3.getItem(position).getId();
                    mConditionAdapter.setData(3, textAdapter3.getItem(position).getTitle());
                    page = 1;
                    getData();
                }
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (myBottomDialog != null) {
                    myBottomDialog.dismiss();
                }
            }
        });

        // Tab labels at positions 0 to 2. showCondition picks the dropdown by this position, and
        // ConditionAdapter formats position 1 as an area.
        mConditionAdapter = new ConditionAdapter();
        mConditionAdapter.addData("装修风格");
        mConditionAdapter.addData("面积");
        mConditionAdapter.addData("户型");

        // Three columns, so the three tabs sit in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mCondition.setLayoutManager(layoutManager);
        mCondition.setAdapter(mConditionAdapter);

        mConditionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                mConditionAdapter.setCurrentSelect(position);
                showCondition(position);

            }
        });
    }

    /**
     * Builds a fresh single-list popup for the tapped tab and reuses the shared option adapter.
     * Its selection highlight therefore carries over between openings.
     */
    private void showCondition(int position) {
        View inflate = View.inflate(getActivity(), R.layout.recyclerview_only_layout, null);
        RecyclerView recyclerView = inflate.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        if (position == 0) {
            recyclerView.setAdapter(textAdapter0);
        } else if (position == 1) {
            recyclerView.setAdapter(mTextAreaAdapter);
        } else if (position == 2) {
            recyclerView.setAdapter(textAdapter2);
        } else {
            recyclerView.setAdapter(textAdapter3);
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Example: 4 area options are at most 6, so the popup wraps its content. A list of 7 or
        // more is capped at 300dp and scrolls.
        if (recyclerView.getAdapter().getItemCount() > 6) {
            height = DisplayUtil.dp2px(getContext(), 300);
        }
        // Anchored just under the tab bar at full width. The reference is kept so item clicks can
        // dismiss it.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(inflate)
                //显示的布局
                .size(ViewGroup.LayoutParams.MATCH_PARENT, height)
                .create()
                .showAsDropDown(mCondition, 0, 0);
    }

    /**
     * 列表
     */

    private void initRecyclerview() {
        // Sets up the vertical list with 10dp transparent gaps, an empty view, a collection button
        // per row and tap-to-detail.
        mAdapter = new InspirationAdapter();
        LinearLayoutManager linearLayout = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayout);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(getActivity(), LinearLayoutManager.VERTICAL, DensityUtils.dp2px(getActivity(), 10), R.color.colorTransparent));
        // Zero change duration makes notifyItemChanged redraw a toggled collection icon at once,
        // without a cross-fade.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter.setEmptyView(R.layout.empty_layout);
        //条目点击
        mAdapter.addChildClickViewIds(R.id.collection_img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.collection_img) {//收藏
                    // Stored before the login check, so the reply to collectionInspiration updates
                    // this row.
                    clickPos = position;
                    // Guests are sent to login and no request is made.
                    if (!SaveData.isLogin()) {
                        ToastUtil.showShortSafe("请先登录");
                        NewLoginActivity.start(getActivity());
                    } else {
                        mPresenter.collectionInspiration(mAdapter.getItem(position).getId(), SaveData.getUserID());
                    }
                }
            }
        });
        //点击跳转详情
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Remembered so that event 1016, posted from elsewhere, can toggle this row's
                // collection state.
                clickPos = position;
                DetailInspirationWithGoodsActivity.start(getContext(), mAdapter.getItem(position).getId());
            }
        });
        //滚动加载图片
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }
            }
        });
    }

    /**
     * 大图
     */

    private void initGallery() {
        // Horizontal carousel showing one card at a time with zoom applied after layout.
        // CenterScrollListener and PagerSnapHelper together bring a card to rest in the center.
        carouselLayoutManager = new CarouselLayoutManager(LinearLayoutManager.HORIZONTAL);
        carouselLayoutManager.setMaxVisibleItems(1);
        carouselLayoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());

        mSpeedRecyclerView.setLayoutManager(carouselLayoutManager);
        mSpeedRecyclerView.addOnScrollListener(new CenterScrollListener());
        new PagerSnapHelper().attachToRecyclerView(mSpeedRecyclerView);

        mBigImgAdapter = new InspirationBigImgAdapter();
        mSpeedRecyclerView.setAdapter(mBigImgAdapter);
        // Change animations are turned off, so card updates redraw in place instead of fading.
        mSpeedRecyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mSpeedRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mBigImgAdapter.setEmptyView(R.layout.empty_layout);
        // Swipe gestures on the cards come from LikeItemTouchHelperCallback, which is given the
        // carousel adapter.
        LikeItemTouchHelperCallback likeItemTouchHelperCallback = new LikeItemTouchHelperCallback(mBigImgAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(likeItemTouchHelperCallback);
        itemTouchHelper.attachToRecyclerView(mSpeedRecyclerView);

        //左右滑动
        mBigImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    // Taps on bottom_view are caught here and do nothing.
                    case R.id.bottom_view:
                        break;
                    case R.id.img:
                        // Only the centered card opens its detail. Tapping a side card scrolls it
                        // to the center first.
                        if (carouselLayoutManager.getCenterItemPosition() == position) {
                            // indexOf finds the same record in the list adapter, so clickPos
                            // refers to a list row. It is -1 if the record is missing there.
                            clickPos = mAdapter.getData().indexOf(mBigImgAdapter.getItem(position));
                            AppManager.getInstance().openActivity(DetailInspirationActivity.class, mBigImgAdapter.getItem(position).getId());
                        } else {
                            mSpeedRecyclerView.smoothScrollToPosition(position);
                        }
                        break;
                }
            }
        });
        // A tap on the card body opens DetailInspirationWithGoodsActivity, while the image child
        // above opens DetailInspirationActivity. Both use the same center check.
        mBigImgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (carouselLayoutManager.getCenterItemPosition() == position) {
                    clickPos = mAdapter.getData().indexOf(mBigImgAdapter.getItem(position));
                    DetailInspirationWithGoodsActivity.start(getContext(), mBigImgAdapter.getItem(position).getId());
                } else {
                    mSpeedRecyclerView.smoothScrollToPosition(position);
                }
            }
        });
        //滚动加载图片
        mSpeedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeRequests();
                } else {
                    ImageLoader.pauseRequests();
                }

                // Prefetches when the second-to-last card is centered and still. Example: with 10
                // cards, settling on index 8 loads page 2 if totalPage > 1.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && carouselLayoutManager.getCenterItemPosition() == mBigImgAdapter.getData().size() - 2) {
                    //显示为倒数第二个的时候加载
                    if (page < totalPage) {
                        page += 1;
                        getData();
                    }
                }
            }
        });
    }

    /**
     * Filter tab bar adapter. The selected tab turns orange with an orange arrow, and the others
     * stay grey.
     */
    class ConditionAdapter extends BaseSingleSelectAdapter<String> {

        public ConditionAdapter() {
            super(R.layout.item_condition);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, String item) {
            if (getCurrentSelect() == baseViewHolder.getLayoutPosition()) {
                baseViewHolder.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(), R.color.colorf6b25a));
                baseViewHolder.setImageResource(R.id.img, R.mipmap.arrow_down);
            } else {
                baseViewHolder.setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(), R.color.color333333));
                baseViewHolder.setImageResource(R.id.img, R.mipmap.arrow_down_grey);
            }
            // The area tab adds units: "200" becomes "200m²以上", "60-120" becomes "60-120m²", and
            // the default label "面积" is left as is.
            if (baseViewHolder.getLayoutPosition() == 1) {
                if (item.startsWith("200")) {
                    baseViewHolder.setText(R.id.tv_text, item + "m²以上");
                } else {
                    if (item.equals("面积")) {
                        baseViewHolder.setText(R.id.tv_text, item);
                    } else {
                        baseViewHolder.setText(R.id.tv_text, item + "m²");
                    }
                }
            } else {
                baseViewHolder.setText(R.id.tv_text, item);
            }
        }
    }


    /**
     * Flies the card at position off to the left with a tilt, then tells the carousel adapter that
     * the position is gone. The view holder must be laid out at that position, or viewHolder is
     * null.
     */
    private void swipeLeft(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        int rightX = getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        int dragViewWidth = viewHolder.itemView.getWidth(); // view的宽

        LikeItemTouchHelperCallback.takeViewTopInRec(recyclerView, viewHolder, true);
        View contentView = viewHolder.itemView;
        // Rotates to -30 degrees from the current angle. swipeRight uses +30 for the mirror
        // motion.
        ValueAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("rotation", -30f));
        rotate.setDuration(300);
        //x方向平移acr
        ValueAnimator slideX = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("translationX", 0, -(rightX + dragViewWidth)));

        //y方向平移acr
        ValueAnimator slideY = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("translationY", 0, DisplayUtil.dp2px(getActivity(), 53)));
        // Rotation finishes in 300ms while both slides take 500ms, so the card stops turning
        // before it leaves the screen.
        slideX.setDuration(500);
        slideY.setDuration(500);

        // Accelerating motion, so the card starts slowly and speeds up as it leaves. It moves a
        // full screen width plus its own width, which carries it fully off screen.
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(rotate, slideX, slideY);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A position still inside the adapter gets an item-removed animation. Otherwise
                // the whole carousel is redrawn.
                if (position < mBigImgAdapter.getItemCount()) {
                    mBigImgAdapter.notifyItemRemoved(position);
                } else {
                    mBigImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Mirror of swipeLeft. The card tilts to +30 degrees and slides right by screen width plus its
     * own width, dropping 53dp, before the same removal notice.
     */
    private void swipeRight(RecyclerView recyclerView, int position) {
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition(position);
        int rightX = getResources().getDisplayMetrics().widthPixels; // 屏幕宽度
        int dragViewWidth = viewHolder.itemView.getWidth(); // view的宽
        LikeItemTouchHelperCallback.takeViewTopInRec(recyclerView, viewHolder, true);
        View contentView = viewHolder.itemView;

        ValueAnimator rotate = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("rotation", 30f));
        rotate.setDuration(300);
        //x方向平移acr
        ValueAnimator slideX = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("translationX", 0, rightX + dragViewWidth));
        //y方向平移acr
        ValueAnimator slideY = ObjectAnimator.ofPropertyValuesHolder(contentView, PropertyValuesHolder.ofFloat("translationY", 0, DisplayUtil.dp2px(getActivity(), 53)));
        slideX.setDuration(500);
        slideY.setDuration(500);

        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateInterpolator());
        set.playTogether(rotate, slideX, slideY);
        set.start();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Same end rule as swipeLeft: notify removal if the position is in range, else
                // redraw everything.
                if (position < mBigImgAdapter.getItemCount()) {
                    mBigImgAdapter.notifyItemRemoved(position);
                } else {
                    mBigImgAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }
}
