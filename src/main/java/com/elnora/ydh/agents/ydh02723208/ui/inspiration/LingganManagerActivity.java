/*
 * Shows the signed-in user's collected inspiration sets as a paged, pull-to-refresh list and lets
 * them enter a selection mode to delete several at once. Pull-to-refresh and load-more both ask
 * the presenter for a page using the shared page counter. The presenter reports back through
 * dataResult with a method name and a success flag, and dataResult replaces or appends rows
 * depending on that same counter. The title-bar icon and the back button toggle selection mode
 * through manager, the select-all box and the row check icons edit the adapter's selected
 * positions, and delete sends the chosen collection ids to the presenter after a confirmation
 * dialog.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CollectionInspirationBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseMultiSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.p.InspirationPresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DataViewCallBack so the presenter created in initViewCall reports every request
 * outcome to dataResult.
 */
public class LingganManagerActivity extends BaseTitleActivity<InspirationPresenter> implements DataViewCallBack {
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.down_icon)
    ImageView mDownIcon;
    @BindView(R.id.app_bar)
    RelativeLayout mAppBar;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.bottom_view)
    View mBottom;
    @BindView(R.id.check_all)
    CheckBox mCheckAll;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    private LingganManagerAdapter mAdapter;
    /**
     * Page number of the latest request. dataResult reads it to decide whether a response replaces
     * the list (page 1) or is appended, and it is rolled back when a load-more fails.
     */
    private int page = 1;
    /**
     * Page size sent unchanged with every page request.
     */
    private int pagesize = 10;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.linggan_manager_layout);
        setTitle("灵感集");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        setDownIcon(R.mipmap.guanliicon);
        initRecyclerview();
        RefreshUtil.initRefresh(this, refreshLayout);
        // The listener must be attached before startRefresh below, which fires onRefresh to load
        // the first page.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter(){
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset to 1 so dataResult replaces the list instead of appending to it.
                page = 1;
                mPersenter.getInspirationByUserId(page, pagesize, SaveData.getUserID());
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Advanced before the request; dataResult decrements it again if this page fails,
                // so the next load-more retries the same page.
                page++;
                mPersenter.getInspirationByUserId(page, pagesize, SaveData.getUserID());
            }
        });
        refreshLayout.startRefresh();
    }

    @Override
    public InspirationPresenter initViewCall() {
        return new InspirationPresenter(this);
    }

    @Override
    public void down() {
        super.down();
        // Management mode is only entered when rows exist; otherwise a toast is shown and the mode
        // is left unchanged.
        if (mAdapter.getData().size() > 0) {
            manager();
        } else {
            showToast("没有收藏");
        }
    }

    /**
     * Both the back and delete views route here; back toggles selection mode through manager.
     */
    @OnClick({R.id.back, R.id.delete})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.back:
                manager();
                break;
            case R.id.delete:
                deleteData();
                break;
        }
    }

    @OnCheckedChanged(R.id.check_all)
    void checkAll(CompoundButton checkBox, boolean checked) {
        if (mAdapter.getItemCount() > 0) {
            if (mAdapter.getMultiSelectPositions().size() != mAdapter.getItemCount()) {
                mAdapter.selectAllPositions();
            } else {
                mAdapter.clearAllSelect();
            }
        } else {
            mAdapter.clearAllSelect();
        }
        // The box's checked state and icon are resynced from the adapter's actual counts rather
        // than from the incoming checked value.
        mCheckAll.setChecked(mAdapter.getMultiSelectPositions().size() == mAdapter.getItemCount());
        mCheckAll.setButtonDrawable(mAdapter.getMultiSelectPositions().size() != mAdapter.getItemCount() ? R.mipmap.check_normal : R.mipmap.check_selected);
    }

    /**
     * Flips the adapter's selection flag and clears any selection. The bottom bar receives the
     * negated flag, matching convert, which hides each row's check icon while the flag is true.
     * With no rows, the bar is hidden and a toast is shown instead.
     */
    private void manager() {
        if (mAdapter.getItemCount() > 0) {
            mAdapter.clearAllSelect();
            mAdapter.setSelectedEnable(!mAdapter.isSelectedEnable());
            ViewUtils.setViewShow(mBottom, !mAdapter.isSelectedEnable());
        } else {
            ViewUtils.setViewShow(mBottom, false);
            ToastUtil.showShort("已经没有可管理的灵感集了");
        }
    }

    private void deleteData() {
        if (mAdapter.getMultiSelectPositions().size() > 0) {
            MyDialog dialog = new MyDialog(this);
            dialog.show();
            dialog.setMsgText("是否删除所选灵感集？");
            dialog.setMsgTextBold(true);
            dialog.setMsgTextColor(ContextCompat.getColor(this, R.color.color333333));
            dialog.setBtnText("取消", "确定");
            dialog.setOnItemClickListener(new MyDialog.ItemClickListener() {
                @Override
                public void onBtnLeftClick(View v) {

                }

                @Override
                public void onBtnRightClick(View v) {
                    // Maps each selected position to that row's collection id; these ids, not the
                    // inspiration ids used to open details, are what the presenter deletes.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getMultiSelectPositions().size(); i++) {
                        list.add(mAdapter.getItem(mAdapter.getMultiSelectPositions().get(i)).getCollecte_inspiration_id());
                    }
                    // Rows are only removed from the adapter once dataResult reports success.
                    mPersenter.deleteByinspirationIdList(list);
                }
            });
        } else {
            ToastUtil.showShort("请选择要删除的灵感集");
        }
    }

    private void initRecyclerview() {
        mAdapter = new LingganManagerAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The 6dp divider height is converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new ItemDivider(this, 1, DensityUtils.dp2px(this, 6), R.color.colorf4f4f4));
        // A zero change duration makes rows rebound for a selection change swap instantly instead
        // of cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.addChildClickViewIds(R.id.selected);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Toggles just this row, then updates only the select-all icon so it shows
                // selected exactly when every row is selected.
                if (view.getId() == R.id.selected) {
                    if (mAdapter.isSelected(position)) {
                        mAdapter.removeSelectPosition(position);
                    } else {
                        mAdapter.addSelectPosition(position);
                    }
                    mCheckAll.setButtonDrawable(mAdapter.getMultiSelectPositions().size() != mAdapter.getItemCount() ? R.mipmap.check_normal : R.mipmap.check_selected);
                }
            }
        });
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the inspiration id of the tapped row.
                AppManager.getInstance().openActivity(DetailInspirationActivity.class, mAdapter.getItem(position).getInspiration_id());
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image requests are paused while the list is dragged or flinging, and resumed
                // once it settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //恢复图片加载
                    ImageLoader.resumeRequests();
                } else {
                    //暂停图片加载
                    ImageLoader.pauseRequests();
                }
            }
        });
    }

    @Override
    public void dataResult(boolean success, String ridoClassName, Object result, String msg) {
        // Failures are keyed by appending "error" to the method name, so one switch handles both
        // outcomes; for example, a failed getInspirationByUserId arrives as
        // getInspirationByUserIderror.
        switch (success ? ridoClassName : ridoClassName + "error") {
            case "getInspirationByUserId":
                CollectionInspirationBean bean = (CollectionInspirationBean) result;
                // Page 1 means a pull-to-refresh, so the list is replaced and the refresh
                // indicator stopped; later pages are appended and stop the load-more indicator.
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                    mAdapter.setList(bean.getRecords());
                } else {
                    refreshLayout.finishLoadmore();
                    mAdapter.addData(bean.getRecords());
                }
                // Load-more stays available while fewer rows are shown than the server total. For
                // example, with total 25 at 10 per page, loading stays on after pages 1 and 2 (10
                // and 20 rows) and turns off after page 3 (25 rows).
                refreshLayout.setEnableLoadmore(mAdapter.getData().size() < bean.getTotal());
                break;
            case "getInspirationByUserIderror":
                showToast("获取失败");
                if (page == 1) {
                    refreshLayout.finishRefreshing();
                } else {
                    // Undoes the increment from onLoadMore so the failed page is requested again
                    // next time.
                    page--;
                    refreshLayout.finishLoadmore();
                }
                break;
            case "deleteByinspirationIdList":
                // The selected rows are removed before manager runs, because manager clears the
                // selection this call depends on; manager then toggles selection mode back, or
                // hides the bar if no rows are left.
                mAdapter.removeAllSelectItem(mAdapter.getMultiSelectPositions());
                manager();
                showToast("删除成功");
                break;
            case "deleteByinspirationIdListerror":
                showToast("删除失败");
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    @Override
    public void refresh() {

    }

    /**
     * Renders each collected inspiration with multi-select support; the selection state lives in
     * BaseMultiSelectAdapter and is keyed by row position.
     */
    class LingganManagerAdapter extends BaseMultiSelectAdapter<CollectionInspirationBean.Inspiration> {

        public LingganManagerAdapter() {
            super(R.layout.item_linggan_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, CollectionInspirationBean.Inspiration item) {
            // While the selection flag is true, the check icon is hidden and the left view shown,
            // and the reverse holds while it is false.
            helper.setGone(R.id.selected, isSelectedEnable());
            helper.setGone(R.id.left, !isSelectedEnable());
            helper.setImageResource(R.id.selected, isSelected(Integer.valueOf(helper.getLayoutPosition())) ? R.mipmap.check_selected : R.mipmap.check_normal);
            // Builds the second text line: for example, area 90, house type H, style S1、S2,
            // address A and village V give "90m²|H|S1|S2\nAV". Missing parts become empty strings,
            // but their separators stay.
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(TextUtils.isEmpty(item.getHouseTypeName()) ? "" : item.getHouseTypeName()).append("|")
                    .append(TextUtils.isEmpty(item.getStyleName()) ? "" : item.getStyleName().replace("、", "|")).append("\n")
                    .append(TextUtils.isEmpty(item.getAddressName()) ? "" : item.getAddressName())
                    .append(!TextUtils.isEmpty(item.getVillage_name()) ? item.getVillage_name() : "");
            // Thumbnail paths are prefixed with the network image base, and the default drawable
            // is passed as the placeholder.
            GlideUtils.showImg(getContext(), (ImageConfig.NETWORK_IMAGE_HEAD + item.getThumbnail_image()), R.drawable.ic_default_img, helper.findView(R.id.img));
            helper.setText(R.id.tv_name, item.getTitle())
                    .setText(R.id.village_name, item.getVillage_name())
                    .setText(R.id.tv_content, item.getHouse_area() + "m²|" + stringBuffer.toString()
                    );
        }
    }

}
