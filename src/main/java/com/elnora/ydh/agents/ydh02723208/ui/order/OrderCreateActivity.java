/*
 * Drives the order confirmation screen: it reads a ConfirmOrderParams from the launch bundle,
 * loads the user's default address, then asks the presenter for the goods list of each supplier
 * for that address. Each list response is merged into the shown supplier rows and updates the item
 * count, the total and whether the address can be delivered to. It then starts a chain that
 * fetches coupons for one supplier at a time, moving on until no supplier is left to request.
 * Address picks, remarks typed in the list and coupon choices all write into the shared params
 * object, which is sent both to reload the list and to create the order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.DefaultAddressBean;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.CouponGoodsItemParams;
import com.elnora.ydh.agents.ydh02723208.data.params.OrderCreateToCouponParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderGoodsVo;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderSupplierVo;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderVo;
import com.elnora.ydh.agents.ydh02723208.data.request.OrderCouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CreateOrderShopAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AddressManagerActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.dialog.CouponCheckDialog;
import com.elnora.ydh.agents.ydh02723208.ui.order.p.OrderCreatePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.OrderCreateViewCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

/**
 * 订单确认
 */
public class OrderCreateActivity extends TBActivity<OrderCreatePresenter> implements OrderCreateViewCallback {


    @BindView(R.id.order_create_listView)
    RecyclerView listView;
    @BindView(R.id.order_create_money)
    TextView totalMoney;
    @BindView(R.id.order_create_address_address)
    TextView address;
    @BindView(R.id.order_create_address_user)
    TextView userName;
    @BindView(R.id.order_create_commodity_num)
    TextView submitNum;

    @BindView(R.id.order_create_address_phone)
    TextView phone;

    @BindView(R.id.order_create_address_not_lin)
    LinearLayout notAddressLin;

    @BindView(R.id.order_create_address_lin)
    LinearLayout addressLin;


