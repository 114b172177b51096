/*
 * Shows two recommended goods side by side in one list row. The views are looked up once into
 * parallel arrays where index i is slot i. Click listeners are also set once and read the current
 * beans and click fields when tapped, so later setBeans or setClick calls take effect without
 * rebinding. The static fill routine is shared with the three-slot holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

/**
 * 商城首页推荐区（一）：两个并排的推荐商品。点击时回调的 view 是商品所在的
 * holder_shop_list_recommend_lin / holder_shop_list_recommend_lin1，数据是对应的 RecommendHomeBean。
 */
public class ShopListRecommendOneHolder extends BaseNewHolder {

    /**
     * The four arrays are parallel. bindRecommend loops over lins.length, so the other arrays must
     * be at least as long.
     */
    private final View[] lins = new View[2];
    private final ImageView[] imgs = new ImageView[2];
    private final TextView[] names = new TextView[2];
    private final TextView[] prices = new TextView[2];

    private List<RecommendHomeBean> beans;
    private ItemDataClickListener click;

    public ShopListRecommendOneHolder(View itemView) {
        super(itemView);
        lins[0] = itemView.findViewById(R.id.holder_shop_list_recommend_lin);
        lins[1] = itemView.findViewById(R.id.holder_shop_list_recommend_lin1);
        imgs[0] = itemView.findViewById(R.id.holder_shop_list_recommend_img);
        imgs[1] = itemView.findViewById(R.id.holder_shop_list_recommend_img1);
        names[0] = itemView.findViewById(R.id.holder_shop_list_recommend_name);
        names[1] = itemView.findViewById(R.id.holder_shop_list_recommend_name1);
        prices[0] = itemView.findViewById(R.id.holder_shop_list_recommend_price);
        prices[1] = itemView.findViewById(R.id.holder_shop_list_recommend_price1);
        for (int i = 0; i < lins.length; i++) {
            final int index = i;
            // The index check skips taps on slots that have no goods, such as slot 1 when the list
            // holds one item.
            lins[i].setOnClickListener(view -> {
                if (click != null && beans != null && index < beans.size()) {
                    click.click(view, index, beans.get(index));
                }
            });
        }
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public void setBeans(List<RecommendHomeBean> beans) {
        // The list is stored by reference, so later changes to it show up on the next refreshView.
        this.beans = beans;
        refreshView();
    }

    @Override
    protected void refreshView() {
        bindRecommend(getContext(), beans, lins, imgs, names, prices);
    }

    /**
     * 把前 lins.length 个商品填进格子里，没有商品的格子隐藏。
     */
    static void bindRecommend(android.content.Context context, List<RecommendHomeBean> beans, View[] lins,
                              ImageView[] imgs, TextView[] names, TextView[] prices) {
        for (int i = 0; i < lins.length; i++) {
            // Goods past the slot count are ignored, and a null entry hides its slot like a
            // missing one.
            RecommendHomeBean bean = beans != null && i < beans.size() ? beans.get(i) : null;
            if (bean == null) {
                // INVISIBLE rather than GONE keeps the empty slot's space, so with one goods the
                // first slot keeps its width and position.
                lins[i].setVisibility(View.INVISIBLE);
                continue;
            }
            lins[i].setVisibility(View.VISIBLE);
            names[i].setText(bean.getName());
            // The price is shown as the bean returns it, with only a ¥ prefix and no formatting.
            prices[i].setText("¥" + bean.getGoodsPrice());
            // The placeholder shows while the image loads.
            ImageLoader.with(context).setNetworkUrl(bean.getImageUrl()).setPlaceHolderResId(R.drawable.ic_default).into(imgs[i]);
        }
    }
}
