/*
 * Shows up to four promotional images in a fixed layout, each image opening its own fixed screen.
 * The constructor sizes the images from the screen width and starts the presenter's request. The
 * presenter answers through `dataResult`, which stores the list, sets visibility and calls
 * `showCount` to load as many images as there are items. Images are only loaded while the view is
 * attached: the attach listener toggles `isCanLoad`. Data that arrives before attach, or after
 * detach, therefore updates visibility but leaves the images unloaded until the next `refresh`.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.HomeDiscountSelectBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.BrandTemaiActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.HomeDiscountSelectViewPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.CityOperationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.PlanHousesTypeActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.List;

/**
 * 首页 -瞩目推荐
 */
public class HomeDiscountSelectView extends LinearLayout implements DataCallBack {

    private LinearLayout mLayoutRoot;
    private ImageView mIvImage1;
    private LinearLayout mLayoutRight;
    private ImageView mIvImage2;
    private LinearLayout mLayoutBottom;
    private ImageView mIvImage3;
    private ImageView mIvImage4;
    /**
     * Created in `initView` with this view as its callback, so its results come back through
     * `dataResult` and `showToast`.
     */
    private HomeDiscountSelectViewPresenter mPresenter;
    /**
     * Replaced on every `dataResult`. `showImage` reads it by index, so it must hold at least as
     * many items as the count passed to `showCount`.
     */
    private List<HomeDiscountSelectBean> datas;
    /**
     * True only between attach and detach, maintained by the listener registered in `initView`.
     */
    private boolean isCanLoad = false;

    public HomeDiscountSelectView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public HomeDiscountSelectView(Context context) {
        this(context, null);
    }

    public HomeDiscountSelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeDiscountSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_home_discount_select, this, true);
        mLayoutRoot = findViewById(R.id.mLayoutRoot);
        mIvImage1 = findViewById(R.id.mIvImage1);
        mLayoutRight = findViewById(R.id.mLayoutRight);
        mIvImage2 = findViewById(R.id.mIvImage2);
        mLayoutBottom = findViewById(R.id.mLayoutBottom);
        mIvImage3 = findViewById(R.id.mIvImage3);
        mIvImage4 = findViewById(R.id.mIvImage4);

        // The listener is added before the first request, so attach state is tracked whenever the
        // result comes back.
        addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                isCanLoad = true;
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                isCanLoad = false;
            }
        });

        mIvImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupShoppingHomeActivity.start(getContext());
            }
        });
        mIvImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BrandTemaiActivity.start(getContext());
            }
        });
        mIvImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlanHousesTypeActivity.start(getContext());
            }
        });
        mIvImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CityOperationActivity.start(getContext());
            }
        });

        // For example, on a 1080-pixel-wide screen with 38 dp equal to 114 px: `width` = 966,
        // `width1` = 966 × 139 / 321 = 418, and `width2` = 548. Image 1 becomes 418 × 548, image 2
        // becomes 548 × 259, and images 3 and 4 become 274 × 274 each.
        int width = Utils.getSystemDisplay(getContext())[0] - DpUtils.dip2px(getContext(), 38);
        int width1 = (int) (width * 139f / 321f);
        int width2 = width - width1;
        setImage1Size(width1, width2);
        setImage2Size(width2);
        setImage3Size(width2);
        setImage4Size(width2);

        //加载数据
        mPresenter = new HomeDiscountSelectViewPresenter(this);
        mPresenter.getHomeDiscountSelectData();

    }

    /**
     * The tall left image takes `width1` as its width and `width2` as its height. The existing
     * params object is edited in place, which works because this runs from the constructor before
     * the view is measured.
     */
    private void setImage1Size(int width, int height) {
        ViewGroup.LayoutParams layoutParams = mIvImage1.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
    }

    private void setImage2Size(int width) {
        ViewGroup.LayoutParams layoutParams = mIvImage2.getLayoutParams();
        // Image 2 spans the full right column. Its height is half the column width after taking
        // off 10 dp, leaving room for the row of two square images below.
        layoutParams.height = (width - DpUtils.dip2px(getContext(), 10)) / 2;
        layoutParams.width = width;
    }

    /**
     * Images 3 and 4 are squares half the right column wide, so together they fill that column
     * side by side.
     */
    private void setImage3Size(int width) {
        ViewGroup.LayoutParams layoutParams = mIvImage3.getLayoutParams();
        layoutParams.height = width / 2;
        layoutParams.width = width / 2;
    }

    private void setImage4Size(int width) {
        ViewGroup.LayoutParams layoutParams = mIvImage4.getLayoutParams();
        layoutParams.height = width / 2;
        layoutParams.width = width / 2;
    }

    private void showCount(int count) {
        // A count of zero or less hides only the inner root layout and loads nothing.
        if (count <= 0) {
            mLayoutRoot.setVisibility(GONE);
            return;
        } else {
            mLayoutRoot.setVisibility(VISIBLE);
        }

        showImage(0, mIvImage1);
        // Slots beyond `count` are left untouched. For example, with two items only images 1 and 2
        // receive network images.
        if (count >= 2) {
            showImage(1, mIvImage2);
        }
        if (count >= 3) {
            showImage(2, mIvImage3);
        }
        if (count >= 4) {
            showImage(3, mIvImage4);
        }
    }

    private void showImage(int position, ImageView imageView) {
        // Skipped while detached. Nothing retries the load later, except a new result after
        // `refresh`.
        if (getContext() != null && isCanLoad) {
            ImageLoader
                    .with(getContext())
                    .setNetworkUrl(datas.get(position).img)
                    .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                    .setErrorResId(R.drawable.picture_icon_placeholder)
                    .into(imageView);
        }
    }

    @Override
    public void refresh() {
        // Re-runs the presenter request. The result arrives again through `dataResult`.
        mPresenter.getHomeDiscountSelectData();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.makeText(msg);
    }

    @Override
    public void dataResult(String tag, Object data) {
        // `tag` is ignored, and `data` is cast without a check to a list of beans. A null or empty
        // list hides this whole view, while a non-empty list shows it and loads the images.
        datas = (List<HomeDiscountSelectBean>) data;
        if (datas == null || datas.isEmpty()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            showCount(datas.size());
        }

    }
}
