/*
 * Shows a vertically flipping ticker of news titles at the top of the home list. The constructor
 * creates an InformationPresenter with this holder as its callback, starts with an empty list and
 * requests the news list. getInformationListSuccess stores the result and goes through refresh and
 * refreshView to initFlipper, which rebuilds one TextView per title and starts auto-flipping. A
 * tap anywhere on the flipper is forwarded to the listener set with setClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.InformationBean;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.InformationPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.InformationViewCallback;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeInformationHolder extends BaseNewHolder implements InformationViewCallback {

    @BindView(R.id.holder_infomation_flipper)
    ViewFlipper hintFlipper;
    private InformationPresenter mPresenter;

    private ItemDataClickListener click;

    public void setClick(ItemDataClickListener click) {
        this.click =click;
    }

    public HomeInformationHolder(View itemView) {
        super(itemView);
        init();
    }


    private void init() {
        mPresenter = new InformationPresenter(this);
        datas = new ArrayList<>();
        mPresenter.getHomeInformationListRequest();
    }

    private void initFlipper() {
        // Children are cleared first so that each new result replaces the old titles instead of
        // appending to them, and a null or empty list then leaves the flipper blank.
        hintFlipper.removeAllViews();
        if (datas == null || datas.size() < 1) {
            return;
        }
        for (InformationBean bean : datas) {
            hintFlipper.addView(addTextView(bean.getNews_title()));
        }
        // Each title stays for 2000 ms, so five titles take 10 seconds to cycle.
        hintFlipper.setFlipInterval(2000);
        hintFlipper.startFlipping();
        hintFlipper.setOnClickListener(v -> {
            if (click != null) {
                // Position -1 and an empty string are passed because the tap belongs to the whole
                // ticker, not to a particular title.
                click.click(v, -1, "");
            }
        });
    }

    private List<InformationBean> datas;

    private TextView addTextView(String msg) {
        TextView view = new TextView(getContext());
        // setTextSize(float) is read in scaled pixels, so this is 12sp.
        view.setTextSize(12);
        view.setTextColor(getContext().getResources().getColor(R.color.colorFFFFFF));
        view.setText(msg);
        return view;
    }

    @Override
    protected void refreshView() {
        initFlipper();
    }

    @Override
    public void refresh() {
        refreshView();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(msg);
    }

    @Override
    public void getInformationListSuccess(List<InformationBean> datas) {
        this.datas = datas;
        refresh();
    }
}