    @BindView(R.id.order_create_submit)
    Button submitBut;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.up_icon)
    ImageView left;
    /**
     * Shared request state, filled from the launch bundle and then updated by address, remark and
     * coupon changes.
     */
    private ConfirmOrderParams params;


    /**
     * Supplier rows shown by the adapter; the first list load replaces them and later loads merge
     * into them by supplier id.
     */
    private List<CreateOrderSupplierVo> datas;
    private CreateOrderShopAdapter adapter;

    private boolean isGroupShopping = false;//是否是拼团订单
    private String assembleSn = "";//拼团ID
    private String isLeader = "";
    /**
     * Stays false until a list response reports freight as checked, so submit is blocked before
     * the first list load finishes.
     */
    private boolean isAfterAddress = false;//当前地址是否可配送

    /**
     * The bundle is stored under the "saveData" extra; build it with jumpBundle, whose "params"
     * key is the one init reads back.
     */
    public static void start(Context context, Bundle saveDate) {
        Intent intent = new Intent(context, OrderCreateActivity.class);
        intent.putExtra("saveData", saveDate);
        context.startActivity(intent);
    }

    public static Bundle jumpBundle(ConfirmOrderParams data) {
        Bundle saveDate = new Bundle();
        saveDate.putSerializable("params", data);
        return saveDate;
    }


    @Override
    public void crecateSaveInstance(Bundle bundle) {

    }

    @Override
    public void init() {
        mPersenter.setActivity(this);

        if (getIntent() != null) {
            // Read only when present, and start never adds this extra, so launches through start
            // stay non-group orders.
            if (getIntent().hasExtra("isGroupShopping")) {
                isGroupShopping = getIntent().getBooleanExtra("isGroupShopping", false);
            }
            params = (ConfirmOrderParams) getSaveBundle().getSerializable("params");
            // Without params nothing loads: there is no address request, so no list or coupon
            // requests follow either.
            if (params == null)
                return;
            if (isGroupShopping) {
                assembleSn = params.getAssembleSn();
                isLeader = params.getIsLeader();
            }

            // Starts the load chain: the address callback reloads the goods list, and the list
            // callback starts the coupon fetching.
            mPersenter.getUserDefaultAddress(SaveData.getUserID());
        }
    }


    private void getListData() {
        mPersenter.getOrderCreteGoodsItemListRequest(params);
    }

    @Override
    public void initTitle() {
        title.setText("填写订单");
        left.setOnClickListener((v) -> finish());
        // The address block is shown by default until the address response says otherwise.
        initAddress(true);
    }

    private void initAddress(boolean hasAdd) {
        notAddressLin.setVisibility(hasAdd ? View.GONE : View.VISIBLE);
        addressLin.setVisibility(hasAdd ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_order_create;
    }

    CouponCheckDialog checkDialog;

    /**
     * Any open coupon dialog is replaced. Picking a coupon stores its id on the supplier at index
     * in params and reloads the list so the prices reflect it; index must match a position in
     * params.getSupplierVos().
     */
    private void showCheckCouponDialog(List<OrderCouponBean> data, int index) {
        if (checkDialog != null) {
            checkDialog.dismiss();
            checkDialog = null;
        }
        checkDialog = new CouponCheckDialog(OrderCreateActivity.this, data);
        checkDialog.setClikc((v, position, d) -> {
            OrderCouponBean supplier = (OrderCouponBean) d;
            if (params != null) {
                params.getSupplierVos().get(index).setCouponId(supplier.getId());
                getListData();
            }

        });
        checkDialog.show();

    }

    @Override
    public void initData() {
        datas = new ArrayList<>();
        listView.setLayoutManager(new BaseLinearLayoutManager(this));
        adapter = new CreateOrderShopAdapter(datas);
        // Remarks typed in a supplier row are written into the matching supplier in params so they
        // go out with the order.
        adapter.setInput((value, item) -> {
            if (item != null) {
                addParamsRemarks(value, item.getSupplierId());
            }
        });
        listView.setAdapter(adapter);

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {

    }

    @OnClick({R.id.order_create_address_lin, R.id.order_create_address_not_lin, R.id.order_create_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_create_address_lin:
            case R.id.order_create_address_not_lin:
                //选择/添加收货地址
                AddressManagerActivity.start(this, 0, true);
                break;
            case R.id.order_create_submit:
                //提交创建订单
                if (TextUtils.isEmpty(params.getAddressId())) {
                    showToast("请选择收货地址");
                    return;
                }
                // Submission is blocked while the last list response reported that this address
                // cannot be delivered to.
                if (!isAfterAddress) {
                    showAfterAddressHintDialog();
                    return;
                }
                orderCreateRequest();
                break;
        }
    }

    private void orderCreateRequest() {
        if (params == null) {
            showToast("数据错误");
            return;
        }
        mPersenter.creteOrderRequest(params, isGroupShopping);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick that carries data changes the address; cancelling keeps the
        // current one.
        if (data != null && resultCode == RESULT_OK) {
            AddressManagerListBean.ContentEntity item = (AddressManagerListBean.ContentEntity) data.getSerializableExtra("data");
            // A null item switches the screen to the add-address prompt.
            initAddress(item == null);
            if (item != null) {
                //刷新地址
                DefaultAddressBean defaultAddressBean = new DefaultAddressBean();
                defaultAddressBean.setAddressId(item.id);
                defaultAddressBean.setProvince(item.province);
                defaultAddressBean.setProvinceId(item.provinceId);
                defaultAddressBean.setCity(item.city);
                defaultAddressBean.setCityId(item.cityId);
                defaultAddressBean.setDistrict(item.district);
                defaultAddressBean.setDistrictId(item.districtId);
                defaultAddressBean.setMobile(item.mobile);
                defaultAddressBean.setConsignee(item.consignee);
                defaultAddressBean.setStreet(item.street);
                defaultAddressBean.setProvince(item.province);
                defaultAddressBean.setCity(item.city);
                defaultAddressBean.setDistrict(item.district);
                getUserReceiptAddressSuccess(defaultAddressBean);
            }
        }

    }


    @Override
    public OrderCreatePresenter initViewCall() {
        return new OrderCreatePresenter(this);
    }

    @Override
    public void refresh() {
        if (adapter != null)
            adapter.refresh(datas);
    }

    /**
     * Sets the remark on every supplier in params whose id equals supplier; if no id matches,
     * nothing changes.
     */
    private void addParamsRemarks(String value, String supplier) {
        if (null != params) {
            List<SupplierVosBean> supplierVos = params.getSupplierVos();
            if (null != supplierVos && supplierVos.size() >= 1) {
                for (SupplierVosBean bean : supplierVos) {
                    if (bean.getSupplierId().equals(supplier)) {
                        bean.setBuyerRemarks(value);
                        Timber.tag("ddk.tb").d("备注添加成功：" + bean.getBuyerRemarks());
                    }
                }
            }
        }
    }

    /**
     * The first load takes data as the new datas. Later loads update each existing row in place
     * through upDataBean with the first row in data that has the same supplier id. Rows in data
     * with no matching id in datas are not added.
     */
    private void upDatListBean(List<CreateOrderSupplierVo> data) {
        if (data != null) {
            if (datas == null || datas.size() == 0)
                datas = data;
            else {
                for (CreateOrderSupplierVo supplier1 : datas) {
                    for (CreateOrderSupplierVo supplier2 : data) {
                        if (supplier1.getSupplierId().equals(supplier2.getSupplierId())) {
                            supplier1.upDataBean(supplier2);
                            break;
                        }
                    }
                }
            }
        }
        refresh();
    }

    @Override
    public void getOrderListSuccess(CreateOrderVo bean) {
        if (bean != null) {
            upDatListBean(bean.getSupplierVos());
            // Without a count from the server, the number of goods rows is summed, e.g. suppliers
            // with 2 and 3 goods rows give "共5件商品,共计".
            if (TextUtils.isEmpty(bean.getGoodsNum())) {
                int num = 0;
                for (CreateOrderSupplierVo supplier : bean.getSupplierVos()) {
                    num += supplier.getGoodsVos().size();
                }
                submitNum.setText("共" + num + "件商品,共计");
            } else {
                submitNum.setText("共" + bean.getGoodsNum() + "件商品,共计");
            }

            // The paid amount passes through StringUtil.changeF2Y before the ¥ sign is added.
            totalMoney.setText("¥" + StringUtil.changeF2Y(bean.getAmountPaid()));

            // isCheckFreight sets both the submit gate and the background of the submit button.
            if (!bean.isCheckFreight()) {
                isAfterAddress = false;
                submitBut.setBackgroundResource(R.drawable.but_bot_submit_back);
            } else {
                isAfterAddress = true;
                submitBut.setBackgroundResource(R.drawable.create_order_submit_back);
            }
            // Restarts the coupon chain; suppliers already marked as requested are skipped.
            startGetCouponInfo();
        }

    }


    @Override
    public void getUserReceiptAddressSuccess(DefaultAddressBean bean) {
        // addressLin is shown while the address TextView is bound; initAddress just below then
        // sets the final visibility.
        ViewUtils.setViewShow(addressLin, address != null);
        initAddress(bean != null);
        // No address: the placeholder text is shown and addressId is cleared, which later blocks
        // submission.
        if (bean == null) {
            address.setText("添加收货地址");
            params.setAddressId("");
        } else {
            // An address without an id is treated like having no address.
            if (TextUtils.isEmpty(bean.getAddressId())) {
                address.setText("添加收货地址");
                initAddress(false);
            } else {
                // params gets the parts joined with no separator, while the shown text adds
                // spaces: province P, city C, district D and street S give "PCDS" in params and
                // "地址：P C D S" on screen.
                params.setAddress(bean.getProvince() + bean.getCity() + bean.getDistrict() + bean.getStreet());
                params.setAddressId(bean.getAddressId());
                params.setRecipient(bean.getConsignee());
                params.setPhoneNumber(bean.getMobile());
                params.setProvince(bean.getProvince());
                params.setProvinceCode(bean.getProvinceId());
                params.setCity(bean.getCity());
                params.setCityCode(bean.getCityId());
                params.setDistrict(bean.getDistrict());
                params.setDistrictCode(bean.getDistrictId());
                params.setAddrInfo(bean.getStreet());

                StringBuffer sbu = new StringBuffer();
                sbu.append("地址：" + bean.getProvince())
                        .append(" ")
                        .append(bean.getCity())
                        .append(" ")
                        .append(bean.getDistrict())
                        .append(" ")
                        .append(bean.getStreet());
                address.setText(sbu.toString());
                phone.setText(bean.getMobile());
                userName.setText(bean.getConsignee());
            }
        }
        // The list is reloaded after every address result, so the totals and the delivery check
        // follow the current address.
        getListData();
    }


    /**
     * Builds the coupon request for the first supplier not yet marked as requested and returns a
     * map holding "supplierId" and "params". With rows A (requested) and B (not), the map is built
     * for B. It returns null when the list is empty, when every supplier is done, or when that
     * supplier has no goods, and null ends the chain.
     */
    private HashMap<String, Object> getCouponParamsBean() {
        if (datas == null || datas.size() < 1)
            return null;
        HashMap<String, Object> map = new HashMap<>();

        for (CreateOrderSupplierVo supplier : datas) {
            if (!supplier.isRequestDiscount()) {
                map.put("supplierId", supplier.getSupplierId());
                OrderCreateToCouponParams data = new OrderCreateToCouponParams();
                data.setUserId(SaveData.getUserID());
                List<CouponGoodsItemParams> goodsList = getGoodsItemParams(supplier.getGoodsVos());
                if (goodsList == null)
                    return null;
                data.setSupplierId(supplier.getSupplierId());
                data.setBos(goodsList);
                map.put("params", data);
                return map;
            }

        }
        return null;
    }

    /**
     * Makes one coupon item for each goods row; returns null for null or empty input.
     */
    private List<CouponGoodsItemParams> getGoodsItemParams(List<CreateOrderGoodsVo> goodsVos) {
        if (goodsVos == null || goodsVos.size() < 1)
            return null;
        List<CouponGoodsItemParams> itemList = new ArrayList<>();

        for (CreateOrderGoodsVo data : goodsVos) {
            itemList.add(new CouponGoodsItemParams(data));
        }
        return itemList;
    }

    private void startGetCouponInfo() {
        HashMap<String, Object> map = getCouponParamsBean();
        if (map == null)
            return;
        // This local params hides the field and holds only the coupon request.
        OrderCreateToCouponParams params = (OrderCreateToCouponParams) map.get("params");
        String supplierId = (String) map.get("supplierId");
        if (params != null)
            mPersenter.getGoodsItemCouponRequest(supplierId, params);
    }

    @Override
    public void getUserCouponListSuccess(String supplierId, List<OrderCouponBean> data) {
        if (datas == null)
            return;
        for (CreateOrderSupplierVo supplier : datas) {
            if (supplier.getSupplierId().equals(supplierId)) {
                supplier.setCouponList(data);
                supplier.setRequestDiscount(true);
                adapter.notifyDataSetChanged();
                startGetCouponInfo();
                return;
            }
        }
    }

    @Override
    public void createOrderSuccess(List<String> data) {
        Timber.tag("pay").d("订单创建成功，id=" + data);
        if (data != null) {
            OrderPayActivity.start(this, data);
            finish();
        }
    }

    /**
     * The dialog is shown before its texts are set. The left button is hidden and both handlers
     * are empty, so the buttons add no action of their own here.
     */
    private void showAfterAddressHintDialog() {
        MyDialog afterHintDialog = new MyDialog(this);
        afterHintDialog.show();
        afterHintDialog.setBtnText("好的", "确定");
        afterHintDialog.setLeftVisibility(false);
        afterHintDialog.setMsgText("该地区暂时无货，请更改收货地址");
        afterHintDialog.setOnItemClickListener(new MyDialog.ItemClickListener() {
            @Override
            public void onBtnLeftClick(View v) {

            }

            @Override
            public void onBtnRightClick(View v) {

            }
        });
    }

}
