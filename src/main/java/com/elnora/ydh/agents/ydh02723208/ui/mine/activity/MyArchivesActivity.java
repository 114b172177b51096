/*
 * Shows the user's decoration profile and sends most fields to their own editor screen. onInit
 * asks DecoratePresenter for the profile using SaveData.getUserID(). The answer arrives in
 * dataResult, which stores it in myDecorateBean and fills the eight labels. Clicking a row opens
 * the matching editor for a result and passes it the bean. onActivityResult then copies the
 * returned value into the bean and its label, or reloads everything when no Intent comes back. The
 * village label is also updated from a UserAddVillageSuccessEvent, so the EventBus registration
 * made in onInit is released in onDestroy.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserAddVillageSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyArchivesActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {

    /**
     * Request codes for the editor screens. Each value is distinct so onActivityResult can tell
     * which editor returned; for example, 125 is used only for RenovationStageActivity.
     */
    private final static int REQUESTCODE_HOUSEAREA = 123;
    private final static int REQUESTCODE_HOUSETYPE = 124;
    private final static int REQUESTCODE_STAGE = 125;
    private final static int REQUESTCODE_TIME = 126;
    private final static int REQUESTCODE_WAY = 127;
    private final static int REQUESTCODE_TYPE = 128;
    private final static int REQUESTCODE_STYLE = 129;
    @BindView(R.id.village_name)
    TextView village_name;
    @BindView(R.id.houseTypeName)
    TextView houseTypeName;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_stage)
    TextView tv_stage;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_way)
    TextView tv_way;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_style)
    TextView tv_style;

    /**
     * Null until the first successful myDecorate result. While it is null, handle refuses to open
     * editors; once set, onActivityResult writes edited values back into it.
     */
    private MyDecorateBean myDecorateBean;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The check stops a repeated onInit on the same instance from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindContentView(R.layout.mine_myarchives_layout);
        setTitle("我的档案");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // The result is handled in dataResult under the key "myDecorate", and the labels stay as
        // laid out until it arrives.
        mPersenter.myDecorate(SaveData.getUserID());
    }

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    /**
     * Shared click handler for the eight rows. Until the profile has loaded, any tap only repeats
     * the myDecorate request instead of opening an editor, so no editor is ever handed a null
     * bean.
     */
    @OnClick({R.id.apartment, R.id.xiaoqu, R.id.renovation_stage, R.id.house_area, R.id.renovation_date, R.id.renovation_mode, R.id.renovation_type, R.id.renovation_style})
    void handle(View view) {
        if (myDecorateBean == null) {
            mPersenter.myDecorate(SaveData.getUserID());
        } else {
            switch (view.getId()) {
                case R.id.apartment://户型
                    // Each editor gets the current bean inside an Object array and is started for
                    // a result under its own request code.
                    AppManager.getInstance().openActivityForResult(ApartmentActivity.class, REQUESTCODE_HOUSETYPE, new Object[]{myDecorateBean});
                    break;
                case R.id.renovation_stage://装修阶段
                    AppManager.getInstance().openActivityForResult(RenovationStageActivity.class, REQUESTCODE_STAGE, new Object[]{myDecorateBean});
                    break;
                case R.id.renovation_date://装修时间
                    AppManager.getInstance().openActivityForResult(RenovationDateActivity.class, REQUESTCODE_TIME, new Object[]{myDecorateBean});
                    break;
                case R.id.renovation_mode://装修方式
                    AppManager.getInstance().openActivityForResult(RenovationModeActivity.class, REQUESTCODE_WAY, new Object[]{myDecorateBean});
                    break;
                case R.id.renovation_type://装修类型
                    AppManager.getInstance().openActivityForResult(RenovationTypeActivity.class, REQUESTCODE_TYPE, new Object[]{myDecorateBean});
                    break;
                case R.id.renovation_style://装修风格
                    AppManager.getInstance().openActivityForResult(RenovationStyleActivity.class, REQUESTCODE_STYLE, new Object[]{myDecorateBean});
                    break;
                case R.id.house_area:
                    AppManager.getInstance().openActivityForResult(HouseAreaActivity.class, REQUESTCODE_HOUSEAREA, new Object[]{myDecorateBean});
                    break;
                // The village row is started with jump and no request code, so onActivityResult
                // never sees it; in this class the village label changes later only through
                // onUserAddVillage.
                case R.id.xiaoqu:
                    jump(XiaoquActivity.class, null);
                    break;
            }
        }
    }

    @Override
    public void dataResult(boolean isSuccess, String what, Object data, String info) {
        // Failed results, and any key other than "myDecorate", leave the screen unchanged.
        if (isSuccess) {
            switch (what) {
                case "myDecorate":
                    myDecorateBean = (MyDecorateBean) data;
                    village_name.setText(myDecorateBean.getVillage_name());
                    houseTypeName.setText(myDecorateBean.getHouseTypeName());
                    // An empty area leaves the label blank rather than showing a bare unit.
                    // Otherwise the unit is appended, so "85" becomes "85m²".
                    if (TextUtils.isEmpty(myDecorateBean.getHouse_area())){
                        tv_area.setText("");
                    }else {
                        tv_area.setText(myDecorateBean.getHouse_area() + "m²");
                    }
                    tv_stage.setText(myDecorateBean.getDecorate_stage_title());
                    tv_time.setText(myDecorateBean.getTime());
                    tv_way.setText(myDecorateBean.getDecration_way_title());
                    tv_type.setText(myDecorateBean.getDecorate_type_title());
                    if (TextUtils.isEmpty(myDecorateBean.getDecorateStyleName())){
                        tv_style.setText("");
                    }else {
                        // Style names joined with the enumeration comma are shown separated by a
                        // bar, so "A、B" becomes "A|B".
                        tv_style.setText(myDecorateBean.getDecorateStyleName().replace("、", "|"));
                    }
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showToast(String info) {
        // Null or empty messages are dropped, and the toast uses the application context.
        if(TextUtils.isEmpty(info)){
            return;
        }
        Toast.makeText(getApplicationContext(),info,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor changes nothing. A RESULT_OK with no Intent is handled by reloading
        // the whole profile from the presenter.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                mPersenter.myDecorate(SaveData.getUserID());
            } else {
                // myDecorateBean is used without a null check here. In this class these request
                // codes are launched only from handle, after the bean has loaded.
                switch (requestCode) {
                    case REQUESTCODE_HOUSEAREA:
                        // The area editor returns its value under "area", and the unit is appended
                        // as in dataResult, so "90" shows as "90m²".
                        tv_area.setText(data.getStringExtra("area") + "m²");
                        break;
                    case REQUESTCODE_HOUSETYPE:
                        myDecorateBean.setHouseTypeName(data.getStringExtra("type"));
                        houseTypeName.setText(myDecorateBean.getHouseTypeName());
                        break;
                    case REQUESTCODE_STAGE:
                        myDecorateBean.setDecorate_stage_title(data.getStringExtra("stage"));
                        tv_stage.setText(myDecorateBean.getDecorate_stage_title());
                        break;
                    case REQUESTCODE_TIME:
                        myDecorateBean.setTime(data.getStringExtra("time"));
                        tv_time.setText(myDecorateBean.getTime());
                        break;
                    case REQUESTCODE_WAY:
                        myDecorateBean.setDecration_way_title(data.getStringExtra("way"));
                        tv_way.setText(myDecorateBean.getDecration_way_title());
                        break;
                    case REQUESTCODE_TYPE:
                        // The type editor uses the extra key "type", the same key as the
                        // house-type editor; the distinct request codes keep the two apart.
                        myDecorateBean.setDecorate_type_title(data.getStringExtra("type"));
                        tv_type.setText(myDecorateBean.getDecorate_type_title());
                        break;
                    case REQUESTCODE_STYLE:
                        // The style editor returns display text under "data", which is shown as
                        // received, without the separator replacement done in dataResult.
                        tv_style.setText(data.getStringExtra("data"));
                        break;
                }
            }
        }
    }

    /**
     * Delivered on the main thread because it writes to a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserAddVillage(UserAddVillageSuccessEvent event) {
        village_name.setText(event.title);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the registration in onInit, so the bus keeps no reference
        // to a destroyed activity.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
