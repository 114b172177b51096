/*
 * Shows a centred share card with a goods image, name and price and a user's nickname and avatar,
 * plus submit and close buttons. Window setup and ButterKnife binding happen in onCreate, which
 * runs on the first show. For that reason each content setter shows the dialog first and only then
 * writes into the bound views. A submit tap calls the optional ItemClickListener and then
 * dismisses; close only dismisses.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;

public class ShareInfoDialog extends AppCompatDialog {

    private Context mContext;

    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_nick_name)
    TextView mNickName;
    @BindView(R.id.tv_price)
    PriceTextView mPrice;
    @BindView(R.id.img)
    RoundedImageView mImg;
    @BindView(R.id.head_img)
    ImageView mHead;
    private ItemClickListener listener;

    public ShareInfoDialog setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * context must be an Activity, because onCreate casts it to read the display size.
     */
    public ShareInfoDialog(Context context) {
        super(context, R.style.MyBottomDialog);
        mContext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setDimAmount(0.4f);
        window.setBackgroundDrawableResource(R.color.colorTransparent);
        // This is requested before setContentView, because window features can't be requested once
        // content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.command_dialog_layout);
        ButterKnife.bind(this);

        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Makes the dialog four fifths of the display width. For example, a 1080 px wide display
        // gives 1080 * 4 / 5 = 864 px.
        lp.width = display.getWidth() * 4 / 5; //设置宽度
        getWindow().setAttributes(lp);
        this.setCanceledOnTouchOutside(true);


    }


    public ShareInfoDialog setGoodsImg(String url) {
        // Showing first runs onCreate on a fresh dialog, so mImg is bound before the image is
        // loaded into it.
        if (!isShowing()) {
            show();
        }
        ImageLoader.with(mContext).setNetworkUrl(url).into(mImg);
        return this;
    }

    public ShareInfoDialog setGoodsName(String name) {
        // Without this show, mName is still null on a fresh dialog and setText would throw
        // NullPointerException.
        if (!isShowing()) {
            show();
        }
        mName.setText(name);
        return this;
    }

    public ShareInfoDialog setNickName(String name) {
        if (!isShowing()) {
            show();
        }
        mNickName.setText(name);
        return this;
    }

    public ShareInfoDialog setAvatar(String url) {
        if (!isShowing()) {
            show();
        }
        // The corner radius is 15 dp converted to pixels for this screen.
        ImageLoader.with(mContext).setNetworkUrl(url)
                .setShapeMode(2)
                .setRectRoundRadius(DpUtils.dip2px(mContext, 15))
                .into(mHead);
        return this;
    }

    public ShareInfoDialog setGoodsPrice(String price) {
        if (!isShowing()) {
            show();
        }
        mPrice.setText(price);
        return this;
    }



    @OnClick({R.id.submit, R.id.close})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.submit:
                // The listener is optional; submit still dismisses when none was set.
                if (listener != null) {
                    listener.onSubmit(view);
                }
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }


    public interface ItemClickListener {
        void onSubmit(View view);
    }

}
