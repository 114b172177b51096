/*
 * Screen where the user types a feature suggestion and submits it through DecoratePresenter.
 * onInit inflates the layout, sets the title and paints the title bar. A submit click reads the
 * text field, rejects empty input with a toast, and otherwise calls insertAdvice with a fixed
 * category label and the stored user id. The presenter reports back through dataResult. On
 * success, dataResult shows a toast and closes the screen. On failure, the screen stays open with
 * the text intact.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;

/**
 * @Package: com.elnora.ydh.agents.ydh02723208.ui.mine.activity
 * @description: 功能建议
 */
public class FunctionalSuggestionsActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {

    @BindView(R.id.content_tv)
    TextInputLayout mTextInputLayout;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.mine_functional_suggestions_layout);
        setTitle("功能建议");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
    }

    @Override
    public DecoratePresenter initViewCall() {
        // This activity is passed as the presenter's callback, which is how dataResult receives
        // the outcome of insertAdvice.
        return new DecoratePresenter(this);
    }

    @Override
    public void dataResult(boolean isSuccess, String method, Object object, String message) {
        // The method argument is not checked, so any successful result closes the screen.
        if (isSuccess) {
            showToast("提交成功");
            finish();
        }
    }

    @OnClick({R.id.submit})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.submit: {
                String content = mTextInputLayout.getEditText().getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so whitespace-only input
                // such as "  " is not rejected and is submitted.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入建议");
                } else {
                    // The first argument is a fixed label rather than user input, so every
                    // submission from this screen carries the same category.
                    mPersenter.insertAdvice("功能建议", content, SaveData.getUserID());
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void showToast(String str) {
        ToastUtil.showShort(str);
    }

    @Override
    public void refresh() {

    }
}
