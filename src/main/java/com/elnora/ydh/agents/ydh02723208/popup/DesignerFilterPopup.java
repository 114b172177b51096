/*
 * Grid popup of designer filter options, three per row. Tapping one closes the popup and reports
 * the position and bean through ItemDataClickListener. The list passed in is kept and read by
 * position on each click, so changing it later changes what is reported. setClick returns this so
 * it can be chained after construction.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.DesignerFilterAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.obtalio.tbcommon.base.view.BasePopupWindow;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class DesignerFilterPopup extends BasePopupWindow {
    @BindView(R.id.popup_designer_listView)
    RecyclerView listView;

    private List<DesignerFilterBean> beans;
    private ItemDataClickListener click;
    private DesignerFilterAdapter adapter;

    public DesignerFilterPopup setClick(ItemDataClickListener click) {
        this.click = click;
        return this;
    }

    /**
     * A null list becomes an empty one in init, so the adapter and the click lookup never see
     * null.
     */
    public DesignerFilterPopup(Activity activity, List<DesignerFilterBean> beans) {
        super(activity);
        this.beans = beans;
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_designer;
    }

    @Override
    public int getAnimStyle() {
        // Returns 0, so this popup uses no animation style of its own.
        return 0;
    }

    /**
     * Overridden with an empty body so the window behind keeps its alpha.
     */
    @Override
    protected void setBackgroundAlpha(float focusAlpha) {
        // 弹出时不改变背景透明度
    }

    private void init() {
        if (beans == null) {
            beans = new ArrayList<>();
        }
        GridLayoutManager manager = new GridLayoutManager(getContentView().getContext(), 3);
        listView.setLayoutManager(manager);
        setBackgroundDrawable(new BitmapDrawable());
        adapter = new DesignerFilterAdapter(beans);
        // Closes first, then looks up beans by position; the listener's first argument is always
        // null.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            DesignerFilterBean bean = beans.get(position);
            if (click != null) click.click(null,position, bean);
        });
        listView.setAdapter(adapter);
    }

    /**
     * A tap on popup_designer_view closes the popup without reporting a choice.
     */
    @OnClick({R.id.popup_designer_view})
    void onClick(View v) {
        if (v.getId() == R.id.popup_designer_view) {
            dismiss();
        }
    }
}
