/*
 * Lets the user search communities by keyword, lists them with their distance from the last known
 * location, and saves a tapped community as the user's own. The search action on the keyword field
 * calls the presenter, and dataResult puts the returned list into the adapter. A tap sends the
 * user id, village id and title; a true result posts UserAddVillageSuccessEvent with the stored
 * name and closes. The activity subscribes to that same event, registering on EventBus in onInit
 * and unregistering in onDestroy, so the event closes this screen whoever posts it, including the
 * add screen opened from the title bar icon.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserAddVillageSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.data.bean.VillageListBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.Distance;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.XiaoquPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class XiaoquActivity extends BaseTitleActivity<XiaoquPresenter> implements DataCallBack {

    @BindView(R.id.app_bar)
    RelativeLayout mAppBar;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.mEtKeyWords)
    EditText mEtKeyWords;

    /**
     * The nested adapter declared below, holding VillageListBean rows.
     */
    private RenovationTypeAdapter mAdapter;
    /**
     * 0 means no location was known; convert shows a distance only when both coordinates are above
     * zero, so any negative latitude or longitude also shows none.
     */
    private double lat=0;
    private double lng=0;
    /**
     * Title of the tapped village, kept until the update result arrives so it can go into the
     * posted event.
     */
    private String mVillageName;

    @Override
    protected void onInit(Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        bindContentView(R.layout.user_xiaqu_layout);
        setTitle("小区");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        setDownIcon(R.mipmap.icon_add);

        initRecyclerview();
        // Only the search action sends a query, but returning true consumes every editor action.
        mEtKeyWords.setOnEditorActionListener((textView, actionId, keyEvent)->{
            switch (actionId) {
                case EditorInfo.IME_ACTION_SEARCH:
                    // The trimmed text is sent even when empty.
                    mPersenter.getVillageByTitle(textView.getText().toString().trim());
                    break;
                default:
                    break;
            }
            return true;
        });


        // The location is read once, so distances do not follow later location updates.
        if (TBApplication.getInstance().locationManage.getLocation() != null) {
            BDLocation location = TBApplication.getInstance().locationManage.getLocation();
            lat = location.getLatitude();
            lng = location.getLongitude();
        }
    }

    @Override
    public XiaoquPresenter initViewCall() {
        return new XiaoquPresenter(this);
    }


    @Override
    public void down() {
        super.down();
        jump(AddXiaoquActivity.class,null);
    }

    private void initRecyclerview() {
        mAdapter = new RenovationTypeAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter,view,position)->{
            VillageListBean bean=mAdapter.getItem(position);
            if (bean!=null){
                Map<String,String> map=new HashMap<>();
                map.put("userId", SaveData.getUserID());
                map.put("villageId",bean.id);
                map.put("villageName",bean.title);
                // Stored before the request because the update result carries no name.
                mVillageName=bean.title;
                mPersenter.updateVillage(map);
            }
        });
    }



    @Override
    public void dataResult(String requestTag, Object object) {
        if (TextUtils.equals(requestTag,"getVillageByTitle")){
            // A null result keeps the rows already shown.
            if (object!=null){
                List<VillageListBean> list= (List<VillageListBean>) object;
                mAdapter.setList(list);
            }
        }else if (TextUtils.equals(requestTag,"updateVillage")){
            // Unboxes the result; false leaves the screen open and shows nothing from this branch.
            if ((boolean)object){
                // The event also reaches onUserAddVillage on this activity.
                EventBus.getDefault().post(new UserAddVillageSuccessEvent(mVillageName));
                finish();
            }
        }

    }


    /**
     * Delivered on the main thread, so finish is called from the UI thread whichever thread
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddVillage(UserAddVillageSuccessEvent event) {
        finish();
    }

    class RenovationTypeAdapter extends BaseQuickAdapter<VillageListBean,BaseViewHolder> {
        public RenovationTypeAdapter() {
            super(R.layout.item_xiaoqu);
        }

        @Override
        protected void convert(BaseViewHolder holder, VillageListBean item) {
            holder.setText(R.id.tv_name,item.title);
            // Example: user at (31.2, 121.5) and item at (0, 121.4) fails the check, so the
            // distance text is cleared.
            if (lat > 0 &&lng > 0&&item.lat>0&&item.lng>0) {
                String distance = Distance.GetDistance(lat,lng,item.lat,item.lng);
                holder.setText(R.id.tv_distance,distance+"km");
            }else {
                // Cleared so a recycled row does not keep a previous village's distance.
                holder.setText(R.id.tv_distance,"");
            }
        }
    }

    @Override
    public void showToast(String error) {
        if (TextUtils.isEmpty(error)) return;
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void refresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregistering here pairs with the check in onInit, so the activity is not left
        // registered after it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
