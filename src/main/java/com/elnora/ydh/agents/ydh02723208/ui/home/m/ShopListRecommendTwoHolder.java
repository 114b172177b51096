/*
 * Three-slot version of the recommend row. It keeps the same parallel slot arrays, late-bound
 * click listener and shared bindRecommend fill, and adds a title chosen by the type passed with
 * the beans.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

/**
 * 商城首页推荐区（二、三）：三个并排的推荐商品，两个区共用此布局，setBeans 的 type 区分
 * （0 新品推荐，1 热销推荐）。点击时回调的 view 是 holder_shop_list_lin / lin1 / lin2。
 */
public class ShopListRecommendTwoHolder extends BaseNewHolder {

    private final View[] lins = new View[3];
    private final ImageView[] imgs = new ImageView[3];
    private final TextView[] names = new TextView[3];
    private final TextView[] prices = new TextView[3];
    /**
     * The title is the only view this holder fills itself. The slots are filled by bindRecommend.
     */
    private final TextView title;

    private List<RecommendHomeBean> beans;
    private int type;
    private ItemDataClickListener click;

    public ShopListRecommendTwoHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.holder_shop_list_two_title);
        // The four id arrays are parallel. Entry i is slot i, and they must have the same length
        // as lins.
        int[] linIds = {R.id.holder_shop_list_lin, R.id.holder_shop_list_lin1, R.id.holder_shop_list_lin2};
        int[] imgIds = {R.id.holder_shop_list_img, R.id.holder_shop_list_img1, R.id.holder_shop_list_img2};
        int[] nameIds = {R.id.holder_shop_list_name, R.id.holder_shop_list_name1, R.id.holder_shop_list_name2};
        int[] priceIds = {R.id.holder_shop_list_price, R.id.holder_shop_list_price1, R.id.holder_shop_list_price2};
        for (int i = 0; i < lins.length; i++) {
            lins[i] = itemView.findViewById(linIds[i]);
            imgs[i] = itemView.findViewById(imgIds[i]);
            names[i] = itemView.findViewById(nameIds[i]);
            prices[i] = itemView.findViewById(priceIds[i]);
            final int index = i;
            // Reads beans and click when tapped. A tap on a slot with no goods does nothing.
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

    /**
     * type is stored with the beans so that refreshView can rebuild the title whenever it runs.
     */
    public void setBeans(List<RecommendHomeBean> beans, int type) {
        this.beans = beans;
        this.type = type;
        refreshView();
    }

    @Override
    protected void refreshView() {
        // Any type other than 0 shows the hot-sale title, not only 1.
        title.setText(type == 0 ? "新品推荐" : "热销推荐");
        ShopListRecommendOneHolder.bindRecommend(getContext(), beans, lins, imgs, names, prices);
    }
}
