/*
 * Shows the signed-in user's goods comments as a list; each row can be deleted, given an appended
 * review, or used to open the goods detail page. initView creates the CommentPresenter. initData
 * then registers with EventBus, builds the list and requests comments with the flag true. The
 * presenter reports back through dataResult, keyed by method name, which either fills the adapter
 * or removes the deleted row. clickPos is shared by the row click handler, the confirm dialog and
 * the delete result. An EventBus message with code 1032 reloads the list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridViewClickAdapter;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.ImageInfo;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CommentPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateAppendActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaluateAppendFragment extends TBFragment implements DataViewCallBack {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private CommentPresenter mPresenter;
    private EvaluateAdapter mAdapter;
    /**
     * Adapter position of the row whose delete button was last tapped, and -1 before any tap. It
     * is read when the dialog is confirmed and again when the delete succeeds, to pick the row to
     * remove.
     */
    private int clickPos = -1;

    /**
     * Builds the fragment with the given tag saved in its arguments under the key "tag".
     */
    public static EvaluateAppendFragment getInstance(String tag) {
        EvaluateAppendFragment fragment = new EvaluateAppendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Created here so it already exists when initData sends the first request; this fragment
        // is the callback that receives its results.
        mPresenter = new CommentPresenter(this);
        return inflater.inflate(R.layout.recyclerview_only_layout, null);
    }

    @Override
    public void initData() {
        // EventBus throws if the same subscriber registers twice, so this check lets initData run
        // again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initRecyclerview();
        // Initial load for this list, sent with the flag true; EvaluateCenterFragment sends false
        // instead.
        mPresenter.getUserCommentsOfGoods(true, SaveData.getUserID());
    }

    @Override
    public void destroyView() {
        // Pairs with the registration in initData, so no events reach the fragment after its view
        // is destroyed.
        EventBus.getDefault().unregister(this);
        mPresenter = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg msg) {
        // Only message code 1032 triggers a reload; every other EventMsg value is ignored here.
        if (msg.getMsg() == 1032) {
            mPresenter.getUserCommentsOfGoods(true, SaveData.getUserID());
        }
    }

    /**
     * Asks for confirmation before deleting. The left button only closes the dialog. The right one
     * sends the delete for the comment id of the row at clickPos, and the outcome arrives in
     * dataResult.
     */
    private void showDeleteDialog(int position) {
        MyDialog myDialog = new MyDialog(getActivity());
        myDialog.show();
        myDialog.setMsgText("是否删除该评价？");
        myDialog.setBtnText("取消", "确定");

        myDialog.setOnItemClickListener(new MyDialog.ItemClickListener() {
            @Override
            public void onBtnLeftClick(View view) {

            }

            @Override
            public void onBtnRightClick(View view) {
                // The row is read from clickPos, which the click handler sets just before opening
                // this dialog.
                mPresenter.deletecommentGoods(mAdapter.getItem(clickPos).getGoodsComment().getId());
            }
        });
    }

    private void initRecyclerview() {
        mAdapter = new EvaluateAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration turns off the change animation, so rows updated in place redraw
        // without a fade.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // Leaves an 8 dp gap between rows, converted to pixels for the current screen density.
        mRecyclerView.addItemDecoration(new ItemDivider(getActivity(), LinearLayoutManager.VERTICAL, DensityUtils.dp2px(getActivity(), 8),
                R.color.colorf4f4f4));
        mAdapter.setEmptyView(R.layout.empty_layout);
        // Only views with these ids pass their clicks to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.delete, R.id.evaluate, R.id.img);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.delete:
                        clickPos = position;
                        showDeleteDialog(position);
                        break;
                    // Opens the append editor with this row's comment id, goods title and goods
                    // image.
                    case R.id.evaluate:
                        EvaluateAppendActivity.start(mAdapter.getItem(position).getGoodsComment().getId(), mAdapter.getItem(position).getGoodsItem().getItemTitle(), mAdapter.getItem(position).getGoodsItem().getItemImage());
                        break;
                    case R.id.img:
                        // Opens the goods detail page for this row's goods id.
                        DetailOfGoodsActivity.start(mAdapter.getItem(position).getGoodsItem().getGoodsId());
                        break;
                }
            }
        });

        // Pauses image requests while the list is dragged or settling and resumes them once it
        // stops, so images load only for rows that come to rest on screen.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    ImageLoader.resumeRequests();// 继续加载加载图片
                else
                    ImageLoader.pauseRequests();// 暂停加载
            }
        });
    }

    @Override
    public void dataResult(boolean bySuccess, String method, Object obj, String description) {
        if (bySuccess) {
            switch (method) {
                case "getUserCommentsOfGoods":
                    // Replaces the whole list; an empty list shows the empty_layout view set in
                    // initRecyclerview.
                    mAdapter.setList((List<CommentVo>) obj);
                    break;
                case "deletecommentGoods":
                    showToast("删除成功");
                    // Removes the row at clickPos, the one confirmed in the delete dialog.
                    mAdapter.remove(clickPos);
                    break;
            }
        } else {
            // Only a failed delete is reported; a failed load leaves the current list unchanged.
            switch (method) {
                case "deletecommentGoods":
                    showToast("删除失败");
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }

    /**
     * Binds each CommentVo to an item_evaluate_append row.
     */
    class EvaluateAdapter extends BaseQuickAdapter<CommentVo, BaseViewHolder> {

        EvaluateAdapter() {
            super(R.layout.item_evaluate_append);
        }

        @Override
        protected void convert(BaseViewHolder helper, CommentVo item) {
            // Exactly one of the two is visible: the appended text when an appended review exists,
            // otherwise the evaluate button that opens the append editor.
            helper.setGone(R.id.append_evaluate, item.getUserAppendComment() == null);
            helper.setGone(R.id.evaluate, item.getUserAppendComment() != null);
            StringBuilder spec = new StringBuilder();
            if (item.getSpecOptionalValue() != null && item.getSpecOptionalValue().size() > 0) {
                for (SpecBean bean : item.getSpecOptionalValue()) {
                    spec.append(bean.getSpecOptionalValue()).append("　");
                }
            }
            ImageLoader.with(getContext()).setNetworkUrl(item.getGoodsItem().getItemImage()).setPlaceHolderResId(R.drawable.ic_default_img).into(helper.getView(R.id.img));
            // The appended text is empty when there is no appended review, and the date shows only
            // the first ten characters of the comment's update time.
            helper.setText(R.id.tv_name, item.getGoodsItem().getItemTitle())
                    .setText(R.id.tv_spec, spec.toString())
                    .setText(R.id.tv_content, item.getGoodsComment().getCommentDesc())
                    .setText(R.id.tv_append_content, item.getUserAppendComment() !=null ? item.getUserAppendComment().getAppendDesc() : "")
                    .setText(R.id.tv_date, item.getGoodsComment().getUpdateTime().substring(0, 10));

            // Rows without images still get an empty adapter (else branch), so a recycled row does
            // not keep the previous row's pictures.
            if (item.getGoodsComment() != null && !TextUtils.isEmpty(item.getGoodsComment().getCommentImages())) {
                // Stripping brackets and quotes and then splitting on commas turns
                // ["a.jpg","b.jpg"] into the two URLs a.jpg and b.jpg.
                String images = item.getGoodsComment().getCommentImages().replace("[", "").replace("]", "").replace("\"", "");
                String[] imageUrls = images.split(",");
                AssNineGridView nineGridView = helper.findView(R.id.img_list);
                List<ImageInfo> imageInfos = new ArrayList<>();
                if (imageUrls.length > 0) {
                    for (String url : imageUrls) {
                        ImageInfo bigInfo = new ImageInfo();
                        // The same URL is used as both the thumbnail and the full-size image.
                        bigInfo.setBigImageUrl(url);
                        bigInfo.setThumbnailUrl(url);
                        imageInfos.add(bigInfo);
                    }
                }
                if (nineGridView != null)
                    nineGridView.setAdapter(new AssNineGridViewClickAdapter(getActivity(), imageInfos));
            } else {
                AssNineGridView nineGridView = helper.findView(R.id.img_list);
                if (nineGridView != null)
                    nineGridView.setAdapter(new AssNineGridViewClickAdapter(getActivity(), new ArrayList<ImageInfo>()));
            }
        }
    }
}
