/*
 * Shows a ticker of news headlines in a `ViewFlipper` that switches to the next headline every
 * 2000 ms. Building the view outside edit mode inflates the layout, starts flipping and asks the
 * presenter for the headline list. The presenter answers through `getInformationListSuccess`,
 * which sets visibility and rebuilds the flipper's children. Every headline opens the same
 * consultation screen when clicked.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.InformationBean;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.home.TBConsultationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.InformationPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.InformationViewCallback;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.List;

public class HomeNewsView extends LinearLayout implements InformationViewCallback {
    private ViewFlipper mViewFlipper;
    private InformationPresenter mPresenter;
    /**
     * The last non-empty headline list. An empty update leaves the view visible if this already
     * holds items.
     */
    private List<InformationBean> mListData;

    public HomeNewsView(Context context) {
        this(context, null);
    }

    public HomeNewsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNewsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HomeNewsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // In edit mode the layout is not inflated and no request is made, so the flipper and
        // presenter fields stay null there.
        if(isInEditMode()){
            return;
        }
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_home_infomation, this, true);
        mViewFlipper = findViewById(R.id.holder_infomation_flipper);
        //设置翻页的时间间隔
        mViewFlipper.setFlipInterval(2000);
        //开始翻页
        mViewFlipper.startFlipping();
        mPresenter = new InformationPresenter(this);
        mPresenter.getHomeInformationListRequest();
    }

    @Override
    public void getInformationListSuccess(List<InformationBean> informationList) {
        // An empty or null result hides the view only when no headlines were shown before. The
        // visibility checks avoid repeating a call when the state already matches.
        if (informationList == null || informationList.isEmpty()) {
            if (mListData == null || mListData.isEmpty()) {
                if (this.getVisibility()!= GONE){
                    setVisibility(GONE);
                }
            }
        }

        if (informationList == null || informationList.isEmpty()) {
            return;
        }
        if (this.getVisibility() != VISIBLE){
            setVisibility(VISIBLE);
        }
        mListData = informationList;
        initFlipper(informationList);
    }

    @Override
    public void refresh() {
        // Requests the headlines again. The answer replaces the current ticker contents.
        mPresenter.getHomeInformationListRequest();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(msg);
    }

    private void initFlipper(List<InformationBean> beans) {
        // Existing children are cleared first, so each result replaces the headlines rather than
        // adding to them.
        mViewFlipper.removeAllViews();
        mViewFlipper.setVisibility(View.VISIBLE);/*逐条循环获取所发布的标题。*/
        for (InformationBean informationBean : beans) {
            TextView textView = addTextView(informationBean.getNews_title());
            // The bean is not passed along, so every headline opens the same screen regardless of
            // which one was clicked.
            textView.setOnClickListener(view -> {
                AppManager.getInstance().openActivity(TBConsultationActivity.class);
            });
            mViewFlipper.addView(textView);
        }
    }

    private TextView addTextView(String str) {
        TextView textView = new TextView(getContext());
        // `setTextSize(float)` takes scaled pixels, so this is 12 sp.
        textView.setTextSize(12);
        textView.setTextColor(getContext().getResources().getColor(R.color.color666666));
        textView.setText(str);
        textView.setVisibility(VISIBLE);
        // A single line keeps each headline one row tall inside the flipper.
        textView.setSingleLine(true);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return textView;
    }
}
