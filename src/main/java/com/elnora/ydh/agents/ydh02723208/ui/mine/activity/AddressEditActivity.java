/*
 * Lets the user create or edit one shipping address. When launched with a serialized address under
 * the "bean" extra it fills the form and offers deletion; without one it starts blank. Province,
 * city and district come from a three-level picker, built once the AddressManager singleton
 * delivers its lists through a listener that initView registers and onDestroy clears. Both the
 * prefill and the picker write the shared province_id, city_id and district_id fields. edit
 * validates the form, reads those ids and calls the presenter's update when an address was passed
 * in, or add when none was.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.data.AddressManager;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShippingAddressEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AddressEditPresenter;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public class AddressEditActivity extends BaseMvpActivity<AddressEditPresenter> implements BaseView {
    @BindView(R.id.mEtUserName)
    EditText mEtUserName;
    @BindView(R.id.mEtPhone)
    EditText mEtPhone;
    @BindView(R.id.mEtAddress)
    EditText mEtAddress;
    @BindView(R.id.mTvArea)
    TextView mTvArea;
    @BindView(R.id.mCbDefault)
    CheckBox mCbDefault;
    /**
     * Stays null until the AddressManager listener delivers a non-empty province list, which is
     * why the area click checks for null before showing it.
     */
    private OptionsPickerView<ShippingAddressEntity> mAreaPickerView = null;
    /**
     * Non-null means edit mode: it enables the delete action, fills the form, and makes edit call
     * update with its id instead of add.
     */
    private AddressManagerListBean.ContentEntity mContentEntity;

    /**
     * Empty strings mean no level chosen yet. setAddressData or the picker callback fills them,
     * and edit sends them as they are.
     */
    private String province_id = "", city_id = "", district_id = "";

    @Override
    public void initData() {

    }

    /**
     * A null addressBean opens a blank form. The NEW_TASK flag lets callers pass a non-Activity
     * context, as the address list adapter does with the application context.
     */
    public static void start(Context context, AddressManagerListBean.ContentEntity addressBean) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (addressBean != null)
            intent.putExtra("bean", addressBean);

        context.startActivity(intent);
    }

    /**
     * Copying the ids along with the names means saving without reopening the picker keeps the
     * original region. The area text joins the names with no separator, e.g. province "A", city
     * "B" and district "C" show "ABC".
     */
    private void setAddressData() {
        if (mContentEntity == null)
            return;
        mEtUserName.setText(mContentEntity.consignee);
        mEtPhone.setText(mContentEntity.mobile);
        mTvArea.setText(mContentEntity.province + mContentEntity.city + mContentEntity.district);
        mEtAddress.setText(mContentEntity.street);
        mCbDefault.setChecked(mContentEntity.status);

        province_id = mContentEntity.provinceId;
        city_id = mContentEntity.cityId;
        district_id = mContentEntity.districtId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("编辑地址");
        // When the extra is absent the entity stays null, so the screen runs in add mode.
        if (getIntent() != null)
            mContentEntity = (AddressManagerListBean.ContentEntity) getIntent().getSerializableExtra("bean");

        if (mContentEntity != null) {
            // Deletion is only offered for an existing address. It asks for confirmation first,
            // then passes the address id to the presenter.
            createActionBar().setRightTextContent("删除", v -> {
                new AlertDialog.Builder(AddressEditActivity.this)
                        .setMessage("确定删除收货地址吗？")
                        .setPositiveButton("删除", (dialog, which) -> {
                            dialog.dismiss();
                            mPresenter.delete(mContentEntity.id);
                        })
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .create()
                        .show();

            });
            createActionBar().getRightTextView().setTextColor(ContextCompat.getColor(this, R.color.colorFE4040));
        }

        // The picker is built when the lists arrive. initAreaPickerView ignores any later delivery
        // once a picker exists.
        AddressManager.getInstance().setAddressListener((provinceList, cityList, regionList) -> initAreaPickerView(provinceList, cityList, regionList));

        setAddressData();
    }

    @OnClick({R.id.mTvSave, R.id.mTvArea})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.mTvSave:
                edit();
                break;
            case R.id.mTvArea:
                // The soft keyboard is hidden so it does not cover the picker.
                SoftInputUtils.hideSoftInput(this);
                if (mAreaPickerView != null)
                    mAreaPickerView.show();
                else
                    AddressManager.getInstance().nullCheck();
                break;
        }
    }

    private void initAreaPickerView(List<ShippingAddressEntity> provinceList, List<List<ShippingAddressEntity>> cityList,
                                    List<List<List<ShippingAddressEntity>>> regionList) {
        // The guard builds the picker only once and never from an empty province list.
        if (mAreaPickerView != null || provinceList.isEmpty())
            return;
        mAreaPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {

            //返回的分别是三个级别的选中位置
            String areaText = "";
            //省份
            if (provinceList.get(options1) != null) {
                // The city and district ids are reset so a previous choice is not kept when the
                // new province has no matching lower level.
                province_id = provinceList.get(options1).id;
                city_id = "";
                district_id = "";
                areaText = provinceList.get(options1).name;
                //城市
                if (cityList.get(options1) != null && cityList.get(options1).get(options2) != null) {
                    city_id = cityList.get(options1).get(options2).id;
                    areaText = areaText + cityList.get(options1).get(options2).name;
                }

                //区县
                if (regionList.get(options1) != null && !regionList.get(options1).isEmpty()
                        && regionList.get(options1).get(options2) != null && !regionList.get(options1).get(options2).isEmpty()
                        && regionList.get(options1).get(options2).get(options3) != null) {
                    areaText = areaText + regionList.get(options1).get(options2).get(options3).name;
                    district_id = regionList.get(options1).get(options2).get(options3).id;
                }

                // The text only changes when the province entry is non-null. edit relies on this
                // text being non-empty to know an area was chosen.
                mTvArea.setText(areaText);
            }
        }).setTitleText("选择所在地址")
                .setDecorView(getWindow().getDecorView().findViewById(android.R.id.content)).build();
        // The three lists run in parallel: cityList.get(i) holds the cities of
        // provinceList.get(i), and regionList.get(i).get(j) holds the districts of that city.
        mAreaPickerView.setPicker(provinceList, cityList, regionList);
    }

    /**
     * Fields are checked in order: name, phone, area, street. The first empty one shows a toast
     * and stops the save. Trimming makes whitespace-only input count as empty.
     */
    private void edit() {
        String name = mEtUserName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        String phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入电话号码");
            return;
        }
        String areaName = mTvArea.getText().toString().trim();
        if (TextUtils.isEmpty(areaName)) {
            showToast("请选择地区");
            return;
        }
        String street = mEtAddress.getText().toString().trim();
        if (TextUtils.isEmpty(street)) {
            showToast("请输入详细地址");
            return;
        }
        //1默认 0不默认
        String isDefault = mCbDefault.isChecked() ? "1" : "0";
        // The presence of the passed-in address picks between add and update.
        if (mContentEntity == null)
            mPresenter.addShippingAddress(city_id, name, district_id, phone, province_id, isDefault, street, "0");
        else
            mPresenter.updateUserAddress(mContentEntity.id, city_id, name, district_id, phone, province_id, isDefault, street, "0");
    }


    @Override
    public AddressEditPresenter initPresenter(UIController uiController) {
        return new AddressEditPresenter(uiController, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is cleared so the singleton no longer calls back into this destroyed
        // activity.
        AddressManager.getInstance().setAddressListener(null);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.user_edit_address_layout;
    }
}
