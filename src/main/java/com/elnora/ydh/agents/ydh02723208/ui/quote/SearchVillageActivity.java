/*
 * Search screen for finding a residential community and picking one of its house types. A single
 * RecyclerView is switched between three adapter and layout pairs: a wrapping flex list of nearby
 * communities, a vertical list of text suggestions shown while typing, and a horizontal list of
 * house types once a community is chosen. Typing calls matchVillage. Picking a suggestion or a
 * nearby community, or pressing the keyboard's search action, calls getDesignByVillage. The
 * presenter then answers through getVillageSuccess, showVillage and getDesignSuccess. Nearby
 * communities come from a device location, which is requested only after the location permission
 * is granted.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.verification.SoftInputUtils;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.TextAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.VillageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.VillageHouseTypeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.VillageHouseTypeEntity;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.oldMvp.activity.PermissionManager;

import java.util.List;

public class SearchVillageActivity extends BaseMvpActivity<SearchVillagePresenter> implements SearchVillageView {

  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.mVillageFooter)
  View mVillageFooter;
  @BindView(R.id.view1)
  View view1;
  @BindView(R.id.view2)
  View view2;
  @BindView(R.id.mTvAddress)
  TextView mTvAddress;
  @BindView(R.id.mTvNum)
  TextView mTvNum;
  @BindView(R.id.mVillageName)
  TextView mVillageName;
  @BindView(R.id.mClear)
  ImageView mClear;
  @BindView(R.id.mEtSearch)
  EditText mEtSearch;

  private VillageAdapter mVillageAdapter;
  private TextAdapter mTextAdapter;
  /**
   * The three layout managers are built once in initView and then swapped onto mRecyclerView
   * together with the matching adapter.
   */
  private FlexboxLayoutManager flexboxLayoutManager;
  private LinearLayoutManager linearLayoutManagerH;
  private LinearLayoutManager linearLayoutManagerV;
  /**
   * Rebuilt on every call to location(), so the previous builder is simply replaced.
   */
  private RTPermission.Builder mPermissionBuilder = null;

  public static void start(Context context) {
    Intent intent = new Intent(context, SearchVillageActivity.class);
    context.startActivity(intent);
  }

  @Override
  public int setContentLayoutId() {
    return R.layout.search_village_layout;
  }

  @Override
  public SearchVillagePresenter initPresenter(UIController uiController) {
    return new SearchVillagePresenter(uiController, this);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    createActionBar().setLeftBack().setTitleContent("快速报价定制方案");
    // The loading view stays up until getVillageSuccess calls showContentView.
    showLoadView();
    flexboxLayoutManager = new FlexboxLayoutManager(this);
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
    flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

    linearLayoutManagerH = new LinearLayoutManager(this);
    linearLayoutManagerH.setOrientation(LinearLayoutManager.HORIZONTAL);
    linearLayoutManagerV = new LinearLayoutManager(this);
    linearLayoutManagerV.setOrientation(LinearLayoutManager.VERTICAL);

    // The field is declared further down. A click passes the chosen house type's numeric id as a
    // string, together with this activity.
    mVillageHouseTypeAdapter = new VillageHouseTypeAdapter();
    mVillageHouseTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
      mPresenter.addOneDemmandYes(this, String.valueOf(mVillageHouseTypeAdapter.getItem(position).id));
    });

    mTextAdapter = new TextAdapter();
    mTextAdapter.setOnItemClickListener((adapter, view, position) -> {
      String text = mTextAdapter.getItem(position);
      // setText fires the text watcher at once, which calls matchVillage and switches to the
      // suggestion list. The design request below comes after that, and getDesignSuccess later
      // replaces the list with house types.
      mEtSearch.setText(text);
      // Moves the cursor to the end of the text that was just set.
      mEtSearch.setSelection(mEtSearch.getText().length());
      mPresenter.getDesignByVillage(text);
    });
    mVillageAdapter = new VillageAdapter();
    mVillageAdapter.setOnItemClickListener((adapter, view, position) -> {
      mEtSearch.setText(mVillageAdapter.getItem(position).title);
      mEtSearch.setSelection(mEtSearch.getText().length());
      mPresenter.getDesignByVillage(mVillageAdapter.getItem(position).title);
    });
    mEtSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // When the text is non-empty, matches are requested and the vertical suggestion list is
        // shown. When the text becomes empty, only the suggestions are cleared; the adapter is not
        // switched back here, and the mClear branch of handle does that.
        if (s.toString().length() > 0) {
          mClear.setVisibility(View.VISIBLE);
          mPresenter.matchVillage(s.toString());
          mTextAdapter.setKeyWord(s.toString());
          mRecyclerView.setLayoutManager(linearLayoutManagerV);
          mRecyclerView.setAdapter(mTextAdapter);
          view1.setVisibility(View.GONE);
          mVillageFooter.setVisibility(View.VISIBLE);
        } else {
          mClear.setVisibility(View.GONE);
          mTextAdapter.setList(null);
          view1.setVisibility(View.VISIBLE);
          mVillageFooter.setVisibility(View.GONE);
        }
      }
    });

    mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
      // Only the search action starts a design lookup, using the text as typed. Returning true
      // consumes every editor action, including other ones.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mPresenter.getDesignByVillage(mEtSearch.getText().toString());
      }
      return true;
    });
  }

  @OnClick({R.id.mClear, R.id.mTvToSearch, R.id.mReLocation})
  void handle(View view) {
    switch (view.getId()) {
      case R.id.mTvToSearch:
        DecorationQuotationActivity.start(this);
        break;
      case R.id.mReLocation:
        location();
        break;
      // setText("") first runs the watcher's empty branch. This branch then restores the initial
      // flex list of communities and hides the header for the chosen community.
      case R.id.mClear:
        mEtSearch.setText("");
        SoftInputUtils.hideSoftInput(this);
        mRecyclerView.setLayoutManager(flexboxLayoutManager);
        mRecyclerView.setAdapter(mVillageAdapter);
        mVillageFooter.setVisibility(View.GONE);
        view2.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public void initData() {
    // Location lookup and the nearby list are set up together, so the flex community adapter is
    // attached before any result arrives.
    location();
    mRecyclerView.setLayoutManager(flexboxLayoutManager);
    mRecyclerView.setAdapter(mVillageAdapter);
  }

  private void location() {
    mPermissionBuilder = new RTPermission.Builder().permissions(PermissionManager.LOCATION);
    mPermissionBuilder.start(this, new OnPermissionResultListener() {
      @Override
      public void onAllGranted(String[] permissions) {
        // Each location that is delivered starts a nearby-community request, with latitude and
        // longitude sent as strings.
        TBApplication.getInstance().locationManage.initLocationOption(new BDAbstractLocationListener() {
          @Override
          public void onReceiveLocation(BDLocation location) {
            mPresenter.getNearVillage(String.valueOf(location.getLatitude()),
                String.valueOf(location.getLongitude()));
          }
        });
      }

      @Override
      public void onDeined(String[] permissions) {
      }
    });
  }

  @Override
  public void getVillageSuccess(List<VillageEntity> title) {
    showContentView();
    // A null list leaves the adapter's current contents unchanged.
    if (title != null) {
      mVillageAdapter.setList(title);
    }
  }

  private VillageHouseTypeAdapter mVillageHouseTypeAdapter;

  @Override
  public void getDesignSuccess(VillageHouseTypeEntity villageHouseTypeEntity) {
    // The footer and the horizontal house-type list are shown even when the entity is null; only
    // the header view2 depends on the data.
    mVillageFooter.setVisibility(View.VISIBLE);
    view1.setVisibility(View.GONE);
    mRecyclerView.setLayoutManager(linearLayoutManagerH);
    mRecyclerView.setAdapter(mVillageHouseTypeAdapter);
    if (villageHouseTypeEntity != null) {
      if (!TextUtils.isEmpty(villageHouseTypeEntity.provinceName)) {
        // For example, province "A", city "B" and an empty district give "A | B". When the
        // province is empty, the address is hidden even if a city is present.
        StringBuilder address = new StringBuilder();
        address.append(villageHouseTypeEntity.provinceName);
        if (!TextUtils.isEmpty(villageHouseTypeEntity.cityName)) {
          address.append(" | ").append(villageHouseTypeEntity.cityName);
        }
        if (!TextUtils.isEmpty(villageHouseTypeEntity.districtName)) {
          address.append(" | ").append(villageHouseTypeEntity.districtName);
        }
        mTvAddress.setText(address.toString());
        mTvAddress.setVisibility(View.VISIBLE);
      } else {
        mTvAddress.setVisibility(View.GONE);
      }
      // Three house types give "(3个户型)"; a null list counts as 0 and gives "(0个户型)".
      int houseTypeCount = villageHouseTypeEntity.maps == null ? 0 : villageHouseTypeEntity.maps.size();
      mTvNum.setText("(" + houseTypeCount + "个户型)");
      mVillageHouseTypeAdapter.setList(villageHouseTypeEntity.maps);

      if (villageHouseTypeEntity.maps == null || villageHouseTypeEntity.maps.isEmpty()) {
        view2.setVisibility(View.GONE);
      } else {
        view2.setVisibility(View.VISIBLE);
        // The community name shown in the header is read from the first house type entry.
        VillageHouseTypeEntity.MapsBean mapsBean =
            villageHouseTypeEntity.maps.get(0);
        mVillageName.setText(mapsBean.communityName);
      }
    } else {
      view2.setVisibility(View.GONE);
    }
  }

  @Override
  public void showVillage(List<String> data) {
    // This only replaces the suggestion data. The suggestions appear only while the text adapter
    // is attached to mRecyclerView.
    mTextAdapter.setList(data);
  }
}
