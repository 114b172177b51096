package com.obtalio.tbcommon.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.base.fragment.WebH5Fragment;

/**
 * Screen showing one H5 page (a URL) or an HTML string in a WebH5Fragment, under an action bar
 * with a back button and the given title. With isAutoTitle the page's own title replaces it.
 */
public class WebH5Activity extends BaseActionBarActivity {

    private static final String KEY_TITLE = "title";
    private static final String KEY_DATA = "data";
    private static final String KEY_AUTO_TITLE = "isAutoTitle";

    /**
     * @param title bar title
     * @param data  a URL (starts with "http") or HTML content
     */
    public static void start(Context context, String title, String data) {
        start(context, title, data, false);
    }

    /**
     * @param isAutoTitle show the page's own title in the bar
     */
    public static void start(Context context, String title, String data, boolean isAutoTitle) {
        Intent intent = new Intent(context, WebH5Activity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_AUTO_TITLE, isAutoTitle);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_web_h5;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent(getIntent().getStringExtra(KEY_TITLE));
        // After a restore the fragment manager brings the fragment back by itself.
        if (savedInstanceState == null) {
            // The fragment reads "data" and "isAutoTitle" from the intent's extras.
            WebH5Fragment.start(this, R.id.mLayoutWebContainer, getIntent());
        }
    }

    @Override
    public void initData() {

    }
}
