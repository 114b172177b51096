/*
 * Shows one service row from a MineServiceBean, with a nested RecyclerView of its child services
 * that can be expanded or collapsed. The constructor creates the child adapter and layout manager
 * once. setBean then passes the bean's child list to that adapter and refreshes the row's own
 * views. The expanded flag is stored on the bean, not on the holder, so each bean keeps its own
 * state when holders are recycled. A tap on the expand control flips that flag, and a tap on the
 * craft text is forwarded with the adapter position and bean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.MineServiceChildBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.MineServiceChildAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的服务Holder
 */
public class MineServiceHolder extends BaseNewHolder {
    @BindView(R.id.item_mine_service_image)
    ImageView image;

    @BindView(R.id.item_mine_service_source)
    TextView source;

    @BindView(R.id.item_mine_service_spec)
    TextView spec;

    @BindView(R.id.item_mine_service_craft)
    TextView craft;

    @BindView(R.id.item_mine_service_number)
    TextView number;

    @BindView(R.id.item_mine_service_price)
    PriceTextView price;

    @BindView(R.id.item_mine_service_childManage_text)
    TextView chileManageText;

    @BindView(R.id.item_mine_service_childManage_icon)
    ImageView chileManageIcon;

    @BindView(R.id.item_mine_service_total_service)
    TextView totalNum;

    @BindView(R.id.item_mine_service_total_price)
    TextView totalPrice;

    @BindView(R.id.item_mine_child_listView)
    RecyclerView listView;

    /**
     * Created once in init and reused for every bean this holder shows; only its data is replaced.
     */
    private MineServiceChildAdapter adapter;
    private List<MineServiceChildBean> datas;
    /**
     * Also stores the expanded or collapsed state, which is read through isChildShow.
     */
    private MineServiceBean mBean;
    private ItemDataClickListener dataClick;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    public void setBean(MineServiceBean bean) {
        this.mBean = bean;
        // The child list is handed over before refreshView, so the nested list already holds the
        // new children when its visibility is set.
        setDatas(mBean.getChildBeans());
        refreshView();
    }

    /**
     * Replaces the held list and passes it to the adapter's refreshDatas.
     */
    public void setDatas(List<MineServiceChildBean> datas) {
        this.datas = datas;
        adapter.refreshDatas(this.datas);
    }

    public MineServiceHolder(View view) {
        super(view);
        // init uses listView right away, so the bound fields must already be set when super(view)
        // returns.
        init();
    }

    private void init() {

        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        // The adapter starts with an empty list and receives real data only when setDatas is
        // called.
        this.datas = new ArrayList<>();
        adapter = new MineServiceChildAdapter(datas);
        listView.setAdapter(adapter);
    }

    @OnClick({R.id.item_mine_service_childManage,R.id.item_mine_service_craft})
    void onClick(View view) {
        if (view.getId() == R.id.item_mine_service_childManage) {
            // 点击展开或收起
            mBean.setChildShow(!mBean.isChildShow());
            setChildShow();
        } else {
            // Only two ids are registered for this handler, so this branch runs only for the craft
            // text.
            if (dataClick != null) dataClick.click(view, getAdapterPosition(), mBean);
        }

    }

    @Override
    protected void refreshView() {
        if (mBean == null) return;
        GlideUtils.showImg(getContext(),mBean.getImageUrl(),R.drawable.circle_orange,image);
        spec.setText(mBean.getSpec());
        source.setText(mBean.getSource());
        craft.setText("查看施工工艺");
        number.setText(mBean.getServiceNumber());
        price.setText("¥" + mBean.getPrice());

        totalPrice.setText("¥" + mBean.getTotalPrice());
        // Example: a total of 3 gives 共计3项服务.
        totalNum.setText("共计" + mBean.getTotalNumber() + "项服务");
        setChildShow();
    }

    private void setChildShow() {
        boolean isShow = mBean.isChildShow();
        // Expanded uses color999999 and the up icon; collapsed uses colorFC7503 and the down icon.
        chileManageText.setTextColor(getContext().getResources().getColor(isShow ? R.color.color999999 : R.color.colorFC7503));
        chileManageIcon.setBackgroundResource(isShow ? R.mipmap.mine_service_up_min : R.mipmap.mine_service_down);
        // GONE removes the collapsed list from layout entirely, so the row shrinks rather than
        // leaving a blank gap.
        listView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
