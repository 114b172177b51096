/*
 * Shows a list of quoted goods in a centered popup that is 80% of the screen wide. The caller
 * fills it through setData and opens it with show. Tapping a row closes the popup and opens the
 * goods detail screen for that row's goods id and specification id list.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.QuoteGoodsAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * description：报价商品弹窗
 */
public class QuoteGoodsPopup extends BasePopupWindow {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
     private QuoteGoodsAdapter mAdapter;

    public QuoteGoodsPopup(Activity context) {
        super(context);
        // The cast truncates toward zero, so a 1080 px wide screen gives 864 px.
        setWidth((int) (RxDeviceTool.getScreenWidth(context) * 0.8));

        setBackgroundDrawable(new ColorDrawable());
        // mRecyclerView is used right after super(context), so the layout must already be inflated
        // and bound by then; otherwise this line throws a NullPointerException.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        mRecyclerView.addItemDecoration(new ItemDividerGrid(0, AutoSizeUtils.mm2px(context, 2), true));
        mAdapter = new QuoteGoodsAdapter();
        mAdapter.setOnItemClickListener((adapter, view1, position) -> {

            // The popup is dismissed before the detail screen starts, so it is not left showing
            // behind that screen.
            dismiss();
            DetailOfGoodsActivity.start(  mAdapter.getItem(position).goodsId, mAdapter.getItem(position).goodsSpecificationIdList);
        });
        mRecyclerView.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.quote_goods_popup_layout;
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
    }


    /**
     * Replaces the adapter's rows with list. The adapter is created in the constructor, so this
     * can be called any time after construction.
     */
    public void setData(List<QuoteDetailEntity.SubQuoteInfoListVoListEntity.GoosQuoteInfoListVoListEntity> list ){
        mAdapter.setList(list);
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }
}
