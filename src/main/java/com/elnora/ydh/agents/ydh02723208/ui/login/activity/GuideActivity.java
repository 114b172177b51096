/*
 * Guide screen backed by activity_guide with no presenter; its only layout work is sizing the
 * guide_test view to the status-bar height in initTitle. init formats a fixed timestamp string and
 * builds a newline-separated buffer of the current year, month, day, hour, minute and second.
 * testA builds a small sample list, turns it into JSON and compares ids. The remaining lifecycle
 * hooks are left empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.login.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.config.TimeConfig;
import com.elnora.ydh.agents.ydh02723208.data.bean.TestA;
import com.elnora.ydh.agents.ydh02723208.data.bean.TestB;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.obtalio.tbcommon.oldMvp.activity.PermissionManager;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends TBActivity {

    @BindView(R.id.guide_test)
    LinearLayout test;

    @Override
    public int getLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public TBPresenter initViewCall() {
        // Returning null means no presenter is supplied for this screen.
        return null;
    }

    @Override
    public void init() {

        String dd = TimeUtils.timeStampDate("1577065331", TimeConfig.getCurrentHour(true));

        StringBuffer stringBuffer = new StringBuffer();
        // Each of the six lines uses a different TimeConfig value, from year down to second, and
        // each ends with a newline.
        stringBuffer.append(TimeUtils.getCurrentTime(TimeConfig.getCurrentYear())).append("\n");
        stringBuffer.append(TimeUtils.getCurrentTime(TimeConfig.getCurrentMonth(false))).append("\n");
        stringBuffer.append(TimeUtils.getCurrentTime(TimeConfig.getCurrentDay(false))).append("\n");
        stringBuffer.append(TimeUtils.getCurrentTime(TimeConfig.getCurrentHour(false))).append("\n");
        stringBuffer.append(TimeUtils.getCurrentTime(TimeConfig.getCurrentMinute(false))).append("\n");
        stringBuffer.append(TimeUtils.getCurrentTime(TimeConfig.getCurrentSecond(false))).append("\n");
    }

    public boolean isIMPermission() {
        // Delegates to the base activity's isPermission with PermissionManager.IMEICODE.
        return isPermission(PermissionManager.IMEICODE);
    }

    @Override
    public void initTitle() {
        // Gives the guide_test view the status-bar height that the application object reports.
        setViewHeight(test, TBApplication.getInstance().getCurrentStatusHeight());
    }

    @Override
    public void initData() {

    }

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    public void testA(View view) {
        List<TestA> testList = new ArrayList<>();
        testList.add(new TestA("1", "设计"));
        testList.add(new TestA("2", "施工"));
        testList.add(new TestA("3", "软装"));
        testList.add(new TestA("4", "检测"));
        testList.add(new TestA("5", "入驻"));
        // The last two entries share id "5", so a lookup by id over this list can match more than
        // one item.
        testList.add(new TestA("5", "评价"));

        Gson gson = new Gson();
        String tt = gson.toJson(testList);

        TestB testB = new TestB("1", 1);

        for (TestA testA : testList) {
            // The TestB id "1" is compared with each entry's id in turn; only the first entry has
            // that id.
            testB.getId().equals(testA.getId());
        }
    }
}
