/*
 * Shows one inspiration case, identified by the id given to start, with a collapsing header and
 * two swipeable pages: a case introduction and related goods. initData sends the presenter
 * requests, and the presenter calls back showInspirationDetail and collectionInspiration, which
 * fill the header and flip the collection icon. Detail content, collection changes and
 * goods-selection actions are posted as EventMsg codes on the default EventBus. onUserInfoUpdated
 * listens for codes that reset the buy and select-all labels. Every bound click goes through
 * handle, where the collection, designer, select, buy and cart actions open the login screen when
 * isLogin is false.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.base.arcview.PerfectArcView;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.AppBarStateChangeEvent;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.DesignerInfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.LocationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.fragment.InspirationGoodsFragment;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.fragment.WebFragment;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.jaeger.library.StatusBarUtil;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements InspirationDetailView so the presenter created in initPresenter can push its results
 * back into this screen's callbacks.
 */
public class DetailInspirationWithGoodsActivity extends BaseMvpActivity<InspirationDetailPresenter> implements InspirationDetailView {

    @BindView(R.id.head_status_lin)
    View headLin;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.collection_img)
    ImageView collection_img;
    @BindView(R.id.head_img)
    ImageView mHead;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.house_type)
    TextView house_type;
    @BindView(R.id.tv_style)
    TextView tv_style;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_designer_name)
    TextView mName;
    @BindView(R.id.img_3d)
    ImageView img_3d;
    @BindView(R.id.arc_view)
    PerfectArcView arc_view;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager mViewPager;
    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.share)
    ImageView mShare;

    @BindView(R.id.view_menu)
    View view_menu;
    @BindView(R.id.check_all)
    TextView mCheckAll;
    @BindView(R.id.tv_choose_goods)
    TextView tvChooseGoods;

    @BindView(R.id.shop_car)
    View shop_car;


    /**
     * Built in initView from the two text tabs and linked to mViewPager, so tab taps and page
     * swipes stay in step.
     */
    private NavigationController tabControll;
    /**
     * Inspiration id read from the "p0" extra; it is reused for the goods page, both presenter
     * requests and the collection toggle.
     */
    private String mId;
    /**
     * Last detail returned by the presenter, null until showInspirationDetail runs; the designer
     * and location handlers check it for null before reading it.
     */
    private InspirationBean mInspirationBean;

    /**
     * Launch helper. The id travels under the "p0" key, which initView reads back, so both places
     * must use the same key.
     */
    public static void start(Context mContext, String id){
        Intent intent = new Intent(mContext,DetailInspirationWithGoodsActivity.class);
        intent.putExtra("p0",id);
        mContext.startActivity(intent);
    }
    @Override
    public InspirationDetailPresenter initPresenter(UIController controller) {
        return new InspirationDetailPresenter(controller,this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mId = getIntent().getStringExtra("p0");
        mViewPager.setNoScroll(false);
        // Both spacer views take the status bar height from the application, so the header content
        // starts below the status bar.
        ViewUtils.setViewHeight(headLin, TBApplication.getInstance().getCurrentStatusHeight());
        ViewUtils.setViewHeight(status_view, TBApplication.getInstance().getCurrentStatusHeight());
        //设置折叠监听
        mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeEvent() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state,int offset) {
                // Only COLLAPSED selects light mode; any other state reported by
                // AppBarStateChangeEvent takes the dark-mode branch.
                if (state == State.COLLAPSED) {
                    //修改状态栏颜色为黑色
                    StatusBarUtil.setLightMode(DetailInspirationWithGoodsActivity.this);
                }else {
                    //修改状态栏颜色为白色
                    StatusBarUtil.setDarkMode(DetailInspirationWithGoodsActivity.this);

                }}
        });
        // Page order matters. Index 0 is the web introduction, created with an empty string; the
        // real content is only posted later as event 1028 in showInspirationDetail. Index 1 is the
        // goods list for mId, and onPageSelected relies on this index.
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(WebFragment.getInstance(""));
        fragments.add(InspirationGoodsFragment.getInstance(mId));
        // The adapter hands back the prebuilt instances from the list instead of creating a new
        // fragment for each position.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // A limit equal to the page count (2) keeps both fragments alive while the other page is
        // shown, so the goods page keeps its state across swipes.
        mViewPager.setOffscreenPageLimit(fragments.size());
        // Tab titles are added in the same order as the fragments list: tab 0 for the
        // introduction, tab 1 for goods.
        tabControll = pageNavigation.custom()
                .addItem(initTabItem("案例简介"))
                .addItem(initTabItem("相关商品"))
                .build();
            tabControll.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Position 1 is the goods page. The selection menu and the cart entry are shown
                // only there, and they are hidden again when page 0 is selected.
                if(position==1){
                    view_menu.setVisibility(View.VISIBLE);
                    shop_car.setVisibility(View.VISIBLE);
                }else{
                    view_menu.setVisibility(View.GONE);
                    shop_car.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Both colour arguments use color333333, so the two title colours set here are the same.
     */
    private TextTab initTabItem(String title) {
        TextTab textTab = new TextTab(this);
        textTab.setTitle(title);
        textTab.setTextBold(true);
        textTab.setTitleColor(ContextCompat.getColor(this, R.color.color333333), ContextCompat.getColor(this, R.color.color333333));
        return textTab;
    }


    @Override
    public void initData() {
        // Both requests use mId, which initView fills from the intent. The detail result comes
        // back through showInspirationDetail.
        mPresenter.detailByInspirationId(mId, SaveData.getUserID());
        mPresenter.inspirationVisitsNumAdd(mId);
    }

    @Override
    public void showInspirationDetail(InspirationBean bean) {
        mInspirationBean = bean;
        // A null result counts as a failed load: a toast is shown and the screen closes without
        // touching any view.
        if(bean == null){
            showToast("获取失败");
            finish();
        }else{
            // TextUtils.isEmpty also covers null, so a missing title, village name or house type
            // is shown as empty text.
            tv_name.setText(TextUtils.isEmpty(mInspirationBean.getTitle()) ? "" : mInspirationBean.getTitle());
            location.setText(TextUtils.isEmpty(mInspirationBean.getVillageName()) ? "" :mInspirationBean.getVillageName());
            // The area is concatenated with its unit; for example, 120 becomes "120m²".
            tv_area.setText(mInspirationBean.getHouseArea()+"m²");
            house_type.setText(TextUtils.isEmpty(mInspirationBean.getHouseTypeName()) ? "" : mInspirationBean.getHouseTypeName());
            // Style names separated by 、 are shown with | separators; for example, "A、B" becomes
            // "A|B".
            tv_style.setText(!TextUtils.isEmpty(mInspirationBean.getDecorateStyleName()) ? mInspirationBean.getDecorateStyleName().replace("、","|") : "");
            // The 3D button shows only when a three-image URL exists; clicking it in handle opens
            // that URL in WebActivity.
            img_3d.setVisibility(TextUtils.isEmpty(mInspirationBean.getThreeImage()) ? View.GONE : View.VISIBLE);
            arc_view.setImageUrl(ImageConfig.NETWORK_IMAGE_HEAD + mInspirationBean.getBigImage());
            // Icon mapping: null or true shows icon_collection_normal, and false shows
            // icon_collection_press. collectionInspiration applies the same mapping after it
            // toggles the flag.
            collection_img.setImageResource(mInspirationBean.getCollection() == null ? R.mipmap.icon_collection_normal : mInspirationBean.getCollection() ? R.mipmap.icon_collection_normal : R.mipmap.icon_collection_press);
            GlideUtils.circleNetWorkShow(this,ImageConfig.NETWORK_IMAGE_HEAD+mInspirationBean.getDesignHead(),R.mipmap.icon_head_default,mHead);
            mName.setText("示例官方设计师　"+mInspirationBean.getDesignName());
            //发送灵感详情内容
            EventMsg eventMsg = new EventMsg(1028);
            // The content is posted on the default EventBus rather than handed to the first
            // fragment directly. Because this is a plain post, only subscribers registered at that
            // moment receive it.
            eventMsg.setData(bean.getContent());
            EventBus.getDefault().post(eventMsg);
        }

    }



    @Override
    public void collectionInspiration(String message) {
        // Any non-empty message is treated as a completed toggle. An empty or null message changes
        // neither the flag nor the icon.
        if(!TextUtils.isEmpty(message)){
            showToast(message);
            if (mInspirationBean == null) {
                return;
            }
            // Flips the stored flag locally instead of fetching the detail again. A null flag
            // becomes false, so a toggle from an unknown state always lands on false.
            mInspirationBean.setCollection(mInspirationBean.getCollection() == null ? false : !mInspirationBean.getCollection());
            collection_img.setImageResource(mInspirationBean.getCollection() == null ? R.mipmap.icon_collection_normal : mInspirationBean.getCollection() ? R.mipmap.icon_collection_normal : R.mipmap.icon_collection_press);
            //更新灵感收藏
            EventMsg eventMsg = new EventMsg(1016);
            // Code 1016 carries the inspiration id as its parameter for any subscriber on the
            // default bus.
            eventMsg.setmPara(mInspirationBean.getId());
            EventBus.getDefault().post(eventMsg);
        }
    }

    /**
     * Shows a bottom dialog with a four-column grid filled from InitDatas.initShare. Choosing an
     * entry or tapping cancel dismisses the dialog, and the listeners set here do nothing else.
     */
    private void showShareDialog() {
        View weatherLayout = View.inflate(this, R.layout.share_dialog_layout, null);
        final MyBottomDialog weatherDialog = new MyBottomDialog(this);
        weatherDialog.setContentView(weatherLayout);
        weatherDialog.inDuration(300);
        weatherDialog.outDuration(300);
        weatherDialog.show();
        ShareAdapter shareAdapter = new ShareAdapter();
        shareAdapter.addData(InitDatas.initShare());
        shareAdapter.setOnItemClickListener((adapter, view, position) -> weatherDialog.dismiss());
        RecyclerView recyclerView = weatherLayout.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(shareAdapter);
        weatherLayout.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weatherDialog.dismiss();

            }
        });
    }
    /**
     * Single click entry for the ten bound ids. The ViewBinding class forwards each debounced
     * click here, and the switch chooses the action by view id.
     */
    @OnClick({R.id.back, R.id.collection_img, R.id.designer_view, R.id.share, R.id.check_all, R.id.tv_choose_goods,R.id.to_designer,R.id.img_3d,R.id.location,R.id.shop_car})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.share:
                showShareDialog();
                break;
            case R.id.collection_img:
                // Collection needs a logged-in user; otherwise a toast comes before the login
                // screen. The presenter's answer arrives in collectionInspiration.
                if (isLogin()) {
                    mPresenter.collectionInspiration(mId, SaveData.getUserID());
                } else {
                    ToastUtil.showShortSafe("请先登录");
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.designer_view:
                // Does nothing until the detail has loaded with a designer id. A logged-out user
                // goes to the login screen without a toast.
                if (mInspirationBean != null && !TextUtils.isEmpty(mInspirationBean.getDesignerId())) {
                    if (isLogin()) {
                        DesignerInfoActivity.start(mInspirationBean.getDesignerId());
                    } else {
                        NewLoginActivity.start(this);
                    }
                }
                break;
            case R.id.check_all:
                if (isLogin()) {
                    // The button's own text holds the state, and "全选" means not yet all selected.
                    // Selecting all relabels the buy button "购买" and posts 1019. The other branch
                    // posts 1020 and returns the buy button to "取消选购".
                    if(mCheckAll.getText().toString().equals("全选")){
                        //全选
                        mCheckAll.setText("取消全选");
                        tvChooseGoods.setText("购买");
                        //通知全选
                        EventMsg eventMsg = new EventMsg(1019);
                        EventBus.getDefault().post(eventMsg);
                    }else{
                        //取消全选
                        tvChooseGoods.setText("取消选购");
                        mCheckAll.setText("全选");
                        EventMsg eventMsg = new EventMsg(1020);
                        EventBus.getDefault().post(eventMsg);
                    }
                }else{
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.tv_choose_goods:
                if (isLogin()) {
                    // tvChooseGoods cycles by its text. "选购" enters selection mode, shows
                    // check-all and posts 1021. "取消选购" leaves it, hides check-all and posts 1022.
                    // Any other text, such as "购买" after select-all, posts 1025 and leaves the
                    // labels unchanged. Example: 选购, tap, 取消选购; tap check-all, 购买; tap, event
                    // 1025.
                    if(tvChooseGoods.getText().toString().equals("选购")) {
                        //显示全选按钮
                        tvChooseGoods.setText("取消选购");
                        mCheckAll.setVisibility(View.VISIBLE);
                        EventMsg eventMsg = new EventMsg(1021);
                        EventBus.getDefault().post(eventMsg);
                    }else if(tvChooseGoods.getText().toString().equals("取消选购")){
                        tvChooseGoods.setText("选购");
                        mCheckAll.setVisibility(View.GONE);
                        EventMsg eventMsg = new EventMsg(1022);
                        EventBus.getDefault().post(eventMsg);
                    }else{
                        EventMsg eventMsg = new EventMsg(1025);
                        EventBus.getDefault().post(eventMsg);
                    }
                }else{
                    NewLoginActivity.start(this);
                }
                break;
            case R.id.img_3d:
                AppManager.getInstance().openActivity(WebActivity.class,mInspirationBean.getThreeImage(),"灵感详情");
                break;
            case R.id.location:
                // The map page opens only when the detail has loaded and both coordinates are
                // non-empty; the whole bean is passed to LocationActivity.
                if(mInspirationBean!=null && !TextUtils.isEmpty(mInspirationBean.getLat()) && !TextUtils.isEmpty(mInspirationBean.getLng())){
                    AppManager.getInstance().openActivity(LocationActivity.class, mInspirationBean);
                }
                break;
            case R.id.shop_car:
                //判断是否登录
                if (isLogin()) {
                    ShoppingTrolleyActivity.start(this);
                }else{
                    NewLoginActivity.start(this);
                }
                break;
        }
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.detail_inspiration_with_goods_layout;
    }

    //事件监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg eventMsg) {
        // Runs on the main thread because of ThreadMode.MAIN, so views can be changed directly.
        // Each code sets a fixed pair: 1023 gives 购买/全选, 1024 gives 取消选购/全选, 1026 gives 购买/取消全选.
        // Check-all visibility is left as it is, and other codes are ignored.
        int msg = eventMsg.getMsg();
        switch (msg){
            case 1023:
                tvChooseGoods.setText("购买");
                mCheckAll.setText("全选");
                break;
            case 1024:
                tvChooseGoods.setText("取消选购");
                mCheckAll.setText("全选");
                break;
            case 1026:
                tvChooseGoods.setText("购买");
                mCheckAll.setText("取消全选");
                break;

        }
    }
}
