/*
 * Collects an area as free text: the title-bar action labelled 提交 checks the field and either asks
 * for input or returns the text to the caller under the extra "area" and closes.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class DesignAreaActivity extends BaseTitleActivity {

    @BindView(R.id.tv_area)
    EditText mArea;

    @Override
    public BasePresenter initViewCall() {
        return null;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.design_area_layout);
        setTitle("面积");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        setDownText("提交");
        setDownTextColor(R.color.color333333);
    }

    @Override
    public void down() {
        // The base handling runs before the check, whatever the field holds.
        super.down();
        // Only a zero-length field is rejected; text made only of spaces is returned as entered.
        if(TextUtils.isEmpty(mArea.getText().toString())){
            ToastUtil.showShort("请输入面积");
        } else {
            Intent intent = new Intent();
            intent.putExtra("area", mArea.getText().toString());
            // -1 is the value of Activity.RESULT_OK.
            setResult(-1, intent);
            finish();
        }
    }
}
