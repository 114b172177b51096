/*
 * Builds one list of mixed rows, where each row's type picks its layout and binding path: a banner
 * carousel, a grid of up to six leading brands, a hot-goods grid, or a single featured goods card.
 * Nested grids get fresh adapters on each bind. Their taps go to goods detail, to ShopSetActivity,
 * or to a screen chosen by getBannerJumpClass. Data comes only from the TemaiMultiItemBean passed
 * in, and rows whose data is missing return early, some of them hiding themselves first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.TemaiMultiItemBean;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.BannerGlideLoader;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail.ArticleDetail2Activity;
import com.elnora.ydh.agents.ydh02723208.ui.home.ShopSetActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import q.rorbin.badgeview.DisplayUtil;

public class BrandTemaiAdapter extends BaseMultiItemQuickAdapter<TemaiMultiItemBean, BaseViewHolder> {

    /**
     * Type codes map to layouts: 0 banner, 1 brand grid, 4 hot goods, 5 featured goods; the switch
     * in convert covers exactly these four codes.
     */
    public BrandTemaiAdapter() {
        addItemType(0, R.layout.item_banner);
        addItemType(1, R.layout.item_yixiandapai);
        addItemType(5, R.layout.item_zhongcao);
        addItemType(4, R.layout.item_temai_hot);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, TemaiMultiItemBean item) {
        switch (item.getItemType()) {
            case 0:
                //banner
                if (item.getBannerList() == null) {
                    return;
                }
                Banner banner = helper.findView(R.id.banner);
                banner.setImages(item.getBannerList())
                        .setImageLoader(new BannerGlideLoader())
                        .start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The list is read from the item at click time, and the clicked position
                        // picks its BannerBean; the bean's type chooses the screen and its URL is
                        // passed along.
                        BannerBean bannerBean = item.getBannerList().get(position);
                        AppManager.getInstance().openActivity(getBannerJumpClass(bannerBean.getType()), bannerBean.getUrl());
                    }
                });
                break;
            case 1:
                //一线大牌
                if (item.getCategoryBeanList() == null) {
                    return;
                }
                List<CategoryBean> newList = new ArrayList<>();
                // Caps the grid at six brands, two rows of three; subList returns a view backed by
                // the item's own list, so ten brands show indices 0 to 5.
                if (item.getCategoryBeanList().size() > 6) {
                    newList = item.getCategoryBeanList().subList(0, 6);
                } else {
                    newList = item.getCategoryBeanList();
                }
                RecyclerView recyclerView = helper.findView(R.id.recycler);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
                YixiandapaiAdapter yixiandapaiAdapter = new YixiandapaiAdapter();
                yixiandapaiAdapter.setList(newList);
                recyclerView.setAdapter(yixiandapaiAdapter);

                yixiandapaiAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // ShopSetActivity receives the tapped brand's categoryId and a showMode of
                        // 0.
                        Bundle bundle = new Bundle();
                        CategoryBean categoryBean = yixiandapaiAdapter.getItem(position);
                        bundle.putString("categoryId", categoryBean.getId());
                        bundle.putInt("showMode", 0);
                        AppManager.getInstance().jumpActivity(ShopSetActivity.class, bundle);
                    }
                });
                break;
            case 4:
                //品牌热推
                if (item.getHotGoodsList() == null) {
                    // A missing hot-goods list hides the whole row instead of leaving an empty
                    // grid.
                    helper.itemView.setVisibility(View.GONE);
                    return;
                }
                // Visibility is reset on every bind because holders are reused; a holder hidden
                // for an earlier item would otherwise stay GONE.
                helper.itemView.setVisibility(View.VISIBLE);
                RecyclerView hotGoodsRecycler = helper.findView(R.id.recycler);
                hotGoodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
                // Spacing is added only once per RecyclerView, since recycled rows keep their
                // decorations and would otherwise gain another on each bind.
                if (hotGoodsRecycler.getItemDecorationCount() <= 0) {
                    hotGoodsRecycler.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px(getContext(), 10F), DisplayUtil.dp2px(getContext(), 1F), true));
                }
                BrandHotGoodsAdapter homeHotAdapter = new BrandHotGoodsAdapter();
                homeHotAdapter.setList(item.getHotGoodsList());
                hotGoodsRecycler.setAdapter(homeHotAdapter);
                homeHotAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Opens goods detail with the id of the goods inside the tapped brand-day
                        // entry.
                        DetailOfGoodsActivity.start(homeHotAdapter.getItem(position).getGoods().getId());
                    }
                });
                break;
            case 5:
                //爆款种草
                if (item.getZhongcaoData() == null) {
                    helper.itemView.setVisibility(View.GONE);
                    return;
                }
                // Two levels are checked: null card data returns at once, while data without goods
                // only hides the row and still reaches the underline call below.
                if (item.getZhongcaoData().getGoods() == null) {
                    helper.itemView.setVisibility(View.GONE);
                } else {
                    helper.itemView.setVisibility(View.VISIBLE);
                    GlideUtils.showImg(getContext(), ImageConfig.NETWORK_IMAGE_HEAD + item.getZhongcaoData().getGoods().getGoodsImage(), helper.findView(R.id.img));
                    helper.setText(R.id.tv_text, item.getZhongcaoData().getGoods().getGoodsTitle())
                            .setText(R.id.tv_price, "¥" + StringUtil.changeF2Y(item.getZhongcaoData().getBrandDayGoods().getDiscountPrice().intValue()))
                            .setText(R.id.tv_price2, "¥" + StringUtil.changeF2Y(item.getZhongcaoData().getBrandDayGoods().getPrice().intValue()));
                }

                // Runs in both the shown and the hidden case; requireNonNull fails if the layout
                // has no tv_price2.
                ViewUtils.textUnderline(Objects.requireNonNull(helper.findView(R.id.tv_price2)));
                break;
        }
    }

    // 根据轮播图类型返回跳转页面
    public static Class getBannerJumpClass(int type) {
        // 0 opens WebActivity, 1 goods detail, 2 ArticleDetail2Activity; any other value, negative
        // or above 2, falls to DetailInspirationWithGoodsActivity, so type 7 opens that screen.
        if (type == 0) {
            return WebActivity.class;
        } else if (type == 1) {
            return DetailOfGoodsActivity.class;
        } else if (type == 2) {
            return ArticleDetail2Activity.class;
        } else {
            return DetailInspirationWithGoodsActivity.class;
        }
    }
}
