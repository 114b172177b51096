/*
 * Screen for reviewing a group-buy order item with text, an overall score, four sub-ratings and
 * optional photos. The CommentVo read in onInit supplies the order item and goods ids. Photos are
 * picked with PictureSelector, merged into ImgEditAdapter in onActivityResult and tracked in
 * selectList. Submitting through down() first uploads any photos via CommentPresenter; dataResult
 * turns the "uploadFile" reply into file ids and then calls commentGoods, while without photos
 * commentGoods is called directly. A successful "commentGoods" reply opens
 * EvaluateSuccessActivity, and a failure of either step only shows a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyRatingBar;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.data.request.UploadFileBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.adapter.ImgEditAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CommentPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateSuccessActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * DataViewCallBack supplies dataResult, through which the presenter's replies arrive tagged by a
 * type string.
 */
public class EvaluateGroupShoppingActivity extends BaseTitleActivity<CommentPresenter> implements DataViewCallBack {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.img)
    ImageView mImg;
    @BindView(R.id.tv_name)
    TextView mName;

    /**
     * The ratings are always sent in the same order: score first, then rating_bar1 to rating_bar4.
     */
    @BindView(R.id.rating_bar1)
    MyRatingBar rating_bar1;
    @BindView(R.id.rating_bar2)
    MyRatingBar rating_bar2;
    @BindView(R.id.rating_bar3)
    MyRatingBar rating_bar3;
    @BindView(R.id.rating_bar4)
    MyRatingBar rating_bar4;
    @BindView(R.id.score)
    MyRatingBar score;

    private ImgEditAdapter mAdapter;
    private CommentVo mCommentVo;
    /**
     * Current photo selection. Each picker result replaces it, delete clicks shrink it, and down()
     * uploads its paths. It starts non-null so the first picker call preselects nothing.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String mGoodsId;
    private String mTitle;

    private String mOrderId;
    private String mGoodsImg;
    private String mGoodsItemId;

    /**
     * Opens this screen through AppManager with the review context; onInit expects that object
     * back under the "p0" extra.
     */
    public static void start(CommentVo vo) {
        AppManager.getInstance().openActivity(EvaluateGroupShoppingActivity.class, vo);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.evaluate_group_shopping_layout);
        setTitle("评价晒单");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        setDownText("提交");
        setDownTextColor(R.color.colorff971b);
        // The CommentVo must be present, because both submit paths read its order item id and
        // goods item without a null check.
        mCommentVo = (CommentVo) getIntent().getSerializableExtra("p0");

        initRecyclerview();
    }

    @Override
    public CommentPresenter initViewCall() {
        return new CommentPresenter(this);
    }

    /**
     * Three-column photo grid. Tapping a photo opens a viewer over all selected paths at the
     * tapped position, and the add cell opens the image picker. Delete removes the same index from
     * selectList and from the adapter, so the two must hold the same photos in the same order.
     */
    private void initRecyclerview() {
        mAdapter = new ImgEditAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ImgEditAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ArrayList<String> pathList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    pathList.add(media.getPath());
                }
                GlideUtils.showBigImg(EvaluateGroupShoppingActivity.this, pathList, position, view);
            }

            @Override
            public void onItemAddClick(View view, int position) {
                chooseFile(0);
            }

            @Override
            public void onItemDelClick(View view, int position) {
                selectList.remove(position);
                mAdapter.removeItem(position);
            }
        });
    }

    /**
     * A root of 0 opens images and any other value opens videos; only 0 is passed here.
     * Multi-select with camera, compression and no GIFs. selectionMedia preselects the current
     * selectList, which onActivityResult then replaces with the returned list.
     */
    private void chooseFile(int root) {
        PictureSelector.create(this)
                .openGallery(root == 0 ? PictureConfig.TYPE_IMAGE : PictureConfig.TYPE_VIDEO)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数 int
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .cropWH(200, 200)
                .compress(true)// 是否压缩 true or false
                .isGif(false)// 是否显示gif图片 true or false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .selectionMedia(selectList)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a confirmed result of the picker request is handled; a cancelled pick leaves
        // selectList and the grid unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //音频、视频、图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // selectList now holds the returned selection. The adapter is first passed through
                // removeUnpicked against it, and then only new paths are appended.
                mAdapter.removeUnpicked(selectList);
                //去除重复
                if (mAdapter.getDataList().size() > 0) {
                    // Duplicates are checked by file path. For example, with A and B in the grid
                    // and a returned selection of A, B and C, only C is added.
                    List<String> paths = new ArrayList<>();
                    for (LocalMedia localMedia : mAdapter.getDataList()) {
                        paths.add(localMedia.getPath());
                    }
                    for (LocalMedia media : selectList) {
                        if (!paths.contains(media.getPath())) {
                            mAdapter.addItem(media);
                        }
                    }
                } else
                    mAdapter.addItems(selectList);
            }
        }
    }

    /**
     * Second half of the two-step submit. A successful "uploadFile" reply carries the uploaded
     * files, whose ids become the image list for commentGoods. A successful "commentGoods" reply
     * opens the success screen. Other type strings are ignored.
     */
    @Override
    public void dataResult(boolean success, String type, Object data, String msg) {
        if (success) {
            switch (type) {
                case "commentGoods":
                    AppManager.getInstance().openActivity(EvaluateSuccessActivity.class);
                    break;
                case "uploadFile":
                    // Unchecked cast: the presenter must deliver a List of UploadFileBean for this
                    // type. A null or empty list still submits the comment, with an empty id list
                    // rather than null.
                    List<UploadFileBean> list = (List<UploadFileBean>) data;
                    List<String> fileIds = new ArrayList<>();
                    if (list != null && list.size() > 0) {
                        for (UploadFileBean bean : list) {
                            fileIds.add(bean.getId());
                        }
                    }
                    // The text is read again from the field when the reply arrives. The ratings
                    // follow the same order as in down().
                    mPersenter.commentGoods(SaveData.getUserID(),
                            mCommentVo.getOrderItemId(),
                            mCommentVo.getGoodsItem().getId(),
                            mCommentVo.getGoodsItem().getGoodsId(),
                            mContent.getText().toString(),
                            score.getSelectedNumber(),
                            rating_bar1.getSelectedNumber(),
                            rating_bar2.getSelectedNumber(),
                            rating_bar3.getSelectedNumber(),
                            rating_bar4.getSelectedNumber(),
                            fileIds);
                    break;
            }
        } else {
            // A failed upload or comment shows a message.
            switch (type) {
                case "uploadFile":
                    showToast("图片上传失败");
                    break;
                case "commentGoods":
                    showToast("评论失败");
                    break;
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Handles the title-bar submit action set up in onInit. Empty text stops with a toast.
     * Otherwise, selected photos trigger uploadFile and the comment follows in dataResult; with no
     * photos, commentGoods is called at once with null file ids.
     */
    @Override
    public void down() {
        super.down();
        if (TextUtils.isEmpty(mContent.getText().toString())) {
            showToast("请输入你的评论");
            return;
        }
        if (selectList != null && selectList.size() > 0) {
            List<String> strings = new ArrayList<>();
            for (LocalMedia localMedia : selectList) {
                strings.add(localMedia.getPath());
            }
            mPersenter.uploadFile(strings);
        } else
            mPersenter.commentGoods(SaveData.getUserID(),
                    mCommentVo.getOrderItemId(),
                    mCommentVo.getGoodsItem().getId(),
                    mCommentVo.getGoodsItem().getGoodsId(),
                    mContent.getText().toString(),
                    score.getSelectedNumber(),
                    rating_bar1.getSelectedNumber(),
                    rating_bar2.getSelectedNumber(),
                    rating_bar3.getSelectedNumber(),
                    rating_bar4.getSelectedNumber()
                    , null);
    }

    /**
     * This screen has nothing to reload.
     */
    @Override
    public void refresh() {
    }
}
