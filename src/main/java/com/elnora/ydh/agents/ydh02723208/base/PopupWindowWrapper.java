/*
 * Shows a bottom popup listing strings in a RecyclerView, and tapping a row dismisses it before
 * reporting the row position to an ItemClickListener. Both overridden show methods dim the host
 * activity window, and the dismiss listener set in the constructor restores alpha 1, so every way
 * of closing it brightens the page again. Data goes in and out through the one adapter built in
 * the constructor.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import java.util.List;

/**
 *  底部弹出的列表选择框
 */
public class PopupWindowWrapper extends PopupWindow {
    /**
     * The host activity, whose window alpha is changed while the popup is open.
     */
    private Activity mContext;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private RecyclerAdapter adapter;
    private ItemClickListener mItemClickListener;

    public PopupWindowWrapper(Activity context, ItemClickListener listener) {
        // Fills the full screen width and starts with no data, so setData must be called before
        // any rows appear.
        this(context,null, RxDeviceTool.getScreenWidth(context),listener);
    }

    public PopupWindowWrapper(Activity context) {
        // Passes a null listener, so taps on items only dismiss the popup until
        // setItemClickListener is called.
        this(context,null);
    }

    public PopupWindowWrapper(Activity mContext, List<String> dataList, int width, ItemClickListener mItemClickListener) {
        super(mContext);
        this.mContext = mContext;
        this.mItemClickListener = mItemClickListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.bottom_pop_layout, null);
        setContentView(view);

        setBackgroundDrawable(new ColorDrawable(Color.parseColor("#88888888")));
        setOutsideTouchable(true);
        setFocusable(true);
        setWidth(width);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        //解决键盘遮挡
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //进出场动画
        setAnimationStyle(R.style.BottomDialog_Animation);
        // The activity is dimmed to 0.7 each time the popup is shown (see the show overrides);
        // only the dismiss listener restores it.

        ButterKnife.bind(this, view);

        // ButterKnife.bind above must run first, since recycler stays null until it fills the
        // field. A tap on the root layout outside the rows closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        adapter = new RecyclerAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        recycler.addItemDecoration(new ItemDivider(mContext, 1, 2, R.color.colorf4f4f4));
        recycler.setAdapter(adapter);
        adapter.setList(dataList);
        // The listener is read from the field at tap time, so one set later through
        // setItemClickListener is used. dismiss is called before the callback runs.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            adapter.notifyDataSetChanged();
            dismiss();
            if (this.mItemClickListener != null) {
                this.mItemClickListener.onItemClick(view1, position);
            }
        });
        //dismiss监听
        setOnDismissListener(() -> modifyActivityAlpha(1f));
    }

    /**
     * item的点击事件回调
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        modifyActivityAlpha(0.7f);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        modifyActivityAlpha(0.7f);
        super.showAsDropDown(anchor, xoff, yoff, gravity);
    }


    /**
     * 修改页面的alpha值
     */
    public void modifyActivityAlpha(float alpha) {
        // Changes the live attributes object and writes it back with setAttributes, which is what
        // applies the new alpha. FLAG_DIM_BEHIND is added on every call, including the restore to
        // 1.
        WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
        params.alpha = alpha;
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mContext.getWindow().setAttributes(params);
    }
    /**
     * 外界设置数据
     */
    public void setData(List<String> dataList) {
        if (adapter != null) {
            adapter.setList(dataList);
        }
    }

    public List<String> getData() {
        // Returns the adapter's current list, which is the one last passed to setData or to the
        // constructor.
        if (adapter != null) {
            return adapter.getData();
        }
        return null;
    }


    public interface ItemClickListener {
        /**
         * item点击
         *
         * @param view
         * @param position
         */
        void onItemClick(View view, int position);
    }


    /**
     * 文字列表适配器
     */
    public class RecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Each row inflates item_text_50 and shows its string in content_tv.
         */
        public RecyclerAdapter() {
            super(R.layout.item_text_50);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.content_tv, item);
        }
    }


}
