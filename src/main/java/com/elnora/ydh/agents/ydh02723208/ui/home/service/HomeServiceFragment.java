/*
 * Drives a home tab that combines a banner carousel, a village search grid and entry points to
 * quotation, mall and chat screens. Text typed in the search box goes to the presenter's
 * matchVillage, and the presenter answers through showVillage. The nearby button instead asks for
 * location permission and sends coordinates to getNearVillage, which answers through
 * getVillageSuccess. Both answers show at most six names and switch between the grid and the empty
 * tip. The consult buttons store a service type in mServiceType and request an IM role. That same
 * type is requested again when a session-change event arrives. Banner clicks are sent to
 * destination screens by their numeric type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.service;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.popup.HomeOfferPopup;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.HomeSearchVillageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.QuickQuotationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.BannerPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.BannerView;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.MallHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.DecorationQuotationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.obtalio.sessionim.event.SessionChangeUserEvent;
import com.obtalio.sessionim.ui.ChatActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.oldMvp.activity.PermissionManager;
import com.obtalio.tbcommon.utils.SPUtils;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeServiceFragment extends BaseMvpFragment<HomeServicePresenter> implements HomeServiceView, BannerView {

    @BindView(R.id.head_status_lin)
    View headStatusLin;
    @BindView(R.id.mBannerView)
    Banner mBanner;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEtSearch)
    EditText mEtSearch;
    @BindView(R.id.mTvMoreCase)
    TextView mTvMoreCase;
    @BindView(R.id.mClear)
    ImageView mClear;
    @BindView(R.id.mTvTip)
    TextView mTvTip;
    @BindView(R.id.mLayoutTip)
    View mLayoutTip;
    /**
     * Filled by showVillage and getVillageSuccess; its item count decides whether the empty tip is
     * shown.
     */
    private HomeSearchVillageAdapter mAdapter;
    /**
     * Separate presenter for the carousel; it is created in initView, and initData uses it, so
     * initView must run first.
     */
    private BannerPresenter mBannerPresenter;


    @Override
    protected HomeServicePresenter initPresenter(UIController uiController) {
        return new HomeServicePresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_home_service;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sets the spacer height to the status bar height so the content starts below the status
        // bar.
        ViewUtils.setViewHeight(headStatusLin, TBApplication.getInstance().getCurrentStatusHeight());
        mBannerPresenter = new BannerPresenter(mUIController, this);
        initRecyclerView();

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text shows the clear button, sets the adapter highlight keyword and
                // searches, except for the fixed text that the nearby button writes, because that
                // path fills the grid from location instead.
                if (s.toString().length() > 0) {
                    mClear.setVisibility(View.VISIBLE);
                    mAdapter.setKeyWord(s.toString());
                    if (!TextUtils.equals("附近小区", s.toString())) {
                        mPresenter.matchVillage(s.toString());
                    }
                } else {
                    // Emptied text hides the clear button and goes through showVillage(null),
                    // which clears the grid and shows the empty tip.
                    mClear.setVisibility(View.GONE);
                    showVillage(null);
                }
            }
        });
        // Returning true consumes every editor action; only the search action hides the keyboard
        // and runs a search, even when the text is empty.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftInputUtils.hideSoftInput(getActivity());
                mAdapter.setKeyWord(mEtSearch.getText().toString());
                mPresenter.matchVillage(mEtSearch.getText().toString());
            }
            return true;
        });
        /**
         * 是否提示了专家核价
         */
        if (TextUtils.isEmpty(SPUtils.getString("guide", ""))) {
            // The popup is shown only while the "guide" preference is empty; dismissing it stores
            // "1", so later launches skip it.
            HomeOfferPopup offerPopup = new HomeOfferPopup(getActivity());
            offerPopup.show();
            offerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    SPUtils.saveString("guide", "1");
                }
            });
        }
    }

    @Override
    public void initData() {
        // Asks for the banner set named by this fixed string; the reply arrives in showBanner.
        mBannerPresenter.getBanner("APP首页轮播");
    }


    private void initRecyclerView() {
        mAdapter = new HomeSearchVillageAdapter();
        // Two-column grid with spacing of 55 and 30 mm converted to pixels for the current screen.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 55), AutoSizeUtils.mm2px(getActivity(), 30), true));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The click goes through only when ClickUtil.isFastClick() returns true; it then opens
            // a quick quotation for the village name that was tapped.
            if (ClickUtil.isFastClick()) {
                QuickQuotationActivity.start(getActivity(), mAdapter.getItem(position));
            }
        });
    }

    @OnClick({R.id.mTvMoreCase, R.id.mClear, R.id.mTvFree, R.id.mLayoutConsult, R.id.mLayoutMall, R.id.mTvGoMall, R.id.mTvNear, R.id.mTv2Consult})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mTvFree:
                if (ClickUtil.isFastClick()) {
                    // The free-quote screen needs a login; without one the user is sent to the
                    // login screen.
                    if (SaveData.isLogin()) {
                        DecorationQuotationActivity.start(getActivity());
                    } else {
                        NewLoginActivity.start(getActivity());
                    }
                }
                break;
            case R.id.mLayoutConsult:
            case R.id.mTv2Consult:
                // The type is stored before the request so that changeImUser can ask for the same
                // role again later.
                mServiceType = "1";
                mPresenter.getImRole("1");
                break;
            case R.id.mLayoutMall:
            case R.id.mTvGoMall:
                if (ClickUtil.isFastClick()) {
                    MallHomeActivity.start(getActivity());
                }
                break;
            case R.id.mTvNear:
                // The keyword is cleared before the fixed text is written; the text watcher sees
                // that text and skips matchVillage, and location() then fills the grid.
                mAdapter.setKeyWord("");
                mEtSearch.setText("附近小区");
                mEtSearch.setSelection(mEtSearch.getText().length());
                location();
                break;
            case R.id.mClear:
                // Clearing the text runs the watcher's empty branch, which clears the grid; the
                // more-cases link is then hidden as well.
                mEtSearch.setText("");
                SoftInputUtils.hideSoftInput(getActivity());
                mTvMoreCase.setVisibility(View.GONE);
                break;
            case R.id.mTvMoreCase:
                if (ClickUtil.isFastClick()) {
                    // Opens the full quotation list for the current search text, with the flag set
                    // to true.
                    QuickQuotationActivity.start(getActivity(), mEtSearch.getText().toString(), true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the last consult type chosen; it stays null until a consult button is tapped.
     */
    private String mServiceType;

    @Override
    public void getImRole(HomeServiceEntity entity) {
        // A null entity is ignored, so no chat opens when the role lookup returns nothing.
        if (entity != null) {
            ChatActivity.start(getContext(), entity.huanxinId, entity.name, entity.icon, entity.roleDesc, true);
        }
    }


    @Override
    public void showVillage(List<String> data) {
        try {
            // Resets the tip text to the search wording, since getVillageSuccess may have replaced
            // it with the nearby wording.
            mTvTip.setText(R.string.offer_str);
            if (data != null) {
                if (data.size() > 6) {
                    mTvMoreCase.setVisibility(View.VISIBLE);
                    mAdapter.setList(data.subList(0, 6));
                } else {
                    mTvMoreCase.setVisibility(View.GONE);
                    mAdapter.setList(data);
                }
            } else {
                mAdapter.setList(null);
            }

            // The empty tip is shown exactly when the adapter holds no rows, including after a
            // null list.
            if (mAdapter.getItemCount() > 0) {
                mLayoutTip.setVisibility(View.GONE);
            } else {
                mLayoutTip.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

    }


    @Override
    public void getVillageSuccess(List<VillageEntity> records) {
        try {
            mTvMoreCase.setVisibility(View.GONE);
            mTvTip.setText(R.string.near_village_offer);
            List<String> list = new ArrayList<>();
            if (records != null) {
                for (VillageEntity entity : records) {
                    list.add(entity.title);
                    if (list.size() >= 6) break;
                }
            }
            mAdapter.setList(list);
            if (mAdapter.getItemCount() > 0) {
                mLayoutTip.setVisibility(View.GONE);
            } else {
                mLayoutTip.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeImUser(SessionChangeUserEvent event) {
        mPresenter.changeIMRole(mServiceType);
    }


    private void location() {
        // Asks for location permission; after it is granted, each location the listener receives
        // sends its latitude and longitude, as strings, to getNearVillage.
        new RTPermission.Builder()
                .permissions(PermissionManager.LOCATION)
                .start(getActivity(), new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] allGrantedPermission) {
                        TBApplication.getInstance().locationManage.initLocationOption(new BDAbstractLocationListener() {
                            @Override
                            public void onReceiveLocation(BDLocation bdLocation) {
                                mPresenter.getNearVillage(String.valueOf(bdLocation.getLatitude()), String.valueOf(bdLocation.getLongitude()));
                            }
                        });
                    }

                    @Override
                    public void onDeined(String[] deniedPermission) {

                    }
                });
    }

    @Override
    public void showBanner(List<BannerBean> bannerList) {
        // A null list leaves the banner untouched; otherwise it auto-plays, and a click passes the
        // banner at that position to onItemClick.
        if (bannerList != null) {
            mBanner.setImageLoader(new BannerGlideLoader()).setImages(bannerList)
                    .setOnBannerListener(position -> onItemClick(bannerList.get(position)))
                    .isAutoPlay(true)
                    .start();
        }
    }

    private void onItemClick(BannerBean bannerBean) {
        if (bannerBean == null) return;
        String biz = bannerBean.getUrl();
        // A banner with no URL shows a toast and does not navigate.
        if (TextUtils.isEmpty(biz)) {
            ToastUtils.makeText("暂无内容");
            return;
        }
        jump(bannerBean.getType(), biz);
    }

    // Banner jump types: 0 web, 1 product, 2 article, 3 plan, 4 group detail, 10 group home
    private void jump(int type, String obj) {
        // Types not listed in the comment above fall through and do nothing; type 10 ignores the
        // passed value.
        switch (type) {
            case 1:
                DetailOfGoodsActivity.start(obj);
                break;
            case 0:
                WebActivity.start(obj, "");
                break;
            case 2:
                ArticleDetail2Activity.start(obj);
                break;
            case 4:
                GroupShoppingDetailActivity.start(getContext(), obj);
                break;
            case 3:
                PlanDesignDetailActivity.start(getContext(), 1, obj);
                break;
            case 10:
                GroupShoppingHomeActivity.start(getContext());
                break;
        }
    }
}
