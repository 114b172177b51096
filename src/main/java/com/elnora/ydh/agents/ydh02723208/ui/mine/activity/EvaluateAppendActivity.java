/*
 * Lets the user append a follow-up comment, with optional pictures, to an existing goods comment.
 * Pictures chosen in the gallery are kept in selectList and shown by ImgEditAdapter, and both
 * lists keep the same order so that tap and delete positions match. The title bar's right-hand
 * text triggers down. With pictures, down uploads them first and the presenter's "uploadFile"
 * reply sends the comment; otherwise the comment goes out directly. dataResult receives each
 * presenter reply by tag, and a successful append posts an event and closes the screen.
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

public class EvaluateAppendActivity extends BaseTitleActivity<CommentPresenter> implements DataViewCallBack{
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.img)
    ImageView mImg;

    @BindView(R.id.tv_name)
    TextView mName;
    private ImgEditAdapter mAdapter;
    /**
     * Kept to the same entries in the same order as the adapter's data list, so adapter positions
     * index it directly.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private String commentId,mGoodsName,mGoodsImg;

    /**
     * The arguments are passed in the order onInit reads them back as extras p0, p1 and p2, so
     * reordering them here mixes up those values.
     */
    public static void start(String commentId,String goodsName,String goodsImg){
        AppManager.getInstance().openActivity(EvaluateAppendActivity.class,commentId
                ,goodsName,goodsImg);
    }
    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.evaluate_append_layout);
        setTitle("追加评价");
        // Sets a white title bar and the right-hand submit text; a tap on that text arrives in
        // down.
        setTitleBarColor(ContextCompat.getColor(this,R.color.colorFFFFFF));
        setDownText("提交");
        setDownTextColor(R.color.colorff971b);
        commentId = getIntent().getStringExtra("p0");
        mGoodsName = getIntent().getStringExtra("p1");
        mGoodsImg = getIntent().getStringExtra("p2");
        ImageLoader.with(this).setNetworkUrl(mGoodsImg).setPlaceHolderResId(R.drawable.ic_default_img)
                .into(mImg);
        mName.setText(mGoodsName);
        initRecyclerview();
    }

    @Override
    public CommentPresenter initViewCall() {
        return new CommentPresenter(this);
    }


    private void initRecyclerview(){
        mAdapter = new ImgEditAdapter(this);
        GridLayoutManager manager = new GridLayoutManager(this,3);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new ImgEditAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Rebuilds the preview paths from selectList on each tap, so pos picks the same
                // picture the user touched.
                ArrayList<String> tempUrls = new ArrayList<>();
                 for(LocalMedia localMedia:selectList){
                     tempUrls.add(localMedia.getPath());
                 }
                GlideUtils.showBigImg(EvaluateAppendActivity.this,tempUrls,pos,view);
            }

            @Override
            public void onItemAddClick(View view, int pos) {
                chooseFile(0);
            }

            @Override
            public void onItemDelClick(View view, int pos) {
                // Removes from both lists at the same index to keep them aligned.
                selectList.remove(pos);
                mAdapter.removeItem(pos);
            }
        });


    }

    /**
     * type 0 opens images and any other value opens videos; this screen only calls it with 0.
     * Passing selectList as the preselection makes the picker return the full set, which
     * onActivityResult relies on.
     */
    private void chooseFile(int type){
        PictureSelector.create(this)
                .openGallery(type == 0 ? PictureMimeType.ofImage(): PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)
                .cropWH(200,200)
                .compress(true)// 是否压缩
                .isGif(false)
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the gallery request is handled; cancelling leaves
        // selectList and the adapter unchanged.
        if(resultCode == RESULT_OK){
            if(requestCode == PictureConfig.CHOOSE_REQUEST){
                // The picker returns the whole selection, including items chosen before.
                // Shown items that are no longer picked are removed, paths already in the adapter
                // are skipped to avoid duplicates, and selectList then mirrors the adapter's list.
                selectList = PictureSelector.obtainMultipleResult(data);
                mAdapter.removeUnpicked(selectList);
                if(mAdapter.getDataList().size() > 0){
                    List<String> tempPathList = new ArrayList<>();
                    for (LocalMedia localMedia:mAdapter.getDataList()){
                        tempPathList.add(localMedia.getPath());
                    }
                    for(LocalMedia localMedia:selectList){
                        if(!tempPathList.contains(localMedia.getPath())){
                            mAdapter.addItem(localMedia);
                        }
                    }
                }else{
                    mAdapter.addItems(selectList);
                }
                selectList = new ArrayList<>(mAdapter.getDataList());
            }

        }
    }

    @Override
    public void down() {
        super.down();
        // The check uses the untrimmed text, so a comment made only of spaces passes.
        if(TextUtils.isEmpty(mContent.getText().toString())){
            ToastUtil.showShort("请输入评论");
            return;
        }
        // Chosen pictures are uploaded first, and the "uploadFile" reply posts the comment with
        // their ids.
        if(selectList!=null && selectList.size()>0){
            // Uploads the original paths from getPath, not any compressed copies.
            List<String> filePaths = new ArrayList<>();
            for (LocalMedia media:selectList){
                filePaths.add(media.getPath());
            }
            mPersenter.uploadFile(filePaths);
            return;
        }
        // Without pictures the last argument, the image ids, is empty.
        mPersenter.commentGoodsAppend(mContent.getText().toString(),commentId,
                SaveData.getUserID(),"1","0"
                ,"");
    }

    @Override
    public void dataResult(boolean success, String t, Object data, String msg) {
        if(success){
            switch (t){
                case "uploadFile":
                    List<UploadFileBean> files = (List<UploadFileBean>) data;
                    // Joins the returned ids with a trailing comma: ids 12 and 34 give "12,34,".
                    // With no files the string stays empty, the same value down sends when there
                    // are no pictures.
                    StringBuilder ids = new StringBuilder() ;
                    List<String> idList = new ArrayList<>();
                    if(files != null && files.size() > 0){
                        for(UploadFileBean bean:files){
                            idList.add(bean.getId());
                            ids.append(bean.getId()).append(",");
                        }
                    }
                    mPersenter.commentGoodsAppend(mContent.getText().toString(),commentId,
                            SaveData.getUserID(),"1","0"
                            ,ids.toString());
                    break;
                case "commentGoodsAppend":
                    // Posts the event so that subscribed screens can react, then confirms with a
                    // toast and closes.
                    EventBus.getDefault().post(new EventMsg(1032));
                    showToast("追评成功");
                    finish();

                    break;

            }
        }else{
            // Only a failed append shows a message; a failed reply under any other tag matches no
            // case here.
            switch (t){
                case "commentGoodsAppend":
                    showToast("追评失败");
                    break;
            }
        }
    }

    @Override
    public void showToast(String msg) {
        // Routes every message from this screen, including the presenter's, to ToastUtil's short
        // toast.
        ToastUtil.showShort(msg);
    }

    @Override
    public void refresh() {

    }
}
