/*
 * Shows a paged product list for one category or brand, with sort buttons for sales, price and
 * discount, a horizontal brand strip and a right-hand drawer of filters. Sort taps, brand-strip
 * taps and closing the drawer all clear the current items, reset the page to 1 and call
 * startGetShopSetBeans, which turns the activity's fields into request params for the presenter.
 * The presenter answers through the ShopSetViewCallback methods. Product pages land in setBeans,
 * which the list and grid adapters share. Brand and filter data feed both the brand strip and the
 * ShopSetFilterModel shown in the drawer. Pull-to-refresh and load-more move the page index the
 * same way.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopTagBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopBrandAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopSetGridAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopSetLinAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopSetTagAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopSetFilterModel;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.ShopSetPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.PriceInputInterface;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.ShopSetViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.search.SearchBrandActivity;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @描述 商品分类列表展示
 */

public class ShopSetActivity extends TBActivity<ShopSetPresenter> implements ShopSetViewCallback {
    /**
     * Right-edge drawer that hosts the filter model's view; its close listener in init applies the
     * drawer's selections and reloads.
     */
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.title) TextView title;
    /**
     * Uses a vertical list or a 2-column grid depending on showType; its adapter is linAdapter or
     * gridAdapter to match.
     */
    @BindView(R.id.shop_set_listView)
    RecyclerView listView;//商品列表
    /**
     * Horizontal row of the 12 tag beans built locally in initData.
     */
    @BindView(R.id.shop_set_hot_tag)
    RecyclerView tagListView;
    /**
     * Horizontal brand strip backed by showShopBrandBeans, not by the full brandBeans list.
     */
    @BindView(R.id.shop_set_sort_listView)
    RecyclerView brandListView;
    /**
     * The sort-bar texts and icons below are restyled only through switchFilter and clearFilter.
     */
    @BindView(R.id.shop_set_discount_text)
    TextView discountFiltertext;
    @BindView(R.id.shop_set_discount_icon)
    ImageView discountFilterIcon;
    @BindView(R.id.shop_set_sales_text)
    TextView salesFilterText;
    @BindView(R.id.shop_set_sales_icon)
    ImageView salesFilterIcon;
    @BindView(R.id.shop_set_price_text)
    TextView priceFilterText;
    @BindView(R.id.shop_set_price_icon)
    ImageView priceFilterIcon;
    @BindView(R.id.layout_shop_set_filter_lin)
    LinearLayout filterLin;
    /**
     * Shown in place of listView whenever setBeans is null or empty; refresh() toggles the two
     * together.
     */
    @BindView(R.id.no_data_lin)
    LinearLayout notDataLin;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refresh;

    /**
     * Both adapters wrap the same setBeans list, so clearing or appending to it changes what
     * either one shows; refresh() tells the active one to redraw.
     */
    private ShopSetLinAdapter linAdapter;
    private ShopSetGridAdapter gridAdapter;
    private ShopSetTagAdapter tagAdapter;
    ShopBrandAdapter brandAdapter;
    /**
     * Full brand list from the server; it is also handed to the brand search screen.
     */
    List<ShopBrandBean> brandBeans;
    /**
     * Brands actually shown in the strip and the drawer: the first 8 of brandBeans at load, later
     * reordered by onActivityResult.
     */
    List<ShopBrandBean> showShopBrandBeans;
    private ShopSetFilterModel filterModel;

    private List<ShopSetBean> setBeans;
    private List<ShopTagBean> tagBeans;
    /**
     * Sent as categoryId when showMode is 0; when showMode is 1 it is sent as brandIds instead.
     */
    private String categoryId;

    /**
     * Normalised to 0 or 1 by getShopSetBundle; it decides whether the drawer's extra group and
     * the request treat selections as brands (0) or categories (1).
     */
    private int showMode=0;
    /**
     * 0 selects the linear list, any other value the grid; it starts at 1, so the grid shows
     * first.
     */
    private int showType =1;
    /**
     * Picks the group-buy detail screen in jumpShopInfo and is passed on to every presenter
     * request.
     */
    private boolean isGroupBuy=false;

    /**
     * 1-based page number; 1 means the next successful response replaces setBeans instead of
     * appending.
     */
    private int index=1;
    /**
     * Page size; a response with exactly this many items keeps load-more enabled.
     */
    private String number = "20";
    /**
     * A null bound is left out of the request; both are set by the filter model through
     * PriceInputInterface.
     */
    private Integer maxPrice=null;
    private Integer minPrice=null;

    /**
     * Snapshots of the drawer's selections, copied from filterModel each time the drawer closes;
     * brand-strip taps also rewrite currencyBrandIds.
     */
    private List<String> currencyBrandIds;
    private List<String> currencyIds;
    private List<String> currencySortIds;

    private int filterCode=0;//筛选条件代号 0默认 1价格 2折扣 3销量

    /**
     * Each sort state cycles 0 (off), -1 (first tap), 1 (second tap); only the one matching
     * filterCode affects the request.
     */
    private int isPriceCheck =0;
    private int isDiscount=0;
    private int isSales=0;

    /**
     * The presenter gets this activity as its callback, so its results come back through the
     * ShopSetViewCallback methods below.
     */
    @Override
    public ShopSetPresenter initViewCall() {
        return new ShopSetPresenter(this);
    }

    /**
     * Redraws only the adapter matching showType, then swaps the empty view and the list based on
     * whether setBeans has items.
     */
    @Override
    public void refresh() {
        if (showType==0){
            if (linAdapter!=null){
                linAdapter.refreshList(setBeans);
            }
        }else {
            if (gridAdapter!=null){
                gridAdapter.refreshList(setBeans);
            }
        }

        ViewUtils.setViewShow(notDataLin,setBeans==null||setBeans.size()<1);
        ViewUtils.setViewShow(listView,setBeans!=null&&setBeans.size()>0);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void crecateSaveInstance(Bundle bundle) {

    }

    /**
     * Any positive showMode is stored as 1, for example 5 becomes 1; zero and negative values are
     * stored unchanged.
     */
    public static Bundle getShopSetBundle(String categoryId, int showMode , boolean isGroupBuy){
        Bundle bundle=new Bundle();
        bundle.putString("categoryId",categoryId);
        if(showMode>0){
            showMode=1;
        }
        bundle.putInt("showMode",showMode);
        bundle.putBoolean("isGroupBuy",isGroupBuy);
        return bundle;
    }

    /**
     * Sets the status bar colours before handing the layout id to the base class.
     */
    @Override
    public int getLayout() {
        setStatusBackColor(R.color.colorFFFFFF);
        setStatusTextColor(true);
        return R.layout.activity_shop_set;
    }

    /**
     * Reads the launch extras written by getShopSetBundle and wires paging and the drawer-close
     * reload.
     */
    @Override
    public void init() {
        categoryId =getSaveBundle().getString("categoryId");
        showMode =getSaveBundle().getInt("showMode");
        isGroupBuy =getSaveBundle().getBoolean("isGroupBuy");

        // A scroll-to-end trigger from the base class loads the next page, the same way onLoadMore
        // does.
        setMoreListener(v -> {
            index+=1;
            startGetShopSetBeans();
        });

        // Closing the drawer is how drawer filters take effect: the selected ids are copied out of
        // filterModel, then the list restarts from page 1.
        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                currencyIds = filterModel.getCheckFilterIds();
                currencyBrandIds=filterModel.getBrandIds();
                currencySortIds=filterModel.getSortIds();
                // For example min 100 and max 50 shows a toast and skips the reload, while the
                // copied ids stay in place for the next request.
                if(minPrice!=null&&maxPrice!=null&&minPrice>maxPrice){
                    showToast("最小价格不能大于最大价格");
                    return ;
                }
                cleanShopSetBeans();
                index =1;
                startGetShopSetBeans();
            }
        });

        // Empties the drawer container; setDrawerLayout is what adds the filter model's view to
        // it.
        filterLin.removeAllViews();

    }

    @Override
    public void initTitle() {
        title.setText("商品列表");
    }

    /**
     * Builds both product adapters over one list, the filter drawer, the tag and brand strips and
     * the refresh layout, then fires the first requests.
     */
    @Override
    public void initData() {
        initListView();
        setBeans = new ArrayList<>();
        linAdapter = new ShopSetLinAdapter(setBeans);
        // A null bean is ignored; otherwise the tap opens the detail screen chosen by isGroupBuy.
        linAdapter.setClick((v, position, bean) -> {
            ShopSetBean shopSetBean = (ShopSetBean) bean;
            if(shopSetBean!=null){
                jumpShopInfo(shopSetBean.getId());
            }
        });
        gridAdapter = new ShopSetGridAdapter(setBeans);
        gridAdapter.setDataClickListener((v, position, bean) -> {
            ShopSetBean shopSetBean = (ShopSetBean) bean;
            if(shopSetBean!=null){
                jumpShopInfo(shopSetBean.getId());
            }
        });
        setListView();
        setDrawerLayout();
        BaseLinearLayoutManagerH tageLayoutManager = new BaseLinearLayoutManagerH(this);
        tageLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListView.setLayoutManager(tageLayoutManager);
        tagBeans= new ArrayList<>();
        // Replaces the empty list made just above with 12 locally built tag beans.
        tagBeans=InitDatas.initShopTagBeans(12);
        tagAdapter = new ShopSetTagAdapter(tagBeans);
        // Whenever the tag adapter reports a full data change, every tag's check flag is reset.
        tagAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                clearTagCheck();
            }
        });
        tagListView.setAdapter(tagAdapter);
        BaseLinearLayoutManagerH branLayoutManager = new BaseLinearLayoutManagerH(this);
        branLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        brandListView.setLayoutManager(branLayoutManager);
        brandBeans =new ArrayList<>();
        showShopBrandBeans=new ArrayList<>();
        brandAdapter=new ShopBrandAdapter(brandBeans);
        // Single-select: the old check state is read first, because clearBrandCheckStatus wipes
        // every check and currencyBrandIds. Tapping an unchecked brand A leaves currencyBrandIds
        // as [A] and A checked. Tapping A again leaves no brand id and A unchecked. The filter
        // model is told of the change, then the list reloads from page 1.
        brandAdapter.setClick((v, position, bean) -> {
            ShopBrandBean brandBean= (ShopBrandBean) bean;
            boolean isCheck=brandBean.isCheck();
            clearBrandCheckStatus();
            if(!isCheck){
                addBrandId(brandBean.getId());
            }
            brandBean.setCheck(!isCheck);
            brandAdapter.notifyDataSetChanged();
            changeFilterModelBrandStatus(brandBean.getId());
            cleanShopSetBeans();
            index=1;
            startGetShopSetBeans();
        });
        brandListView.setAdapter(brandAdapter);
        initRefresh();
        getDataRequest();
    }

    /**
     * Pull-down resets to page 1 without clearing setBeans; the old items stay until
     * getShowSetBeansSuccess replaces them on a non-empty response.
     */
    private void initRefresh(){
        RefreshUtil.initRefresh(this,refresh);
        refresh.setEnableLoadmore(true);
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                index=1;
                startGetShopSetBeans();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                index+=1;
                startGetShopSetBeans();
            }
        });
    }

    /**
     * Stops both refresh-layout animations; called on every product response and on every toast.
     */
    public void endCloseAnimation() {
        if(refresh!=null) {
            refresh.finishLoadmore();
            refresh.finishRefreshing();
        }
    }

    /**
     * Loads page 1 and requests both filter sources, passing complementary flags built from
     * showMode.
     */
    private void getDataRequest(){
        index=1;
        startGetShopSetBeans();
        mPersenter.getShopSetMenuFilterRequest(categoryId,showMode==0,isGroupBuy);
        mPersenter.getShopSetFilterRequest( categoryId,showMode==1,isGroupBuy);
    }

    /**
     * Unchecks every shown and every full-list brand; currencyBrandIds is emptied only when
     * brandBeans has at least one entry.
     */
    private void clearBrandCheckStatus(){
        if(showShopBrandBeans!=null){
            for(ShopBrandBean brandBean:showShopBrandBeans){
                brandBean.setCheck(false);
            }
        }
        if(brandBeans!=null&&brandBeans.size()>=1){
            for(ShopBrandBean brandBean:brandBeans){
                brandBean.setCheck(false);
            }
            if(currencyBrandIds!=null){
                currencyBrandIds.clear();
            }
        }
    }

    /**
     * In mode 1 the incoming categoryId is the brand id. Otherwise the chosen brand ids are joined
     * by List.toString with the brackets removed, so [3, 8] becomes "3, 8". An empty string means
     * the param is not sent.
     */
    private String getBrandIds(){
        List<String> strings=new ArrayList<>();
        if(showMode==1){
            strings.add(categoryId);
            return (strings.toString()).replace("[","").replace("]","");
        }
        if(currencyBrandIds!=null&&currencyBrandIds.size()>=1){
            strings.addAll(currencyBrandIds);
            return (strings.toString()).replace("[","").replace("]","");
        }
        return "";
    }

    /**
     * Sort ids are copied only in mode 1. In mode 0 the list stays empty and "[]" reduces to "",
     * but startGetShopSetBeans does not call this method in that mode.
     */
    private String getCategoryIds(){
        if(currencySortIds!=null&&currencySortIds.size()>=1){
            List<String> strings=new ArrayList<>();
            if(showMode==1){
                strings.addAll(currencySortIds);
            }
            return (strings.toString()).replace("[","").replace("]","");
        }
        return "";
    }

    /**
     * Returns "true" only when the discount sort is active and in its first-tap state (-1); every
     * other case returns "" so isDiscount is not sent.
     */
    private String getDiscountStatus(){
        boolean isDiscountStatus=false;
        if(filterCode==2){
            isDiscountStatus=isDiscount==-1;
            if(isDiscountStatus){
                return String.valueOf(isDiscountStatus);
            }
        }
        return "";
    }

    private String getDiscountIds(){
        List<String> strings=new ArrayList<>();
        return (strings.toString()).toString().replace("[","").replace("]","");
    }

    /**
     * Group-buy mode opens the group-buy detail screen; otherwise the regular goods detail screen
     * opens.
     */
    private void jumpShopInfo(String goodsId){
        if(isGroupBuy){
            GroupShoppingDetailActivity.start(ShopSetActivity.this,goodsId);
        }else {
            DetailOfGoodsActivity.start(goodsId);
        }
    }

    /**
     * Joins the drawer's checked filter ids the same way as getBrandIds, for example [a, b]
     * becomes "a, b".
     */
    private String getCurrencyList(){
        if(currencyIds!=null&&currencyIds.size()>=1){
            List<String> strings=new ArrayList<>();
            strings.addAll(currencyIds);
            return (strings.toString()).replace("[","").replace("]","");
        }
        return "";
    }

    /**
     * Price and sales sorts send "true" in their first-tap state (-1) and "false" in their second
     * (1). The discount and default sorts send nothing here.
     */
    private String getDescType(){
        if(filterCode==1){
            return String.valueOf(isPriceCheck ==-1);
        }
        if(filterCode==3){
            return String.valueOf(isSales ==-1);
        }
        return "";
    }

    /**
     * Builds one page request from the current fields. Optional values that come back as empty
     * strings are left out of the params. The same index travels both as the pageIndex param and
     * as the presenter's first argument.
     */
    private void startGetShopSetBeans(){
        Params params = new Params();
        // Mode 0 sends the incoming category; mode 1 sends the drawer's chosen sort ids as
        // categories.
        params.put("categoryId", showMode ==0?categoryId:getCategoryIds());
        params.put("pageSize", String.valueOf(number));
        String brandIds = getBrandIds();
        if(!TextUtils.isEmpty(brandIds)){
            params.put("brandIds",brandIds);
        }
        String sortType = getSortType();
        if(!TextUtils.isEmpty(sortType)){
            params.put("sortType",sortType);
        }
        params.put("categoryType","2");
        String currencyList = getCurrencyList();
        if(!TextUtils.isEmpty(currencyList)){
            params.put("currencyList",currencyList);
        }
        String descTYpe = getDescType();
        if(!TextUtils.isEmpty(descTYpe)){
            params.put("descType",descTYpe);
        }
        String discountIds = getDiscountIds();
        if(!TextUtils.isEmpty(discountIds)){
            params.put("discountIdList",discountIds);
        }
        String isDiscount = getDiscountStatus();
        if(!TextUtils.isEmpty(isDiscount)){
            params.put("isDiscount",isDiscount);
        }
        if(maxPrice!=null){
            params.put("max",maxPrice ==null?"":String.valueOf(maxPrice));
        }
        if(minPrice!=null){
            params.put("min",minPrice ==null?"":String.valueOf(minPrice));
        }
        params.put("pageIndex",String.valueOf(index));
        // The answer arrives in getShowSetBeansSuccess, or as a toast that also ends the refresh
        // animations.
        mPersenter.getShopSetListRequest(index,params,isGroupBuy);
    }

    /**
     * Resets the check flag on every tag bean.
     */
    private void clearTagCheck(){
        if(tagBeans!=null&&tagBeans.size()>0){
            for(ShopTagBean tagBean:tagBeans){
                tagBean.setCheck(false);
            }
        }
    }

    /**
     * Re-creates the layout manager for the current showType before swapping adapters, so the grid
     * and list layouts each get a matching adapter.
     */
    public void setListView(){
        initListView();
        listView.setAdapter(showType ==0?linAdapter:gridAdapter);
    }

    /**
     * Keeps the drawer's brand group in step with a tap on the brand strip.
     */
    private void changeFilterModelBrandStatus(String brandId){
        if(filterModel!=null){
            filterModel.changeBrandFilter(brandId);
        }
    }

    /**
     * Creates the drawer's filter model for the current showMode. Its price inputs write straight
     * into minPrice and maxPrice, which are checked and sent only when the drawer closes.
     */
    public void setDrawerLayout(){
        filterModel = new ShopSetFilterModel(this,showMode);
        filterModel.setInputInterface(new PriceInputInterface() {
            @Override
            public void inputMaxNumber(Integer max) {
                maxPrice =max;
            }

            @Override
            public void inputMinNumber(Integer min) {
                minPrice =min;
            }
        });
        filterModel.setDataClick((v, position, bean) -> {
            if(v.getId()==R.id.item_filter_but){
                // Position -3 marks the filter model's "more brands" entry; it opens the brand
                // search screen instead of toggling a brand.
                if(position==-3){
                    jumpMoreBrand();
                }else {
                    // Mirrors the drawer item's check state onto the matching brand in the strip;
                    // the request itself waits for the drawer to close.
                    FilterBean filterBean = (FilterBean) bean;
                    if(filterBean!=null){
                        setBrandCheck(filterBean.getId(),filterBean.isCheck());
                    }
                }
            }
        });
        filterLin.addView(filterModel.getItemView());
    }

    /**
     * Empties the list both adapters share; the views redraw only on the next refresh() call.
     */
    private void cleanShopSetBeans(){
        setBeans.clear();
    }

    /**
     * Clears every brand check first, then sets the given state on the first shown brand whose id
     * matches. If no brand matches, the strip is still redrawn with all brands unchecked.
     */
    private void setBrandCheck(String id,boolean isCheck){
        if(showShopBrandBeans!=null&&showShopBrandBeans.size()>=1){
            clearBrandCheckStatus();
            for(ShopBrandBean brandBean:showShopBrandBeans){
                if(brandBean.getId().equals(id)){
                    brandBean.setCheck(isCheck);
                    brandAdapter.notifyDataSetChanged();
                    return;
                }
            }
            brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The list is emptied before adding, so it holds at most one brand id.
     */
    private void addBrandId(String id){
        if(currencyBrandIds ==null){
            currencyBrandIds = new ArrayList<>();
        }
        currencyBrandIds.clear();
        if(currencyBrandIds.contains(id)){
            return;
        }
        currencyBrandIds.add(id);
    }

    /**
     * 初始化ListView的布局管理器
     */
    private void initListView() {
        LinearLayoutManager linearLayoutManager = new BaseLinearLayoutManager(this);
        BaseGridLayoutManager gridLayoutManager = new BaseGridLayoutManager(this, 2);
        // Each call makes fresh layout managers and registers the more-loading hook and the scroll
        // listener on the list again.
        listView.setLayoutManager(showType!=0 ? gridLayoutManager : linearLayoutManager);
        bindRecycleViewMoreListener(listView);
        listView.addOnScrollListener( new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while the list is dragged or flinging and resumes once it
                // stops.
                if(RecyclerView.SCROLL_STATE_IDLE==newState ){
                    ImageLoader.resumeRequests();
                }else{
                    ImageLoader.pauseRequests();
                }
            }
        });
    }

    /**
     * The three sort buttons share one path: record which sort was tapped, advance its tri-state,
     * then restyle the bar and reload page 1.
     */
    @OnClick({R.id.up_icon, R.id.shop_set_filter, R.id.shop_set_change, R.id.shop_set_sales,R.id.shop_set_price,R.id.shop_set_discount, R.id.shop_set_shop_car})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_set_sales:
                // checkFilter may reset filterCode back to 0 on the third tap, so switchFilter
                // must run after it.
                filterCode=3;
                checkFilter(filterCode);
                switchFilter();
                break;
            case R.id.shop_set_price:
                filterCode=1;
                checkFilter(filterCode);
                switchFilter();
                break;
            case R.id.shop_set_discount:
                filterCode=2;
                checkFilter(filterCode);
                switchFilter();
                break;
            case R.id.up_icon:
                finish();
                break;
            case R.id.shop_set_filter:
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(Gravity.RIGHT);
                }
                break;
            case R.id.shop_set_change:
                // Toggles between list (0) and grid (1) and rebinds the matching adapter; the
                // loaded items are kept.
                showType =showType !=0 ? 0 :1;
                setListView();
                break;
            case R.id.shop_set_shop_car:
                // Opening the cart needs a logged-in user; otherwise the login screen opens.
                if (SaveData.isLogin()) {
                    ShoppingTrolleyActivity.start(ShopSetActivity.this);
                } else {
                    NewLoginActivity.start(ShopSetActivity.this);
                }
                break;
        }

    }


    /**
     * Used both as the request code for the brand search screen and as the result code
     * onActivityResult expects from it.
     */
    public static int BRAND_RESULT_CODE=13;
    /**
     * Sends the full brand list, not just the shown subset, so the search screen can offer every
     * brand.
     */
    private void jumpMoreBrand(){
        Bundle bundle=new Bundle();
        bundle.putInt("showMode",showMode);
        bundle.putSerializable("brandBeans",(Serializable)brandBeans);
        jump(SearchBrandActivity.class,bundle,BRAND_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==BRAND_RESULT_CODE&&data!=null){
            List<ShopBrandBean> brandBeans= (List<ShopBrandBean>) data.getSerializableExtra(SearchBrandActivity.RESULT_DATA_KEY);
            if(brandBeans!=null&&brandBeans.size()>=1){
                List<ShopBrandBean> delBrandBeans=new ArrayList<>();
                ShopBrandBean shownBrand;
                // Collects shown brands whose ids match a returned brand, so each one appears only
                // once after the merge.
                for(ShopBrandBean brandBean:brandBeans){
                    for(int i=0;i<showShopBrandBeans.size();i++){
                        shownBrand=showShopBrandBeans.get(i);
                        if(shownBrand.getId().equals(brandBean.getId())){
                            delBrandBeans.add(shownBrand);
                        }
                    }
                }
                showShopBrandBeans.removeAll(delBrandBeans);
                // Counts how many returned brands were already shown; that many are inserted and
                // the rest overwrite entries.
                int index=delBrandBeans.size();
                // Example: shown [A,B,C,D,E,F,G,H], returned [X,C]. Removing C leaves 7, and index
                // is 1. X is inserted at 0, then C overwrites A at 1, giving [X,C,B,D,E,F,G,H].
                // The strip stays at 8.
                if(showShopBrandBeans.size()>brandBeans.size()){
                    for(int i=0,len=brandBeans.size();i<len;i++){
                        if(index>0){
                            showShopBrandBeans.add(i,brandBeans.get(i));
                        }else {
                            showShopBrandBeans.set(i,brandBeans.get(i));
                        }
                        index--;
                    }
                }else {
                    // When the returned list is at least as long as the strip, it replaces the
                    // strip outright.
                    showShopBrandBeans.clear();
                    showShopBrandBeans.addAll(brandBeans);
                }
            }
            // Runs even when nothing came back, so the strip and the drawer always redraw from
            // showShopBrandBeans.
            brandAdapter.refresh(showShopBrandBeans);
            if(filterModel!=null){
                filterModel.refreshBrandFilterBeans(showShopBrandBeans);
            }
        }
    }

    @Override
    public void getShopSetFilterSuccess(List<ShopSetFilterChildBean> dates) {
        if(filterModel!=null){
            if(brandBeans!=null&&dates!=null&&dates.size()>=1){
                ShopSetFilterChildBean shopSetFilterChildBean=new ShopSetFilterChildBean();
                shopSetFilterChildBean.setType(1);
                shopSetFilterChildBean.setName(showMode ==0?"品牌":"分类");
                List<FilterBean> datas=new ArrayList<>();
                FilterBean filterBean;
                int index=0;
                for(ShopBrandBean brandBean:brandBeans){
                    filterBean=new FilterBean();
                    filterBean.setName(brandBean.getName());
                    filterBean.setId(brandBean.getId());
                    filterBean.setCheck(false);
                    // The check comes before the add, so at most 8 entries are added: items 0 to
                    // 7.
                    if(index>=8){
                        break;
                    }
                    index++;
                    datas.add(filterBean);
                }
                shopSetFilterChildBean.setDatas(datas);
                // Index 1 is valid because dates has at least one group here.
                dates.add(1,shopSetFilterChildBean);
            }
            filterModel.refreshFilterBeans(dates);
        }
    }

    @Override
    public void getShowSetBeansSuccess(List<ShopSetBean> dates) {
        endCloseAnimation();
        dismissShowLoad();
        if(dates != null && dates.size() > 0){
            if(index==1){
                setBeans.clear();
            }
            setBeans.addAll(dates);
            if(refresh != null){
                // For example 20 items keeps load-more on, while 13 means the last page was
                // reached and turns it off.
                refresh.setEnableLoadmore(dates.size() == Integer.valueOf(number));
            }
        }
        refresh();
    }

    @Override
    public void getShopSetFilter2Success(List<ShopBrandBean> dates) {
        if(dates != null && dates.size() > 0) {
            brandBeans = dates;
            // addAll appends, so the shown list grows if this callback runs more than once.
            if(brandBeans.size()<=8){
                showShopBrandBeans.addAll(brandBeans);
                brandAdapter.refresh(showShopBrandBeans);
            }else {
                showShopBrandBeans.addAll(brandBeans.subList(0,8));
                brandAdapter.refresh(showShopBrandBeans);
            }
            refreshFilterModelBrandData();
        }
    }

    /**
     * Pushes the shown brands into the drawer; this does nothing before setDrawerLayout has
     * created the model.
     */
    private void refreshFilterModelBrandData(){
        if(filterModel==null){
            return;
        }
        filterModel.refreshBrandFilterBeans(showShopBrandBeans);
    }

    @Override
    public void showToast(String msg) {
        endCloseAnimation();
        dismissShowLoad();
        super.showToast(msg);
    }

    /**
     * Sales maps to "2" and price to "4". The discount and default sorts return "" so no sortType
     * is sent.
     */
    private String getSortType(){
        switch (filterCode){
            case 3:
                return "2";
            case 1:
                return "4";
            case 0:
                return "";
        }
        return "";
    }

    /**
     * Advances the tapped sort through 0 → -1 → 1 → 0 and zeroes the other two. Price or sales at
     * 0 also drops filterCode to the default 0. Discount keeps filterCode at 2, so a third
     * discount tap still routes through the discount branch with its state at 0.
     */
    private void checkFilter(int filterCode){
        switch (filterCode){
            case 3:
                if(isSales ==0){
                    isSales =-1;
                }else if(isSales ==-1){
                    isSales =1;
                }else{
                    isSales =0;
                    this.filterCode=0;
                }
                isPriceCheck =0;
                isDiscount=0;
                break;
            case 1:
                if(isPriceCheck ==0){
                    isPriceCheck =-1;
                }else if(isPriceCheck ==-1){
                    isPriceCheck =1;
                }else{
                    isPriceCheck =0;
                    this.filterCode=0;
                }
                isDiscount=0;
                isSales =0;
                break;
            case 2:
                if(isDiscount==0){
                    isDiscount=-1;
                }else if(isDiscount==-1){
                    isDiscount=1;
                }else {
                    isDiscount=0;
                }
                isSales =0;
                isPriceCheck =0;
                break;
        }
    }

    /**
     * Greys out all three buttons, then highlights the active one. State -1 shows the up icon and
     * state 1 the yellow down icon. A 0 state stays grey. The list then reloads from page 1.
     */
    private void switchFilter(){
        switch (filterCode){
            case 0://综合
                clearFilter();
                break;
            case 1://价格
                clearFilter();
                if(isPriceCheck ==0){

                }else if(isPriceCheck ==1){
                    setTextColor(priceFilterText,R.color.colorFF9200);
                    setViewBackDrawable(priceFilterIcon,R.mipmap.filter_down_yello_min);
                }else{
                    setTextColor(priceFilterText,R.color.colorFF9200);
                    setViewBackDrawable(priceFilterIcon,R.mipmap.filter_top_min);
                }
                break;
            case 2://折扣
                clearFilter();
                if(isDiscount==0){

                }else if(isDiscount==1){
                    setTextColor(discountFiltertext,R.color.colorFF9200);
                    setViewBackDrawable(discountFilterIcon,R.mipmap.filter_down_yello_min);
                }else{
                    setTextColor(discountFiltertext,R.color.colorFF9200);
                    setViewBackDrawable(discountFilterIcon,R.mipmap.filter_top_min);
                }
                break;
            case 3://销量
                clearFilter();
                if(isSales ==0){

                }else if(isSales ==1){
                    setTextColor(salesFilterText,R.color.colorFF9200);
                    setViewBackDrawable(salesFilterIcon,R.mipmap.filter_down_yello_min);
                }else {
                    setTextColor(salesFilterText,R.color.colorFF9200);
                    setViewBackDrawable(salesFilterIcon,R.mipmap.filter_top_min);
                }
                break;
        }
        cleanShopSetBeans();
        index =1;
        startGetShopSetBeans();
    }

    /**
     * Resets all three sort buttons to grey text with the plain down icon.
     */
    private void clearFilter(){
        setTextColor(priceFilterText,R.color.color333333);
        setViewBackDrawable(priceFilterIcon,R.mipmap.filter_down_min);
        setTextColor(discountFiltertext,R.color.color333333);
        setViewBackDrawable(discountFilterIcon,R.mipmap.filter_down_min);
        setTextColor(salesFilterText,R.color.color333333);
        setViewBackDrawable(salesFilterIcon,R.mipmap.filter_down_min);
    }


    @Override
    public void onBackPressed() {
        if (drawerLayout!=null&&drawerLayout.isDrawerOpen(Gravity.RIGHT)){
            drawerLayout.closeDrawers();
            return;
        }
        super.onBackPressed();
    }



}
