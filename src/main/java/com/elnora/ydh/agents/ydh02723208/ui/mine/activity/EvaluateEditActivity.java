/*
 * Lets the user rate and review one ordered item: it shows the goods image and name from the
 * intent, collects text, five star ratings and optional pictures, and submits them through
 * CommentPresenter. Picked pictures live in selectList and are mirrored in ImgEditAdapter, and the
 * picker, deletion and preview all keep the two lists index-aligned. When pictures exist,
 * submitting is a two-step chain: down uploads the files, then dataResult receives the upload ids
 * and calls commentGoods. Without pictures, down calls commentGoods directly, and a successful
 * comment posts a refresh event, opens the success screen and closes this one.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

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
import com.elnora.ydh.agents.ydh02723208.data.request.UploadFileBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.GlideEngine;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.group.adapter.ImgEditAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.p.CommentPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 评价晒单
 */
public class EvaluateEditActivity extends BaseTitleActivity<CommentPresenter>
        implements DataViewCallBack {


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView ;
    @BindView(R.id.et_content)
    EditText mContent ;
    @BindView(R.id.img)
    ImageView mImg ;
    @BindView(R.id.tv_name)
    TextView mName ;
    @BindView(R.id.score)
    MyRatingBar score;

    @BindView(R.id.rating_bar1)
    MyRatingBar rating_bar1;
    @BindView(R.id.rating_bar2)
    MyRatingBar rating_bar2;
    @BindView(R.id.rating_bar3)
    MyRatingBar rating_bar3;
    @BindView(R.id.rating_bar4)
    MyRatingBar rating_bar4;

    //图片编辑控件
    private ImgEditAdapter mAdapter ;
    /**
     * mOrderId, mGoodsItemId and mGoodsId are sent with the comment; mGoodsName and mGoodsImg are
     * only displayed.
     */
    private String mOrderId ;
    //商品id——订单明细id
    private String mGoodsItemId ;
    private String mGoodsId ;
    private String mGoodsName ;
    private String mGoodsImg ;
    /**
     * Holds the current picks; each picker result replaces it wholesale and deletes shrink it. Its
     * order must match the adapter's so that a position means the same picture in both.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Argument order matters, because onInit reads the values back as p0 to p4 in this same order.
     */
    public static void start(String orderID,String goodsItemId,String goodsId,String goodsName,String goodsImg){
        AppManager.getInstance().openActivity(EvaluateEditActivity.class,orderID,goodsItemId,goodsId,goodsName,goodsImg);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.evaluate_edit_layout);
        setTitle("评价晒单");
        setTitleBarColor(ContextCompat.getColor(this,R.color.colorFFFFFF));
        setDownText("提交");
        setDownTextColor(R.color.colorff971b);
        // Keys p0 to p4 follow the argument order of start: order id, item id, goods id, name,
        // image.
        mOrderId = getIntent().getStringExtra("p0");
        mGoodsItemId = getIntent().getStringExtra("p1");
        mGoodsId = getIntent().getStringExtra("p2");
        mGoodsName = getIntent().getStringExtra("p3");
        mGoodsImg = getIntent().getStringExtra("p4");

        ImageLoader.with(this).setNetworkUrl(mGoodsImg)
                .setPlaceHolderResId(R.drawable.ic_default_img)
                .into(mImg);

        mName.setText(mGoodsName);

        initRecyclerview();
    }

    @Override
    public CommentPresenter initViewCall() {
        return new CommentPresenter(this);
    }

    private void initRecyclerview() {
        mAdapter = new ImgEditAdapter(this);
        // Three pictures per row.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setItemClickListener(new ImgEditAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The preview is built from selectList paths, so the clicked adapter position must
                // index the same picture in selectList.
                ArrayList<String> list = new ArrayList<>();
                for (LocalMedia media:selectList){
                    list.add(media.getPath());
                }
                GlideUtils.showBigImg(EvaluateEditActivity.this,list,position,view);
            }

            @Override
            public void onItemAddClick(View view, int position) {
                // Always opens the image picker, since chooseFile(0) selects images and any other
                // value selects videos.
                chooseFile(0);
            }

            @Override
            public void onItemDelClick(View view, int position) {
                // Removing the same index from both lists keeps them aligned; deleting position 1
                // of [A,B,C] leaves [A,C] in each.
                selectList.remove(position);
                mAdapter.removeItem(position);
            }
        });
    }
    /**
     * Passing selectList as selectionMedia pre-checks the current picks, so the picker returns the
     * full new selection, which onActivityResult then uses to replace selectList.
     */
    private void chooseFile(int select) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(select==0 ? PictureMimeType.ofImage() : PictureMimeType.ofVideo())//图片.ofImage()、视频.ofVideo()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎 必传项
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .cropWH(200,200)
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .selectionMedia(selectList)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * 结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled, and a cancelled pick leaves selectList and
        // the adapter unchanged.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                   // Shown items that are no longer picked are removed first.
                   mAdapter.removeUnpicked(selectList);
                   // Adds only paths not already shown, so a picture kept across two picker
                   // sessions is not duplicated; for example, with [B] shown and [B,C] picked,
                   // only C is added.
                   if(mAdapter.getDataList().size()>0){
                       List<String> originPaths = new ArrayList<>();
                       for (LocalMedia media:mAdapter.getDataList()){
                           originPaths.add(media.getPath());
                       }
                       for (LocalMedia media:selectList){
                           if(!originPaths.contains(media.getPath())){
                               mAdapter.addItem(media);
                           }
                       }
                   }else{
                       // With an empty adapter, the whole selection is shown in picker order.
                       mAdapter.addItems(selectList);
                   }
                }
                break;
        }
    }

    @Override
    public void dataResult(boolean status, String action, Object result, String errorMsg) {
        if(status){
            // Action strings must match the names the presenter reports back.
            switch (action){
                case "uploadFile":
                    // Upload ids keep the order returned; a null or empty result still submits the
                    // comment, with an empty id list.
                    List<UploadFileBean> fileBeans = (List<UploadFileBean>) result ;
                    List<String> uploadFiles = new ArrayList<>();
                    if(fileBeans!=null && fileBeans.size()>0){
                        for (UploadFileBean fileBean:fileBeans){
                            uploadFiles.add(fileBean.getId());
                        }
                    }
                    // This is the second step of the chain started in down, so the text and
                    // ratings are read when the upload finishes, not when submit was tapped.
                    mPersenter.commentGoods(
                            SaveData.getUserID(),mOrderId,
                            mGoodsItemId,mGoodsId,
                            mContent.getText().toString(),
                            score.getSelectedNumber(),
                            rating_bar1.getSelectedNumber(),
                            rating_bar2.getSelectedNumber(),
                            rating_bar3.getSelectedNumber(),
                            rating_bar4.getSelectedNumber(),
                            uploadFiles);

                    break;

                case "commentGoods":
                    //通知刷新
                    EventBus.getDefault().post(new EventMsg(1031));
                    AppManager.getInstance().openActivity(EvaluateSuccessActivity.class);
                    finish();
                    break;

            }
        }else{
            // A failed upload or commentGoods reaches a toast here.
            switch (action){
                case "uploadFile":
                    // errorMsg is ignored and a fixed message is shown per action; the screen
                    // stays open, so submit can be tapped again.
                    showToast("图片上传失败");
                    break;

                case "commentGoods":
                    showToast("评论失败");
                    break;

            }
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showToast(String message) {
        ToastUtil.showShort(message);
    }


    @Override
    public void down() {
        super.down();
        //先提交图片
        if(TextUtils.isEmpty(mContent.getText().toString())){
            showToast("请输入你的评论");
        }else if(selectList!=null && selectList.size()>0){
            List<String> filePaths = new ArrayList<>();
            for (LocalMedia media:selectList){
                filePaths.add(media.getPath());
            }
            mPersenter.uploadFile(filePaths);

        }else{
            // With no pictures, the comment is sent at once, with null in place of an id list.
            mPersenter.commentGoods(
                    SaveData.getUserID(),mOrderId,
                    mGoodsItemId,mGoodsId,
                    mContent.getText().toString(),
                    score.getSelectedNumber(),
                    rating_bar1.getSelectedNumber(),
                    rating_bar2.getSelectedNumber(),
                    rating_bar3.getSelectedNumber(),
                    rating_bar4.getSelectedNumber(),
                    null);

        }
    }
}
