/*
 * Lists the user's shipping addresses. When opened with isSelectAddress true, it lets the user
 * pick one and returns it to the caller under the "data" result extra. The list is reloaded
 * through the presenter on every onResume, so changes made in AddressEditActivity show on return.
 * Each load also stores the first default address and the first address of the list in the
 * AddressManager singleton. Both start methods launch for a result, but only selection mode sets
 * one.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.data.AddressManager;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AddressManagerPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.AddressManagerView;
import com.elnora.ydh.agents.ydh02723208.ui.order.dialog.PromptDialog;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;

import java.util.List;

public class AddressManagerActivity extends BaseMvpActivity<AddressManagerPresenter> implements AddressManagerView {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private AddressAdapter mAdapter;

    /**
     * Read from the intent in initView. When false, tapping a row does nothing.
     */
    private boolean isSelectAddress = false;        //是否是选择收货地址

    @Override
    public void initData() {

    }

    public static void start(Activity activity, int requestCode, boolean isSelectAddress) {
        Intent intent = new Intent(activity, AddressManagerActivity.class);
        intent.putExtra("isSelectAddress", isSelectAddress);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant, so the result is delivered to the fragment rather than its activity.
     */
    public static void start(Fragment fragment, int requestCode, boolean isSelectAddress) {
        Intent intent = new Intent(fragment.getContext(), AddressManagerActivity.class);
        intent.putExtra("isSelectAddress", isSelectAddress);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public AddressManagerPresenter initPresenter(UIController uiController) {
        return new AddressManagerPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("地址管理")
                .setRightImage(R.mipmap.icon_add, v -> AddressEditActivity.start(AddressManagerActivity.this, null));

        isSelectAddress = getIntent().getBooleanExtra("isSelectAddress", false);

        initRecyclerview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first display as well as after returning from the edit screen.
        mPresenter.getAddressList();
    }

    private void initRecyclerview() {
        mAdapter = new AddressAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayout.VERTICAL, 2, R.color.colorf4f4f4));

        // Shown when the list set on the adapter is empty.
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.addChildClickViewIds(R.id.edit);
        // Rows act only in selection mode, where a tap asks for confirmation before returning the
        // address.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isSelectAddress)
                showCheckAddress(mAdapter.getItem(position));
        });

    }

    /**
     * 弹出对话框，是否选中此收获地址
     **/
    private void showCheckAddress(AddressManagerListBean.ContentEntity mAddressBean) {
        PromptDialog mDialog = new PromptDialog(this);
        mDialog.setMsgStr("是否选择该地址作为收货地址？");
        // The left button only closes the dialog; the right button returns the address.
        mDialog.setListener(new MyDialog.ItemClickListener() {
            @Override
            public void onBtnLeftClick(View v) {

            }

            @Override
            public void onBtnRightClick(View v) {
                resultData(mAddressBean);
            }
        });
        mDialog.show();
    }

    /**
     * 将选中的收货地址返回给调用方
     **/
    private void resultData(AddressManagerListBean.ContentEntity mAddressBean) {
        // A null item is ignored and the activity stays open.
        if (mAddressBean != null) {
            Intent intent = new Intent();
            intent.putExtra("data", mAddressBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.recyclerview_layout;
    }

    @Override
    public void getAddressListData(List<AddressManagerListBean.ContentEntity> contentEntity) {
        // The adapter is updated before the check, so an empty or null result still refreshes the
        // screen.
        mAdapter.setList(contentEntity);
        if (contentEntity != null && contentEntity.size() > 0) {
            // Only the first address with status true is stored as default. If none has it,
            // setDefaultAddress is not called.
            for (AddressManagerListBean.ContentEntity bean : contentEntity) {
                if (bean.status) {
                    AddressManager.getInstance().setDefaultAddress(bean);
                    break;
                }
            }
            // The first row is stored whether or not it is the default.
            AddressManager.getInstance().setFirstAddress(contentEntity.get(0));
        }
    }

    class AddressAdapter extends BaseQuickAdapter<AddressManagerListBean.ContentEntity, BaseViewHolder> {
        AddressAdapter() {
            super(R.layout.item_mine_address);
        }

        @Override
        protected void convert(BaseViewHolder holder, AddressManagerListBean.ContentEntity item) {
            holder.setText(R.id.tv_name, item.consignee);
            holder.setText(R.id.tv_phone, item.mobile);
            // The default badge is hidden for every address whose status is false.
            holder.setGone(R.id.is_default, !item.status);
            String addressStr = item.province + item.city + item.district + item.street;
            holder.setText(R.id.tv_address, addressStr);
            // The edit screen is started with the application context, which is why
            // AddressEditActivity.start adds the NEW_TASK flag.
            holder.getView(R.id.edit).setOnClickListener(v -> AddressEditActivity.start(getApplicationContext(), item));
        }
    }
}
