/*
 * Shows a list popup of designer sort options, with one option pre-marked from a position string
 * passed to the constructor. The constructor parses that string, then init loads the option beans,
 * flags the remembered one and wires the list adapter. Picking a row closes the popup and reports
 * the row index through the optional click listener. Tapping the outer view only closes it.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.DesignerFilterSortAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.obtalio.tbcommon.base.view.BasePopupWindow;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class DesignerSortFilter extends BasePopupWindow {
    @BindView(R.id.popup_designer_sort_listView)
    RecyclerView listView;
    private List<DesignerFilterBean> beans;
    private DesignerFilterSortAdapter adapter;
    private String selectPositionStr;
    private int selectPosition;
    private ItemDataClickListener dataClick;

    /**
     * Returns this so it can be chained after construction; the listener field is read at click
     * time, so setting it after construction still takes effect.
     */
    public DesignerSortFilter setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
        return this;
    }

    public DesignerSortFilter(Activity activity, String selectposition) {
        super(activity);
        this.selectPositionStr = selectposition;
        // An empty or null string leaves selectPosition at 0 and marks nothing; a non-numeric
        // string makes Integer.valueOf throw NumberFormatException.
        if(!TextUtils.isEmpty(this.selectPositionStr)){
            this.selectPosition = Integer.valueOf(selectposition);
        }
        init();
    }



    private void init(){
        setBackgroundDrawable(new ColorDrawable());
        beans = InitDatas.initDesignerFilterSortBeans();
        if(!TextUtils.isEmpty(selectPositionStr)){//记住设计师综合排序
            // The parsed index must lie within the loaded bean list, for example "2" needs at
            // least three options, or get throws.
            beans.get(selectPosition).isSelect = true;
        }
        adapter = new DesignerFilterSortAdapter(beans);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The popup closes before the listener runs, and the listener receives the
            // RecyclerView, the tapped index and a null payload.
            dismiss();
            if (dataClick != null){
                dataClick.click(listView,position,null);
            }
        });
        listView.setLayoutManager(new LinearLayoutManager(getContentView().getContext()));
        listView.setAdapter(adapter);
    }

    @Override
    protected void setBackgroundAlpha(float bgAlpha) {
        // 不设置
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_designer_sort;
    }

    @OnClick(R.id.popup_designer_view)
    void onClick(View view){
        if(view.getId() == R.id.popup_designer_view){
            dismiss();
        }
    }
}
