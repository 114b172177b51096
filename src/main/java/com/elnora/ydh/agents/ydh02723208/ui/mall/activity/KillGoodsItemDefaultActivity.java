/*
 * Shows one flash-sale goods item and lets the user order it. init reads goodsItemId from the
 * saved bundle and asks KillGoodsItemPresenter to load it, and the presenter answers through
 * getHillGoodsItemSuccess. That callback builds the order params, resolves the image URL, starts a
 * countdown and sets the price, then refresh loads the image. The submit button hands the prebuilt
 * params to OrderCreateActivity, or requests a reload if they are still missing. The countdown
 * helper, params and imageUrl are the state the success callback fills and later clicks read.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpikeRecommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.GoodsItemParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.KillGoodsItemPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.v.KillGoodsItemViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class KillGoodsItemDefaultActivity extends TBActivity<KillGoodsItemPresenter> implements KillGoodsItemViewCallback {


    @BindView(R.id.kill_goodsitem_price)
    TextView price;
    @BindView(R.id.kill_goodsitem_hour)
    TextView hour;
    @BindView(R.id.kill_goodsitem_minute)
    TextView minute;
    @BindView(R.id.kill_goodsitem_second)
    TextView second;
    @BindView(R.id.kill_goodsitem_image)
    ImageView icon;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.up_icon)
    ImageView left;

    private OrderCountdownUtils countdownUtils;
    private String goodsItemId;

    private String imageUrl = "";

    ConfirmOrderParams params;


    /**
     * Callers must put the item id under the same goodsItemId key that init reads back.
     */
    public static Bundle getKillGoodsDefaultBundle(String goodsItemId) {

        Bundle bundle = new Bundle();
        bundle.putString("goodsItemId", goodsItemId);

        return bundle;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_killgooditem;
    }

    @Override
    public void init() {
        // With no intent the id stays null, and that null is still sent to the presenter.
        if (getIntent() != null) {
            goodsItemId = getSaveBundle().getString("goodsItemId");
        }

        Timber.d("秒杀商品：" + goodsItemId);

        // Results come back through getHillGoodsItemSuccess, and params stays null until that
        // runs.
        mPersenter.getKillGoodsItemRequest(goodsItemId);

    }

    @Override
    public void initData() {

    }

    @Override
    public void refresh() {
        showImage();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @OnClick({R.id.kill_goodsitem_submit})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.kill_goodsitem_submit:
                jumpOrderCreate();
                break;
            default:
                break;
        }
    }

    private void jumpOrderCreate() {
        // A tap before the item has loaded, or after a null bean, finds no params, so the request
        // is sent again and the user is told to retry instead of the order screen opening.
        if (params == null) {
            mPersenter.getKillGoodsItemRequest(goodsItemId);
            showToast("数据错误，请重新选择");
            timeStop(1000);
            return;
        }
        jump(OrderCreateActivity.class, OrderCreateActivity.jumpBundle(params));
    }

    @Override
    public void initTitle() {
        title.setText("乐购快抢");
        left.setOnClickListener(v -> finish());
    }

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {

    }

    /**
     * 开启倒计时
     */
    private void startCountdownTime(String start, String end) {

        // The helper and its callbacks are created once and reused, so a later load calls
        // startCountdoun on the same instance rather than adding another listener; day results are
        // ignored because only hour, minute and second views exist.
        if (countdownUtils == null) {
            countdownUtils = new OrderCountdownUtils(this);
            countdownUtils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
                @Override
                public void resultDay(String result) {
                }

                @Override
                public void resultHour(String result) {
                    hour.setText(result);
                }

                @Override
                public void resultMinute(String result) {
                    minute.setText(result);
                }

                @Override
                public void resultSecond(String result) {
                    second.setText(result);
                }
            });
        }

        try {
            // All three times are divided by 1000, so start, end and now share one unit before
            // they are subtracted.
            long timeStart = TimeUtils.dateToStamp(start) / 1000;
            Timber.d("开始时间戳：" + timeStart);

            long timeEnd = TimeUtils.dateToStamp(end) / 1000;
            Timber.d("结束时间戳：" + timeEnd);

            long now = TimeUtils.getCurrentTimeNumber() / 1000;
            Timber.d("当前时间戳：" + now);

            // Example: with start 1000, end 4600 and now 2000, isStart is true and 2600 remains
            // until the end; with now 500 it is 500 until the start. If now is past the end, the
            // value comes out negative.
            boolean isStart = (now > timeStart);

            long countDownTime = 0;
            if (isStart) {
                countDownTime = timeEnd - now;
                // 已开始：距离结束时间
            } else {
                // 未开始：距离开始时间
                countDownTime = timeStart - now;
            }

            Timber.d("倒计时时间：" + countDownTime);
            countdownUtils.startCountdoun(countDownTime);
        } catch (ParseException e) {
            e.printStackTrace();
            Timber.d("时间格式转时间戳异常：" + e.getMessage());
        }
    }

    @Override
    public KillGoodsItemPresenter initViewCall() {
        return new KillGoodsItemPresenter(this);
    }

    private void showImage() {
        GlideUtils.showImg(this, imageUrl, R.drawable.picture_icon_placeholder, icon);
    }

    @Override
    public void getHillGoodsItemSuccess(SpikeRecommodityBean bean) {

        if (bean != null) {
            // Params are built first, so a submit tap after this point has order data even if a
            // later step throws.
            initConfirmOrderParams(bean);

            imageUrl = bean.getGoodsSeckill().getSeckillImage();

            // A stored path without http gets ImageConfig.NETWORK_IMAGE_HEAD prefixed; full URLs
            // are used as given.
            if (!imageUrl.contains("http")) {
                imageUrl = ImageConfig.NETWORK_IMAGE_HEAD + imageUrl;
            }
            Timber.d("图片地址：" + imageUrl);

            startCountdownTime(bean.getGoodsSeckill().getSeckillStart(), bean.getGoodsSeckill().getSeckillEnd());
            price.setText(StringUtil.changeF2Y(bean.getGoodsSeckill().getSeckillPrice()));
        }

        // This runs even for a null bean and shows whatever imageUrl holds, which starts as an
        // empty string.
        refresh();
    }

    private void initConfirmOrderParams(SpikeRecommodityBean bean) {

        // Builds a one-supplier, one-item order of quantity 1 from the bean's goods item and
        // supplier, tagged with the stored user id and the source type android.
        params = new ConfirmOrderParams();

        GoodsItemParams goodsItemParams = new GoodsItemParams();
        goodsItemParams.setGoodsItemId(bean.getGoodsItem().getId());
        goodsItemParams.setGoodsNum(1);
        goodsItemParams.setGoodsWorkerId("");

        // setIsKill is called twice, and the later call with 1 is the value left on the item.
        goodsItemParams.setIsKill(0);
        goodsItemParams.setGoodsType("1");
        goodsItemParams.setGoodsItemImage(bean.getGoodsItem().getItemImage());
        goodsItemParams.setGoodsItemTitle(bean.getGoodsItem().getItemTitle());

        goodsItemParams.setGoodsData("");
        goodsItemParams.setIsKill(1);
        goodsItemParams.setSupplierId(bean.getSupplier().getId());
        goodsItemParams.setGoodsId(bean.getGoodsItem().getGoodsId());

        List<GoodsItemParams> goodsList = new ArrayList<>();
        goodsList.add(goodsItemParams);

        List<SupplierVosBean> supplierList = new ArrayList<>();

        SupplierVosBean supplierBean = new SupplierVosBean();
        supplierBean.setGoodsVos(goodsList);
        supplierBean.setSupplierId(bean.getSupplier().getId());
        supplierBean.setSupplierName(bean.getSupplier().getSupplierName());

        supplierList.add(supplierBean);

        params.setSupplierVos(supplierList);
        params.setUserId(SaveData.getUserID());
        params.setSourceType("android");
    }

    @Override
    public void destroy() {

    }
}
