/*
 * Collects a new residential complex's name and location from five text fields, checks the
 * required ones, and asks the presenter to save it. On a true answer it announces the name over
 * EventBus and closes. mName carries the name from submit to dataResult, because the event is
 * built only when the answer arrives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserAddVillageSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AddXiaoquPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加小区：小区名称、省、市、区和街道地址。保存成功后发 UserAddVillageSuccessEvent（小区选择页和档案页都会收到）并关闭。
 */
public class AddXiaoquActivity extends BaseTitleActivity<AddXiaoquPresenter> implements DataCallBack {

    @BindView(R.id.mEtName)
    EditText mEtName;
    @BindView(R.id.mEtProvince)
    EditText mEtProvince;
    @BindView(R.id.mEtCity)
    EditText mEtCity;
    @BindView(R.id.mEtDistrict)
    EditText mEtDistrict;
    @BindView(R.id.mEtStreet)
    EditText mEtStreet;

    /**
     * Rewritten on every submit tap and read when the save answer arrives.
     */
    private String mName;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.add_xiaoqu_layout);
        setTitle("添加小区");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
    }

    @Override
    public AddXiaoquPresenter initViewCall() {
        return new AddXiaoquPresenter(this);
    }

    @OnClick(R.id.mBtnSubmit)
    void submit(View view) {
        // Each value is trimmed, so input of spaces only counts as empty below.
        mName = mEtName.getText().toString().trim();
        String province = mEtProvince.getText().toString().trim();
        String city = mEtCity.getText().toString().trim();
        String district = mEtDistrict.getText().toString().trim();
        String street = mEtStreet.getText().toString().trim();
        // The name is checked before the location, so its message wins when several fields are
        // empty.
        if (TextUtils.isEmpty(mName)) {
            showToast("请输入小区名称");
            return;
        }
        // Street is optional; province, city and district are all required.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            showToast("请填写小区所在的省市区");
            return;
        }
        // The presenter, model and RequestManage hand their five values on in order to the request's
        // fields city_id, district_id, province_id, street, village_name: the arguments go in that order.
        mPersenter.insertUserVillageAddress(city, district, province, street, mName);
    }

    @Override
    public void dataResult(String type, Object data) {
        // Only Boolean.TRUE counts as success. False, null or any other object leaves the page
        // open with no message.
        if (TextUtils.equals(type, "insertUserVillageAddress") && Boolean.TRUE.equals(data)) {
            showToast("添加成功");
            // The event is posted before finish so listeners get the name while this page is still
            // closing.
            EventBus.getDefault().post(new UserAddVillageSuccessEvent(mName));
            finish();
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {

    }
}
