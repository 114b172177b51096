/*
 * Shows a paged designer list under three filter headers for price range, style and sort order.
 * Filter choices live in fields; every load goes through startGetDesignerRequest to the parent
 * DesignerFragment with the current page, and the parent answers by calling setBeans, which
 * replaces the list on page 1 and appends on later pages. Changing any filter calls refreshData,
 * which resets to page 1, while scrolling to the end asks for the next page. The parent also
 * supplies the option lists through setPriceFilterBeans and setStyleFilterBeans. initView must run
 * before setBeans, since setBeans uses the adapter it creates.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.popup.DesignerFilterPopup;
import com.elnora.ydh.agents.ydh02723208.popup.DesignerSortFilter;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.DesignerFragment;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter.DesignerNewAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

public class DesignerNewFragment extends BaseFragment {
    @BindView(R.id.child_designer_designer_icon)
    ImageView designerIcon;
    @BindView(R.id.child_designer_goodAt_icon)
    ImageView goodAtIcon;
    @BindView(R.id.child_designer_experience_icon)
    ImageView experienceIcon;
    @BindView(R.id.child_designer_designer_text)
    TextView designerText;
    @BindView(R.id.child_designer_goodAt_text)
    TextView goodAtText;
    @BindView(R.id.child_designer_experience_text)
    TextView experienceText;
    @BindView(R.id.child_designer_listView)
    RecyclerView listView;
    private DesignerNewAdapter adapter;
    /**
     * One-based page number sent with each request; 1 means the next response replaces the list.
     */
    private int index = 1;
    private List<DesignerBean> beans = null;
    /**
     * Price bounds sent as filters, each the number from the option label times 100; null leaves
     * that end open.
     */
    private String startPrice;
    private String endPrice;
    /**
     * Style name sent as a filter; null means no style filter, which is also how the "全部" entry is
     * sent.
     */
    private String designerStyle;
    /**
     * Position picked in the sort popup, kept as text; null means no sort is picked.
     */
    private String sortIndex;

    public boolean isTop() {
        return isTop;
    }

    /**
     * True while the first item is completely visible, updated on every scroll.
     */
    private boolean isTop = true;

    private final int FILTER_PRICE = 1;
    private final int FILTER_STYLE = 2;
    private final int FILTER_SORT = 3;

    /**
     * Empty until the parent supplies options, so a popup opened earlier lists nothing.
     */
    private List<DesignerFilterBean> filterPriceBeans = new ArrayList<>();
    private List<DesignerFilterBean> filterStyleBeans = new ArrayList<>();
    /**
     * A response shorter than this is taken as the last page.
     */
    private int pageSize=20;

    public DesignerNewFragment() {
    }

    /**
     * Each header opens its own popup anchored under it.
     */
    @OnClick({R.id.child_designer_designer, R.id.child_designer_goodAt, R.id.child_designer_experience})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.child_designer_designer:
                showFilterPopup(findViewById(R.id.child_designer_designer), designerText, designerIcon, filterPriceBeans, FILTER_PRICE);
                break;
            case R.id.child_designer_goodAt:
                showFilterPopup(findViewById(R.id.child_designer_goodAt), goodAtText, goodAtIcon, filterStyleBeans, FILTER_STYLE);
                break;
            case R.id.child_designer_experience:
                showFilterSortPopup(findViewById(R.id.child_designer_experience), experienceText, experienceIcon);
                break;
        }
    }

    /**
     * Asks for the first page; like every request, it needs the parent to be a DesignerFragment.
     */
    @Override
    public void initData() {
        beans = new ArrayList<>();
        startGetDesignerRequest();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_child_designer;
    }

    @Override
    public void initView(Bundle bundle) {

        listView.setLayoutManager(new LinearLayoutManager(getActivity()));

        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }

                // Gives 0 when the list sits at its top and -1 when no item is completely visible.
                int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

                isTop = firstPosition == 0 || adapter.getItemCount() < 0;

            }

        });

        adapter = new DesignerNewAdapter();
        // Advances the page before asking, so the response is appended rather than replacing the
        // list.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            index++;
            startGetDesignerRequest();
        });
        // The reservation button passes the designer id to the parent; any other view opens the
        // designer detail.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            DesignerBean item = (DesignerBean) quickAdapter.getData().get(position);
            switch (view.getId()) {
                case R.id.item_designer_child_reservation: {
                    ((DesignerFragment) getParentFragment()).addReserveBut(item.id);
                    break;
                }
                default: {
                    DesignerInfoDetailActivity.start(item.id);
                }
            }

        });

        listView.setAdapter(adapter);
        // A tap on a plan cover inside an item opens that plan's detail page.
        adapter.setItemClick((v, index, item) -> {
            DesignerBean.Quote obj = (DesignerBean.Quote) item;
            if(obj != null){
        		PlanDesignDetailActivity.start(getActivity(), 1, obj.id);
        	}
        });
    }



    


    /**
     * Deselects every entry except the one at index and leaves that one's flag as it is, so the
     * caller's toggle decides it; this is why the two branches below can toggle before or after
     * the call with the same result.
     */
    private void cleanFilterStatus(List<DesignerFilterBean> beans, int index) {
        if (beans != null && beans.size() >= 1) {

            int count = 0;

            for (DesignerFilterBean item : beans) {

                if (count != index) {
                    item.isSelect = false;
                }

                count++;
            }
        }
    }

    /**
     * The click callback updates the filter named by filterSoul (FILTER_PRICE for price, anything
     * else for style) and reloads from page 1. Tapping the selected entry again deselects it and
     * clears the filter, as does picking the "全部" entry.
     */
    private void showFilterPopup(View targetView, TextView titleText, ImageView imageView, List<DesignerFilterBean> beans, int filterSoul) {

        DesignerFilterPopup popup = new DesignerFilterPopup(Objects.requireNonNull(getActivity()), beans).setClick((v, index, item) -> {

            if (filterSoul == FILTER_PRICE) {
                DesignerFilterBean obj = filterPriceBeans.get(index);
                cleanFilterStatus(filterPriceBeans, index);
                obj.isSelect = !obj.isSelect;
                 if (obj.isSelect) {
                     if(TextUtils.equals("全部", obj.name)){
                         startPrice = null;
                         endPrice = null;
                     }else{
                    	 // Turns the label into bounds times 100: "300-500元/㎡" gives startPrice
                    	 // "30000" and endPrice "50000", while "800元/㎡以上" gives "80000" and a null
                    	 // end.
                    	 String[] priceAry = obj.getPriceAry();
                    	 if(priceAry.length >1){
                    		 if(TextUtils.isEmpty(priceAry[0])){
                    			 startPrice = null;
                        	 }else{
                        		 BigDecimal lowPrice = new BigDecimal(priceAry[0]);
                        		 priceAry[0] = lowPrice.multiply(new BigDecimal("100")).toString();
                        		 startPrice = priceAry[0];
                        	 }
                    		 if(TextUtils.isEmpty(priceAry[1])){
                    			 endPrice = null;
                    		 }else{
                    			 BigDecimal highPrice = new BigDecimal(priceAry[1]);
                    			 priceAry[1] = highPrice.multiply(new BigDecimal("100")).toString();
                    			 endPrice = priceAry[1];
                    		 }
                    		 
                    	 }else{
                			 // A one-part label, such as a single price with no dash, sets no
                			 // bounds.
                			 startPrice = null;
                    		 endPrice = null;                    		 
                    	 }
                     }
                } else {
                    startPrice = null;
                    endPrice = null;
                }
            } else {
                DesignerFilterBean styleBean = filterStyleBeans.get(index);
                styleBean.isSelect = !styleBean.isSelect;

                cleanFilterStatus(filterStyleBeans, index);

                if (styleBean.isSelect) {
                    designerStyle = styleBean.name;
                    if(TextUtils.equals(designerStyle, "全部")){
                        designerStyle = null;
                    }
                } else {
                    designerStyle = null;
                }
            }
            refreshData();
        });

        // Restores the header's normal arrow, color and weight when the popup closes; the lines
        // after showAsDropDown apply the open look.
        popup.setOnDismissListener(() -> {
            imageView.setBackgroundResource(R.mipmap.to_down_icon);
            titleText.setTextColor(getResources().getColor(R.color.color333333));
            titleText.getPaint().setFakeBoldText(false);
        });

        popup.showAsDropDown(targetView);

        imageView.setBackgroundResource(R.mipmap.to_top_icon);
        titleText.setTextColor(getResources().getColor(R.color.color000000));
        titleText.getPaint().setFakeBoldText(true);
    }

    /**
     * Passes the current sortIndex so the popup can mark it; tapping the marked entry clears the
     * sort and tapping another replaces it: with sortIndex "2", tapping 2 gives null and tapping 0
     * gives "0".
     */
    private void showFilterSortPopup(View filterSort, TextView mTextView, ImageView mImageView) {
        DesignerSortFilter dataSort = new DesignerSortFilter(Objects.requireNonNull(getActivity()), sortIndex).setDataClick((v, index, item) -> {
            if (TextUtils.isEmpty(sortIndex)) {
                sortIndex = String.valueOf(index);
            } else {
                // sortIndex only ever holds String.valueOf of an int, so this parse succeeds.
                if (Integer.valueOf(sortIndex) == index) {
                    sortIndex = null;
                } else {
                    sortIndex = String.valueOf(index);
                }
            }

            refreshData();
        });

        dataSort.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mImageView.setBackgroundResource(R.mipmap.to_down_icon);
                mTextView.setTextColor(getResources().getColor(R.color.color333333));
                mTextView.getPaint().setFakeBoldText(false);
            }
        });
        dataSort.showAsDropDown(filterSort);

        mImageView.setBackgroundResource(R.mipmap.to_top_icon);
        mTextView.setTextColor(getResources().getColor(R.color.color000000));
        mTextView.getPaint().setFakeBoldText(true);
    }

    /**
     * Sends the page and all filters to the parent, which must be a DesignerFragment or the cast
     * throws.
     */
    private void startGetDesignerRequest() {
        ((DesignerFragment) getParentFragment()).getDesignerRequest(String.valueOf(index), startPrice, endPrice, sortIndex, designerStyle);
    }

    /**
     * Keeps the caller's list and adds the "全部" entry to it in place.
     */
    public void setStyleFilterBeans(List<DesignerFilterBean> styleFilterBeans) {
        this.filterStyleBeans = styleFilterBeans;
        completionFilterAll(filterStyleBeans);
    }

    public void setPriceFilterBeans(List<DesignerFilterBean> priceFilterBeans) {
        this.filterPriceBeans = priceFilterBeans;
        completionFilterAll(filterPriceBeans);
    }

    /**
     * Prepends a "全部" entry unless one is already there; null or empty lists are left unchanged,
     * so no such entry appears when there are no options.
     */
    private void completionFilterAll(List<DesignerFilterBean> beans) {
        if (beans != null && beans.size() >= 1) {

            for (DesignerFilterBean item : beans) {
                if (TextUtils.equals(item.name, "全部")) {
                    return;
                }
            }
            beans.add(0, new DesignerFilterBean("全部"));
        }
    }

    /**
     * Load-more stays on only when a full page of pageSize items arrives: 20 items enable it, 7 or
     * none disable it. Page 1 replaces the adapter data, later pages append only non-empty
     * results, and loadMoreComplete then ends the loading state.
     */
    public void setBeans(List<DesignerBean> beans) {
        if (beans == null || beans.size() < 1) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }else{
            if(beans.size()<pageSize){
                adapter.getLoadMoreModule().setEnableLoadMore(false);
            }else{
                adapter.getLoadMoreModule().setEnableLoadMore(true);
            }
        }
        if (index == 1) {
            adapter.setNewInstance(beans);
        } else {
            if (beans != null && !beans.isEmpty()) {
                adapter.addData(beans);
            }
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        Timber.tag("yfc").d("设计师数据刷新："+(beans == null ? 0 : beans.size())+"|||"+adapter.getData().size());
    }

    /**
     * Resets to page 1 so the response replaces the current list.
     */
    public void refreshData(){
        index = 1;
        startGetDesignerRequest();
    }
}
