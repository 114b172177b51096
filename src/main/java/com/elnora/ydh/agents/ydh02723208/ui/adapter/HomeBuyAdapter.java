/*
 * Lists sale items as rows with a name, two ¥ prices, a fixed tag and an image, and passes row
 * taps to an optional ItemDataClickListener. Data arrives either as HomeBuyBean items through the
 * constructor or refreshList, or as BrandBuyBean items through setNewDatas. setNewDatas wraps each
 * BrandBuyBean in a HomeBuyBean and then calls refreshList. Both paths replace what is shown and
 * redraw every row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.BrandBuyBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeBuyBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.BuyHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class HomeBuyAdapter extends RecyclerView.Adapter<BuyHolder> {
    private List<HomeBuyBean> datas;
    private List<BrandBuyBean> newDatas;
    private ItemDataClickListener click;

    public void setNewDatas(List<BrandBuyBean> newDatas) {
        this.newDatas = newDatas;
        // An existing list is reused, so a list handed to the constructor or to refreshList is
        // cleared and refilled in place. A null newDatas throws at the loop below, after the list
        // has been cleared.
        if(this.datas == null){
            this.datas = new ArrayList<>();
        }
        this.datas.clear();
        for(BrandBuyBean bean:this.newDatas){
            HomeBuyBean homeBuyBean =new HomeBuyBean(bean);
            this.datas.add(homeBuyBean);
        }
        refreshList(datas);
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public HomeBuyAdapter(List<HomeBuyBean> datas) {
        this.datas = datas;
    }

    public void refreshList(List<HomeBuyBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BuyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_buy, null);
        return new BuyHolder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull BuyHolder buyHolder, int i) {

        HomeBuyBean bean = datas.get(i);
        // The click field is read at tap time, so a listener set after binding still fires. It
        // receives the position and bean captured when the row was bound.
        buyHolder.lin.setOnClickListener(v -> {
            if(click != null){
                click.click(v,i,bean);
            }
        });
        buyHolder.name.setText(bean.getName());
        // money shows the price and price shows the discount price, each passed through changeF2Y
        // with false and prefixed with ¥. The discount view is then given to
        // ViewUtils.textUnderline.
        buyHolder.money.setText("¥"+StringUtil.changeF2Y(bean.getPrice(),false));
        buyHolder.price.setText("¥"+StringUtil.changeF2Y(bean.getDiscountPrice(),false));
        ViewUtils.textUnderline(buyHolder.price);
        bean.getType();
        // The tag text is the same for every row, whatever the bean holds.
        buyHolder.tag.setText("特卖价");
        // picture_icon_placeholder is shown in place of the image while it loads.
        GlideUtils.showImg(buyHolder.getContext(), bean.getImageUrl(), R.drawable.picture_icon_placeholder,buyHolder.image);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
