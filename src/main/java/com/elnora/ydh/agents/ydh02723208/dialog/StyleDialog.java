/*
 * Shows a three-column grid of style entries in a dismissible dialog. Tapping an entry opens the
 * quotation detail screen with that entry's quote ids, or the login screen for a signed-out user,
 * and the dialog closes either way. setData replaces the grid's items.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.home.adapter.StyleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StyleDialog extends BaseDialog {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private StyleAdapter styleAdapter;

    public StyleDialog(Activity activity) {
        super(activity);

        // mRecyclerView is used right after super(), so the base constructor must already have
        // bound it.
        setCanDismiss(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        // Gaps are given in AutoSize mm units and converted to pixels for the current screen.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getContext(), 36), AutoSizeUtils.mm2px(getContext(), 30), true, true));
        styleAdapter = new StyleAdapter();
        mRecyclerView.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SaveData.isLogin()) {
                List<String> id = new ArrayList<>();
                List<String> quoteShort = new ArrayList<>();
                // Collects id and quoteShort from each value entry in the same order, so index i
                // in both lists names one quote. For example, values (a, x) and (b, y) give [a, b]
                // and [x, y].
                for (VillageHouseTypeEntity.QuoteBean.ListQuoteEntity.ValueEntity valueEntity : styleAdapter.getItem(position).value) {
                    id.add(valueEntity.id);
                    quoteShort.add(valueEntity.quoteShort);
                }
                QuotationListDetailActivity.start(getContext(),id,quoteShort);
            } else {
                NewLoginActivity.start(getContext());
            }
            // This runs after either branch, so the dialog closes whether the detail or the login
            // screen opened.
            dismiss();
        });
    }


    @OnClick(R.id.mIvClose)
    void close() {
        dismiss();
    }

    public void setData(List<VillageHouseTypeEntity.QuoteBean.ListQuoteEntity> data) {
        styleAdapter.setList(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.style_dialog_layout;
    }
}
