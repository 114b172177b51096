/*
 * Binds each decorate order into a card. Shared header lines come first: address, area, room count
 * and style, price, and the keeper and designer contacts. Then every status-dependent view is
 * hidden, and a switch on `orderStatus` reveals and fills only those its status needs. Statuses 7,
 * 8 and any value outside 1–6 build a grid of stage nodes. That grid's column count comes from the
 * node count, and nodes with status 1 are marked selected. Tapping a node opens the step screen
 * with that node and the one after it. A warning block is shown only when `endStatus` is 1.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.DigitalConversion;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.home.mine.StageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.RenovationStepActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;

public class CreateHomeAdapter extends BaseQuickAdapter<DecorateOrderEntity, BaseViewHolder> {

    public CreateHomeAdapter() {
        super(R.layout.item_create_home_1);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DecorateOrderEntity item) {
        // Address parts are concatenated with no separators, skipping empty ones. For example,
        // city "A", district "B", an empty village and house "3" give "AB3".
        StringBuilder address = new StringBuilder();
        if (!TextUtils.isEmpty(item.city)) {
            address.append(item.city);
        }
        if (!TextUtils.isEmpty(item.district)) {
            address.append(item.district);
        }
        if (!TextUtils.isEmpty(item.villageName)) {
            address.append(item.villageName);
        }
        if (!TextUtils.isEmpty(item.houseNumber)) {
            address.append(item.houseNumber);
        }

        helper.setText(R.id.mTvAddress, address.toString());
        // The room count is converted by `DigitalConversion.numberToChinese` before the "居" suffix
        // is added.
        helper.setText(R.id.mTvStyle, item.acreage + "m² | " + DigitalConversion.numberToChinese(item.roomNum) + "居 | " + item.styleDesc);
        // `decoratePrice` passes through `StringUtil.changeF2Y` and then `formatPrice` before the
        // ¥ prefix is added. This line starts hidden below and only status 6, 7, 8 or other
        // statuses reveal it.
        helper.setText(R.id.mTvType, item.processClassifyName + ": ¥" + StringUtil.formatPrice(StringUtil.changeF2Y(item.decoratePrice)));

        //服务管家
        if (TextUtils.isEmpty(item.houseKeeperName)) {
            // Without a keeper name the whole keeper block is hidden, even if a phone number is
            // present; the designer block follows the same rule.
            helper.setGone(R.id.mHouseKeeperView, true);
        } else {
            helper.setGone(R.id.mHouseKeeperView, false);
            helper.setText(R.id.mTvHouseKeeperName, "服务管家" + "：" + item.houseKeeperName + ",联系电话： ");
            helper.setText(R.id.mTvPhone, item.houseKeeperPhone);
        }

        //设计师
        if (TextUtils.isEmpty(item.designerName)) {
            helper.setGone(R.id.mDesignerView, true);
        } else {
            helper.setGone(R.id.mDesignerView, false);
            helper.setText(R.id.mTvDesignerName, "设计师：" + item.designerName + ",联系电话： ");
            helper.setText(R.id.mTvDesignerPhone, item.designerPhone);
        }

        // The case text is set only when the quote has a title. Otherwise it is cleared, and its
        // visibility is decided below.
        if (item.quoteVO != null && !TextUtils.isEmpty(item.quoteVO.title)) {
            helper.setText(R.id.mTvCase, item.quoteVO.title + ", " + item.quoteVO.specName);
        } else {
            helper.setText(R.id.mTvCase, "");
        }
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // All status-driven views are reset to gone because holders are recycled. Without this
        // reset, a card first bound at status 6 would keep its tip and button after being rebound
        // to status 1.
        helper.setGone(R.id.mTvPriceView, true);
        helper.setGone(R.id.mTvContent, true);
        helper.setGone(R.id.mTvCase, true);
        helper.setGone(R.id.mTvTip, true);
        helper.setGone(R.id.mTvSubmit, true);
        helper.setGone(R.id.mTvAppeal, true);
        helper.setGone(R.id.mIvRedSpot, true);
        helper.setGone(R.id.mTvType, true);
        helper.setGone(R.id.mTvLive, true);
        helper.setGone(R.id.mIvRedSpotLive, true);

        // The stage grid is hidden by default as well; only the 7/8 and default branches show it,
        // and only when there are nodes.
        mRecyclerView.setVisibility(View.GONE);
        switch (item.orderStatus) {
            //方案设计中
            case 1:
                helper.setGone(R.id.mTvContent, false);
                helper.setText(R.id.mTvContent, "装修方案设计中，请稍候...");
                // This case sets the submit text but does not reveal the button, so it stays
                // hidden from the reset above.
                helper.setText(R.id.mTvSubmit, "查看方案");
                break;

            //已支付定金
            case 2:
                helper.setGone(R.id.mTvContent, false);
                helper.setGone(R.id.mTvTip, false);
                helper.setText(R.id.mTvContent, "您已支付定金 ¥" + StringUtil.formatPrice(StringUtil.changeF2Y(item.earnestMoney)));
                helper.setText(R.id.mTvTip, "请联系您的服务管家进入后续装修流程。");
                break;

            //方案已完成
            case 3:
            // Statuses 3 and 4 produce identical cards.
            case 4:
                helper.setGone(R.id.mTvContent, false);
                helper.setGone(R.id.mTvCase, false);
                helper.setGone(R.id.mTvSubmit, false);
                helper.setGone(R.id.mTvTip, false);
                helper.setText(R.id.mTvContent, "已完成设计方案");
                helper.setText(R.id.mTvTip, "可联系您的服务管家调整您的设计方案。");
                helper.setText(R.id.mTvSubmit, "查看方案");
                break;

            //已完成初步报价
            case 5:
                helper.setGone(R.id.mTvContent, false);
                helper.setGone(R.id.mTvCase, false);
                helper.setGone(R.id.mTvTip, false);
                helper.setGone(R.id.mTvSubmit, false);
                helper.setText(R.id.mTvContent, "已完成初步报价");
                helper.setText(R.id.mTvTip, "可联系您的服务管家调整您的方案报价。");
                helper.setText(R.id.mTvSubmit, "查看方案报价清单");
                break;

            //线下签约
            case 6:
                helper.setGone(R.id.mTvContent, false);
                helper.setGone(R.id.mTvCase, false);
                helper.setGone(R.id.mTvTip, false);
                helper.setGone(R.id.mTvSubmit, false);
                // Status 6 is the only case from 1 to 6 that reveals the type-and-price line.
                helper.setGone(R.id.mTvType, false);
                helper.setText(R.id.mTvContent, "已完成线下签约，并上传施工图");
                helper.setText(R.id.mTvTip, "您的服务管家已向您发送所有汇总信息，包括方案报价、合同、施工图。请您做最后的确认。");
                helper.setText(R.id.mTvSubmit, "去确认");

                break;

            case 7:
            case 8: {
                helper.setGone(R.id.mTvType, false);
                // The live entry appears only when `liveButton` is 1, and its red spot only when
                // `liveCornerMark` is the string "1".
                if (item.liveButton == 1) {
                    helper.setGone(R.id.mTvLive, false);
                    if (TextUtils.equals(item.liveCornerMark, "1")) {
                        helper.setGone(R.id.mIvRedSpotLive, false);
                    }
                }

                if (item.decorateOrderBigNodes != null && item.decorateOrderBigNodes.size() > 0) {

                    int size = item.decorateOrderBigNodes.size();
                    int span = 0;

                    // Columns by node count: up to 5 gives one row, 6 gives 3, 7 and 8 give 4, and
                    // 9 or 10 give 5. Above 10, the result is 5 when size % 4 <= size % 5 and 4
                    // otherwise; 11 gives 4 (3 > 1), 12 gives 5 (0 <= 2) and 15 gives 4 (3 > 0).
                    if (size <= 5) {
                        span = size;
                    } else if (size == 6) {
                        span = 3;
                    } else if (size >= 9 && (size == 9 || size == 10 || size % 4 <= size % 5)) {
                        span = 5;
                    } else {
                        span = 4;
                    }


                    mRecyclerView.setVisibility(View.VISIBLE);
                    // `setGone` hides the appeal view when the status is 8, so it appears for 7
                    // and for default-branch statuses.
                    helper.setGone(R.id.mTvAppeal, item.orderStatus == 8);
                    helper.setGone(R.id.mTvSubmit, false);
                    helper.setText(R.id.mTvSubmit, "查看增项");
                    if (item.additionsIdIsRead == 0) {
                        // The red spot is shown only for unread additions (`additionsIdIsRead` is
                        // 0) on a status other than 8; otherwise it stays hidden from the reset.
                        helper.setGone(R.id.mIvRedSpot, item.orderStatus == 8);
                    }
                    StageAdapter mAdapter = new StageAdapter(span);
                    mAdapter.setList(item.decorateOrderBigNodes);
                    // `setCurrentSelect` is called for each node whose status is 1, in order, so
                    // when several match, the last call uses the highest such index.
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        DecorateOrderEntity.DecorateOrderBigNodesBean bigNodesBean = mAdapter.getItem(i);
                        if (bigNodesBean.status == 1) {
                            mAdapter.setCurrentSelect(i);
                        }
                    }


                    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), span));
                    mRecyclerView.setAdapter(mAdapter);
                    // The step screen receives the tapped node and its successor; the last node
                    // has no successor, so null is passed instead.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (position != mAdapter.getData().size() - 1) {
                            RenovationStepActivity.start(getContext(), mAdapter.getItem(position), mAdapter.getItem(position + 1), item.houseKeeperName, item.houseKeeperPhone,"");
                        } else {
                            RenovationStepActivity.start(getContext(), mAdapter.getItem(position), null, item.houseKeeperName, item.houseKeeperPhone,"");
                        }
                    });


                }
                break;
            }


            // Reached for any status outside 1–8, for example 0 or 9. It repeats the 7/8 logic
            // without the live entry; the status-8 checks here always evaluate false.
            default: {
                helper.setGone(R.id.mTvType, false);
                if (item.decorateOrderBigNodes != null && item.decorateOrderBigNodes.size() > 0) {

                    int size = item.decorateOrderBigNodes.size();
                    int span = 0;

                    if (size <= 5) {
                        span = size;
                    } else if (size == 6) {
                        span = 3;
                    } else if (size >= 9 && (size == 9 || size == 10 || size % 4 <= size % 5)) {
                        span = 5;
                    } else {
                        span = 4;
                    }


                    mRecyclerView.setVisibility(View.VISIBLE);
                    helper.setGone(R.id.mTvAppeal, item.orderStatus == 8);
                    helper.setGone(R.id.mTvSubmit, false);
                    helper.setText(R.id.mTvSubmit, "查看增项");
                    if (item.additionsIdIsRead == 0) {
                        helper.setGone(R.id.mIvRedSpot, item.orderStatus == 8);
                    }
                    StageAdapter mAdapter = new StageAdapter(span);
                    mAdapter.setList(item.decorateOrderBigNodes);
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        DecorateOrderEntity.DecorateOrderBigNodesBean bigNodesBean = mAdapter.getItem(i);
                        if (bigNodesBean.status == 1) {
                            mAdapter.setCurrentSelect(i);
                        }
                    }


                    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), span));
                    mRecyclerView.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        if (position != mAdapter.getData().size() - 1) {
                            RenovationStepActivity.start(getContext(), mAdapter.getItem(position), mAdapter.getItem(position + 1), item.houseKeeperName, item.houseKeeperPhone,"");
                        } else {
                            RenovationStepActivity.start(getContext(), mAdapter.getItem(position), null, item.houseKeeperName, item.houseKeeperPhone,"");
                        }
                    });


                }
                break;
            }
        }

        //终止状态时显示提示
        helper.setGone(R.id.mWarnLayoutBg, item.endStatus != 1);
        helper.setGone(R.id.mWarnLayout, item.endStatus == 1 ? false : true);
    }

}
