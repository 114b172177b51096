/*
 * Edits a nickname passed in the "p0" extra and, when save is tapped, hands the edited text back
 * as the "nickname" result extra with RESULT_OK. The back icon finishes without a result. Nothing
 * is sent to a server from this screen, and initViewCall returns null, so no presenter is created.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.oldMvp.activity.BaseActivity;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class ModifyNickNameActivity extends BaseActivity {

    @BindView(R.id.nick_name)
    EditText mNickName;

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
        return R.layout.user_modify_name_layout;
    }

    @Override
    public void initData() {
        mNickName.setText(getIntent().getStringExtra("p0"));
        // Places the cursor after the pre-filled text. For example, a four-character name gives
        // selection index 4.
        mNickName.setSelection(mNickName.getText().length());
    }

    @Override
    public BasePresenter initViewCall() {
        return null;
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
            // No emptiness check is made here, so an empty field is returned as an empty nickname
            // string.
            case R.id.save: {
                Intent intent = new Intent();
                // The caller must read the same "nickname" key in its result handling.
                intent.putExtra("nickname", mNickName.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
            break;
            default:
                break;
        }
    }
}
