package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class PlanJobsTest {

    /** A plan's detail page: the plan, its designer and its city operation centre. */
    @Test
    public void planDetailShowsDesignerAndCentre() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDesignDetailActivity.class)
                .putExtra("type", 1).putExtra("id", "102");
        Activity screen = Screens.start(PlanDesignDetailActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("翠苑一区 98㎡ 北欧三居") && Screens.texts(root).contains("陈思远"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("杭州西湖运营中心"));
        assertTrue(shown, shown.contains("3室2厅1卫"));
    }

    /** Search a community by name: its plans by house type are counted and its area is shown. */
    @Test
    public void villageIsSearchedByName() {
        Activity screen = Screens.start(SearchVillageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchVillageActivity.class));
        EditText search = screen.findViewById(R.id.mEtSearch);
        search.setText("翠苑一区");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView num = screen.findViewById(R.id.mTvNum);
        Screens.waitUntil(() -> num.getText().toString().contains("个户型"));
        assertEquals("(2个户型)", num.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.mTvAddress)).getText().toString().contains("杭州"));
    }
}
