/*
 * Edit screen for a house area value that returns the new value to its caller. initData reads a
 * MyDecorateBean from the "p0" extra, pre-fills the field with its house area and puts the cursor
 * at the end. Save rejects empty text. Otherwise it sends the bean's id, the text and the stored
 * user id through insertHouseArea. When the presenter reports success for that method, the text is
 * returned under "area" with RESULT_OK and the screen closes. The back icon finishes without
 * setting a result, so the caller receives RESULT_CANCELED.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.obtalio.tbcommon.oldMvp.activity.BaseActivity;

public class HouseAreaActivity extends BaseActivity<DecoratePresenter> implements DataViewCallBack {

    @BindView(R.id.tv_area)
    EditText mArea;

    /**
     * Holds the record whose id goes with the save request. It is set only from the launching
     * intent in initData.
     */
    private MyDecorateBean myDecorateBean;

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {

    }

    @Override
    public void init() {

    }

    @Override
    public void initTitle() {

    }

    @Override
    public int getLayout() {
        return R.layout.user_house_area_layout;
    }

    @Override
    public void initData() {
        myDecorateBean = (MyDecorateBean) getIntent().getSerializableExtra("p0");
        if (myDecorateBean != null) {
            mArea.setText(myDecorateBean.getHouse_area());
            // Places the cursor after the pre-filled text. For example, with "120" the selection
            // index is 3, so typing appends.
            mArea.setSelection(mArea.getText().toString().length());
        }
    }

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    @Override
    public void refresh() {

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

    @OnClick({R.id.up_icon, R.id.save})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.up_icon: {
                finish();
            }
            break;
            case R.id.save: {
                // Only zero-length text is rejected. Text with spaces or non-digits is passed on
                // as typed, with no numeric parsing here.
                if (TextUtils.isEmpty(mArea.getText().toString())) {
                    showToast("\u8bf7\u8f93\u5165\u9762\u79ef");
                } else {
                    mPersenter.insertHouseArea(myDecorateBean.getId(), mArea.getText().toString(), SaveData.getUserID());
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void dataResult(boolean isSuccess, String method, Object object, String message) {
        if (isSuccess) {
            // Results are matched by method name. A success for any other method falls to default,
            // and the screen stays open.
            switch (method) {
                case "insertHouseArea": {
                    Intent intent = new Intent();
                    // The field is read again at result time instead of reusing the submitted
                    // value, so the caller gets whatever the field shows when the callback
                    // arrives.
                    intent.putExtra("area", mArea.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
                break;
                default:
                    break;
            }
        }
    }
}
