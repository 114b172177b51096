/*
 * Shows the user's evaluation centre: a header with the stored avatar and nickname, and a two-page
 * pager holding an EvaluateCenterFragment and an EvaluateAppendFragment. init builds the fragment
 * list, hands it to HomeViewPagerAdapter, then builds a tab strip with two text tabs and links it
 * to the pager, so each tab index selects the fragment at the same index. No presenter is used,
 * and the only user action handled here is the back icon, which closes the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseNoScrollViewPager;
import com.elnora.ydh.agents.ydh02723208.base.TextTab;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.mvp.TBActivity;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.HomeViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.EvaluateAppendFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.EvaluateCenterFragment;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public class EvaluateCenterActivity extends TBActivity {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.app_bar)
    View mAppbar;
    @BindView(R.id.tab)
    PageNavigationView pageNavigation;
    //页面适配
    HomeViewPagerAdapter adapter;
    /**
     * Filled in init; its order fixes which page each tab opens.
     */
    List<Fragment> fragments;
    @BindView(R.id.viewpager)
    BaseNoScrollViewPager viewPage;
    @BindView(R.id.head_img)
    ImageView mHeadImg;
    @BindView(R.id.nick_name)
    TextView mNickName;

   /**
    * Built in init from pageNavigation; it is what ties tab selection to viewPage.
    */
   private  NavigationController tabControll ;

    /**
     * Opens the screen with no extras; nothing here reads the intent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, EvaluateCenterActivity.class);
        context.startActivity(intent);
    }
    @Override
    public int getLayout() {
        return R.layout.evaluate_center_layout;
    }

    @Override
    public void initTitle() {
        mTitle.setText("评价中心");

    }

    @Override
    public void initData() {
        // The avatar URL is the image host prefix plus the stored avatar value; icon_head_default
        // is passed as the default drawable for the circular loader.
        GlideUtils.circleNetWorkShow(this, ImageConfig.NETWORK_IMAGE_HEAD+ SaveData.getUserAvatar(), R.mipmap.icon_head_default,mHeadImg) ;
    }

    @Override
    public void init() {
        mAppbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        mNickName.setText(SaveData.getUserNick());
        fragments = new ArrayList<>();
        fragments.add(EvaluateCenterFragment.getInstance("评价"));
        fragments.add(EvaluateAppendFragment.getInstance("追加"));
        adapter = new HomeViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(adapter);
        // Two tabs are added to match the two fragments: tab 0 pairs with the evaluate page and
        // tab 1 with the append page.
        tabControll = pageNavigation
                .custom()
                .addItem(initTabItem("待评价"))
                .addItem(initTabItem("已评价/追加"))
                .build();
        // Called only after the pager has its adapter and the tabs exist, so the controller links
        // to a pager that already holds both pages.
        tabControll.setupWithViewPager(viewPage);
    }



    /**
     * Every tab gets the same style: a bold title at size 45, with color333333 and colorFE4040
     * passed as TextTab's colour pair.
     */
    private TextTab initTabItem(String title) {
        TextTab tab =new TextTab(this);
        tab.setTitle(title);
        tab.setTextBold(true);
        tab.setTitleSize(45);
        tab.setTitleColor(ContextCompat.getColor(this, R.color.color333333), ContextCompat.getColor(this, R.color.colorFE4040));
        return tab ;
    }

    @Override
    public void crecateSaveInstance(Bundle savedInstanceState) {

    }

    /**
     * Returns null because this screen loads nothing through a presenter.
     */
    @Override
    public BasePresenter initViewCall() {
        return null;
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

    /**
     * Only up_icon is bound here, and its click closes the activity.
     */
    @OnClick(value = {R.id.up_icon})
    void handle(View view){
        switch (view.getId()){
            case R.id.up_icon://返回
                finish();
                break;

        }
    }
}
