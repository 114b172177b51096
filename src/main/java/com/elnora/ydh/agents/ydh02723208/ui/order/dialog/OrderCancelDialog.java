/*
 * Bottom dialog that asks for a required reason and shows a list of hints. Depending on showMode,
 * the reason is for cancelling an order or for a return. The constructor inflates and binds the
 * layout, sets the titles, then fills both lists from InitDatas. A data observer on the reason
 * adapter turns any item change into a single selection. The submit button returns the checked
 * reason text through DialogSelectResult and closes the dialog, or shows a toast when no reason is
 * checked.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReasonBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HintAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ReasonSelectAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderCancelDialog extends MyBottomDialog {
    @BindView(R.id.dialog_cancel_hintListView)
    RecyclerView hint;
    @BindView(R.id.dialog_cancel_reasonListView)
    RecyclerView reason;
    private ReasonSelectAdapter reasonAdapter;
    private HintAdapter hintAdapter;

    @BindView(R.id.dialog_cancel_hint_title)
    TextView hintTitle;
    @BindView(R.id.dialog_cancel_reason_title)
    TextView reasonTitle;

    private List<ReasonBean> reasonBeans;
    private List<String> hintBeans;

    private DialogSelectResult result;

    public void setResult(DialogSelectResult result) {
        this.result = result;
    }

    public OrderCancelDialog(Context context) {
        super(context);
        init();
    }

    /**
     * 0 gives the cancel-order title and passes true to InitDatas.initReasonBeans; any other value
     * gives the return title and passes false.
     */
    private int showMode = 0;

    public OrderCancelDialog(Context context, int showMode) {
        super(context);
        // Set before init because initView and initList read it.
        this.showMode = showMode;
        init();
    }


    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.order_cancel_dialog, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        initView();
        initList();

    }

    private void initView() {
        reasonTitle.setText(showMode == 0 ? "请选择取消订单的原因（必选）:" : "请选择退货的原因（必选）:");
        hintTitle.setText("温馨提示");
    }

    private void initList() {
        reason.setLayoutManager(new BaseLinearLayoutManagerH(getContext()));
        reasonBeans = new ArrayList<>();
        reasonBeans = InitDatas.initReasonBeans(showMode == 0);
        reasonAdapter = new ReasonSelectAdapter(reasonBeans);
        reasonAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                for (ReasonBean bean : reasonBeans) {
                    bean.setChcek(false);
                }
                reasonBeans.get(positionStart).setChcek(true);
                reasonAdapter.notifyDataSetChanged();
                super.onItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                // The superclass version forwards to the two-argument overload, so changes that
                // carry a payload also select.
                super.onItemRangeChanged(positionStart, itemCount, payload);
            }
        });
        reason.setAdapter(reasonAdapter);

        hint.setLayoutManager(new BaseLinearLayoutManagerH(getContext()));
        hintBeans = new ArrayList<>();
        hintBeans = InitDatas.initHintBeans(4);
        hintAdapter = new HintAdapter(hintBeans);
        hint.setAdapter(hintAdapter);

    }

    private String getUserSelectStr() {
        // Returns the text of the first checked reason, or an empty string when the list is null
        // or empty or none is checked.
        if (reasonBeans != null && reasonBeans.size() >= 1) {
            for (ReasonBean bean : reasonBeans) {
                if (bean.isChcek()) {
                    return bean.getReasonStr();
                }
            }
        }
        return "";
    }

    @OnClick({R.id.cancel_dialog_reason_submit})
    void mClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_dialog_reason_submit:
                // An empty result blocks submit with a toast and leaves the dialog open; a checked
                // reason whose text is empty is treated the same way.
                if (TextUtils.isEmpty(getUserSelectStr())) {
                    Toast.makeText(getContext(), "请选择取消原因", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result != null) {
                    result.result(getUserSelectStr());
                }
                // Closes after the callback, and also closes when no callback is set.
                dismiss();
                break;
        }

    }

    public interface DialogSelectResult {
        void result(String str);
    }
}
