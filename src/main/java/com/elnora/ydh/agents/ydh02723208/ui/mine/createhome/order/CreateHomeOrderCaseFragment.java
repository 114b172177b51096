/*
 * Fills the first order page from the entity passed to getInstance: the address, the house layout,
 * the contact rows, the decoration type and the price. The quote row and three of the contact rows
 * become actions that open the quote detail or dial a phone. The entity travels in the fragment
 * arguments under "data", and getData reads it back on every access.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

public class CreateHomeOrderCaseFragment extends BaseFragment {

    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvHouseType)
    TextView mTvHouseType;
    @BindView(R.id.mTvKeeper)
    TextView mTvKeeper;
    @BindView(R.id.mTvProjectManager)
    TextView mTvProjectManager;
    @BindView(R.id.mTvType)
    TextView mTvType;
    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    @BindView(R.id.mTvbroker)
    TextView mTvbroker;
    @BindView(R.id.mTvDesigner)
    TextView mTvDesigner;

    public static CreateHomeOrderCaseFragment getInstance(DecorationOrderDetailEntity bean) {
        CreateHomeOrderCaseFragment fragment = new CreateHomeOrderCaseFragment();
        Bundle b = new Bundle();
        b.putSerializable("data", bean);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    public void initData() {
        // Address parts are joined with no separator, and empty ones are skipped. For example,
        // city "A", an empty district, street "B", title "C" and house number "5" give "ABC5". A
        // null villageDTO skips its four parts.
        StringBuilder sb = new StringBuilder();
        // getData is dereferenced here without a null check, so the arguments must hold a non-null
        // entity. The activity builds this fragment only after its own null check.
        if (getData().villageDTO != null) {
            if (!TextUtils.isEmpty(getData().villageDTO.city)) {
                sb.append(getData().villageDTO.city);
            }
            if (!TextUtils.isEmpty(getData().villageDTO.district)) {
                sb.append(getData().villageDTO.district);
            }
            if (!TextUtils.isEmpty(getData().villageDTO.street)) {
                sb.append(getData().villageDTO.street);
            }
            if (!TextUtils.isEmpty(getData().villageDTO.title)) {
                sb.append(getData().villageDTO.title);
            }
        }
        if (!TextUtils.isEmpty(getData().houseNumber)) {
            sb.append(getData().houseNumber);
        }
        mTvName.setText(sb.toString());

        // The layout line appears only when all five parts are non-empty. It is formatted as
        // rooms, halls and toilets, then " | " and the area, then "m² | " and the style. One empty
        // part hides the whole line.
        if (
                !TextUtils.isEmpty(getData().roomNumDesc)
                        && !TextUtils.isEmpty(getData().hallNumDesc)
                        && !TextUtils.isEmpty(getData().toiletNumDesc)
                        && !TextUtils.isEmpty(getData().acreage)
                        && !TextUtils.isEmpty(getData().styleDesc)) {
            mTvHouseType.setVisibility(View.VISIBLE);
            mTvHouseType.setText(getData().roomNumDesc + getData().hallNumDesc + getData().toiletNumDesc + " | " + getData().acreage + "m² | " + getData().styleDesc);
        } else {
            mTvHouseType.setVisibility(View.GONE);
        }

        // Each contact row is hidden when its name is empty. The phone is appended as it is,
        // without its own check.
        if (TextUtils.isEmpty(getData().keeperName)) {
            mTvKeeper.setVisibility(View.GONE);
        } else {
            mTvKeeper.setVisibility(View.VISIBLE);
            mTvKeeper.setText("服务管家：" + getData().keeperName + ", 电话：" + getData().keeperPhone);
        }


        if (TextUtils.isEmpty(getData().projectManagerName)) {
            mTvProjectManager.setVisibility(View.GONE);
        } else {
            mTvProjectManager.setVisibility(View.VISIBLE);
            mTvProjectManager.setText("项目经理：" + getData().projectManagerName + ", 电话：" + getData().projectManagerPhone);
        }

        // The broker row is also hidden when the name equals the fixed literal compared here.
        if (TextUtils.isEmpty(getData().brokerName) || TextUtils.equals(getData().brokerName, "平台")) {
            mTvbroker.setVisibility(View.GONE);
        } else {
            mTvbroker.setVisibility(View.VISIBLE);
            mTvbroker.setText("经纪人：" + getData().brokerName + ", 电话：" + getData().brokerPhone);
        }

        if (TextUtils.isEmpty(getData().designerName)) {
            mTvDesigner.setVisibility(View.GONE);
        } else {
            mTvDesigner.setVisibility(View.VISIBLE);
            mTvDesigner.setText("设计师：" + getData().designerName + ", 电话：" + getData().designerPhone);
        }

        mTvType.setText(getData().processClassifyDesc);
        // The price passes through StringUtil.changeF2Y before the ¥ sign is prepended.
        mTvPrice.setText("¥" + StringUtil.changeF2Y(getData().decoratePrice));
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_create_home_order_case;
    }


    private DecorationOrderDetailEntity getData() {
        return (DecorationOrderDetailEntity) getArguments().getSerializable("data");
    }

    @OnClick(R.id.mQueryQuote)
    void toQuote() {
        // Click handlers return silently when the entity, or the quote id or phone they need, is
        // empty. A row's visibility depends only on the name, so a visible row can still carry an
        // empty phone, which is why the phone check is needed.
        if (getData() == null || TextUtils.isEmpty(getData().quoteId)) {
            return;
        }
        QuotationListDetailActivity.start(getActivity(), getData().quoteId,"1");
    }

    @OnClick(R.id.mTvKeeper)
    void callKeeper() {
        if (getData() == null || TextUtils.isEmpty(getData().keeperPhone)) {
            return;
        }
        RxDeviceTool.dial(getActivity(), getData().keeperPhone);
    }

    @OnClick(R.id.mTvProjectManager)
    void callManager() {
        if (getData() == null || TextUtils.isEmpty(getData().projectManagerPhone)) {
            return;
        }
        RxDeviceTool.dial(getActivity(), getData().projectManagerPhone);
    }

    @OnClick(R.id.mTvDesigner)
    void callDesigner() {
        if (getData() == null || TextUtils.isEmpty(getData().designerPhone)) {
            return;
        }
        RxDeviceTool.dial(getActivity(), getData().designerPhone);
    }
}
