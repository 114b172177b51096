/*
 * Builds a share card with a title, a cover image and a QR code. The card is filled either from a
 * ShareInfoEntity plus a separate setQrCode call, or in one step from a LiveEntity. The Save
 * button renders the mView area to an image file, reports the path and asks the media scanner to
 * index it. The close and cancel buttons only dismiss. The popup is shown centered on the
 * activity's content view.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.tools.QrUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.obtalio.tbcommon.base.view.BasePopupWindow;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.BitmapUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.io.File;

import timber.log.Timber;

/**
 * description：分享弹窗
 */
public class ShareDistributionPopup extends BasePopupWindow {

    @BindView(R.id.mIvQrCode)
    ImageView mIvQrCode;
    /**
     * This is the region that savePic draws into the saved image, so anything placed outside it is
     * left out of the file.
     */
    @BindView(R.id.mView)
    View mView;
    @BindView(R.id.mTvTitle)
    TextView mTvTitle;
    @BindView(R.id.mTvTip)
    TextView mTvTip;
    @BindView(R.id.mImg)
    ImageView mImg;


    public ShareDistributionPopup(Activity activity) {
        super(activity);
        setBackgroundDrawable(new ColorDrawable());
    }

    public void show() {

        showAtLocation(getContentView(), Gravity.CENTER, 0, 0);
    }

    public void setQrCode(String path) {
        // Encodes path as a 420 by 420 pixel QR bitmap and passes the app icon, decoded from
        // resources, as the extra bitmap argument.
        mIvQrCode.setImageBitmap(QrUtil.createQRCodeBitmap(path, 420, 420,
                BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.app_icon)));
    }

    public void setShareInfo(ShareInfoEntity entity) {
        if (entity != null) {
            // A null or empty share_title falls back to the fixed default title. The network image
            // shows the default share image as its placeholder.
            mTvTitle.setText(TextUtils.isEmpty(entity.share_title) ? "示例商城，加入我们吧" : entity.share_title);
            ImageLoader.with(mActivity)
                    .setNetworkUrl(entity.share_img)
                    .setPlaceHolderResId(R.mipmap.share_default_img)
                    .into(mImg);

        }
    }

    public void setShareLiveInfo(LiveEntity entity) {
        if (entity != null) {
            mTvTitle.setText(TextUtils.isEmpty(entity.liveRoomName) ? "示例商城，加入我们吧" : entity.liveRoomName);
            ImageLoader.with(mActivity)
                    .setNetworkUrl(entity.liveRoomCover)
                    .setPlaceHolderResId(R.mipmap.share_default_img)
                    .into(mImg);
            // The QR content joins type=7 with the live room id and the stored user id and phone
            // as query values.
            mIvQrCode.setImageBitmap(QrUtil.createQRCodeBitmap("https://share.example?type=7&id=" + entity.id + "&userId=" + SaveData.getUserID() + "&phone=" + SaveData.getUserPhone(), 420, 420,
                    BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.app_icon)));
            mTvTip.setText("保存图片可分享给更多亲友\n一起看直播");
            // Logs the same URL at error level under tag dddd. The string is rebuilt here, so keep
            // it in step with the QR string above.
            Timber.tag("dddd").e("https://share.example?type=7&id=" + entity.id + "&userId=" + SaveData.getUserID() + "&phone=" + SaveData.getUserPhone());
        }
    }

    @OnClick({R.id.mIvClose, R.id.mTvCancel})
    void cancel() {
        dismiss();
    }

    @OnClick(R.id.mTvSave)
    void savePic() {
        File file = BitmapUtils.bitmapToFile(BitmapUtils.drawMeasureView(mView));
        // If no file was written, a failure toast is shown and the popup stays open.
        if (file == null) {
            ToastUtils.makeText("保存失败");
            return;
        }
        ToastUtils.makeText("已保存到" + file.getPath());
        // The scan broadcast makes the saved file visible to gallery apps. The popup closes only
        // after a successful save.
        mActivity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        dismiss();

    }


    @Override
    public int getLayoutId() {
        return R.layout.share_distribution_layout;
    }
}
