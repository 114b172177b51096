/*
 * Binds one filter group: a title, an optional row of min and max price inputs, and a three-column
 * grid of FilterBean options that can collapse to its first eight entries. setBean stores the
 * group and takes its option list. refreshView then sets the header widgets, and
 * refreshList(boolean) rebuilds showDatas, the same list instance given to FilterAdapter in init.
 * Tapping an option clears every check flag in the group and toggles the tapped one, so at most
 * one stays checked, then reports the view, position and option to the ItemDataClickListener.
 * Price edits reach PriceInputInterface as an Integer or null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.FilterAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.PriceInputInterface;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.obtalio.tbcommon.oldMvp.base.InputStringListener;

import java.util.ArrayList;
import java.util.List;

public class ShopSetFilterChildHolder extends BaseNewHolder {

    @BindView(R.id.item_filter_input_lin)
    LinearLayout inputManage;
    @BindView(R.id.item_filter_more)
    TextView more;
    @BindView(R.id.item_filter_input_title)
    TextView title;
    @BindView(R.id.item_filter_input_low)
    EditText lowInput;
    @BindView(R.id.item_filter_input_height)
    EditText heightInput;
    @BindView(R.id.item_filter_listView)
    RecyclerView listView;

    private ShopSetFilterChildBean bean;

    //所有数据
    private List<FilterBean> childDatas;
    //需要显示出来的数据
    private List<FilterBean> showDatas;
    private FilterAdapter adapter;

    /**
     * Given to FilterAdapter at construction and again on every list refresh; nothing in this
     * holder changes it after the constructor.
     */
    private int showMode=0;

    private ItemDataClickListener click;

    private PriceInputInterface inputInterface;

    /**
     * The text listeners read this field on each edit, so it may be set after construction; edits
     * made while it is null are not reported.
     */
    public void setInputInterface(PriceInputInterface inputInterface) {
        this.inputInterface = inputInterface;
    }

    public ShopSetFilterChildHolder(View itemView, int showMode) {
        super(itemView);
        this.showMode=showMode;
        init();
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }


    /**
     * childDatas becomes the bean's own list, so check flags toggled here are written into the
     * bean's FilterBean objects. The expand state is read from bean.isMore(), so a rebound holder
     * restores that group's state.
     */
    public void setBean(ShopSetFilterChildBean bean) {
        this.bean = bean;
        childDatas=this.bean.getDatas();
        refreshView();
        refreshList(bean.isMore());
    }

    /**
     * Returns the raw box text, which may be empty or not a number; no parsing happens here.
     */
    public String getLowNum(){
        return lowInput.getText().toString();
    }

    public String getHeightNum(){
        return heightInput.getText().toString();
    }


    //清空过滤的数据
    private void cleanFilter(){
        if(childDatas!=null&&childDatas.size()>0){
            for (FilterBean bean:childDatas) {
                bean.setCheck(false);
            }
        }
    }

    private void init() {

        //最低价格输入框
        lowInput.addTextChangedListener(new InputStringListener((String s) -> {
            // An emptied box reports null, so the listener can drop that bound.
            if (TextUtils.isEmpty(s)) {
                if (inputInterface != null) {
                    inputInterface.inputMinNumber(null);
                }
                return;
            }
            if (inputInterface != null) {
                // A value that fails Integer parsing, such as "99999999999" beyond the int range,
                // throws here and is swallowed, so the listener keeps the last value it received.
                try {
                    inputInterface.inputMinNumber(new Integer(s));
                } catch (NumberFormatException e) {
                    return;
                }
            }
        }));

        //最高价格输入框
        heightInput.addTextChangedListener(new InputStringListener((String s) -> {
            if (TextUtils.isEmpty(s)) {
                if (inputInterface != null) {
                    inputInterface.inputMaxNumber(null);
                }
                return;
            }
            if (inputInterface != null) {
                try {
                    inputInterface.inputMaxNumber(new Integer(s));
                } catch (NumberFormatException e) {
                    return;
                }
            }
        }));


        // Starting with empty lists lets refreshList run before any bean exists; setBean later
        // replaces childDatas with the bean's list.
        childDatas = new ArrayList<>();
        showDatas = new ArrayList<>();

        BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(),3);
        manager.setOrientation(RecyclerView.VERTICAL);
        listView.setLayoutManager(manager);

        // bean is still null while the constructor runs init, so this evaluates to false here.
        boolean isType = (bean!=null)&&bean.getType()==1;

        adapter = new FilterAdapter( showDatas,showMode,isType);
        adapter.setClick((View view, int pos, Object data)->{
            // -3 is passed straight to the listener with null data and leaves every check flag as
            // it was.
            if(pos==-3){
                if(click!=null){
                    click.click(view,-3,null);
                }
                return;
            }
            // The old flag is read before cleanFilter wipes it. Example: with option 2 checked,
            // tapping 2 leaves nothing checked, and tapping 5 leaves only 5 checked.
            boolean check=showDatas.get(pos).isCheck();
            cleanFilter();
            showDatas.get(pos).setCheck(!check);
            // A full refresh is needed because cleanFilter may have unchecked an option other than
            // the tapped one.
            adapter.notifyDataSetChanged();
            if(click!=null){
                click.click(view,pos,showDatas.get(pos));
            }
        });
        listView.setAdapter(adapter);

        // Flips the expand flag stored on the bean, then redraws the header and the list; this
        // reads bean, so it relies on setBean having run.
        more.setOnClickListener((View view) -> {
            bean.setMore(!bean.isMore());
            refreshView();
            refreshList(bean.isMore());
        });
        // bean is null at this point, so this only empties showDatas, and refreshList() returns
        // before touching the adapter.
        refreshList(false);
    }

    @Override
    protected void refreshView() {
        if(bean==null){
            return;
        }
        int type=bean.getType();
        // Only type 0 groups show the price inputs. The expand toggle also needs more than eight
        // options: nine options show it, eight do not.
        ViewUtils.setViewShow(inputManage,type==0);
        boolean isMore=bean.isMore();
        ViewUtils.setViewShow(more,childDatas.size()>8&&type==0);
        title.setText(bean.getName());
        // When expanded, the toggle shows the up arrow, grey text and the collapse label; when
        // collapsed, it shows the down arrow, orange text and the expand label.
        more.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(isMore?R.mipmap.mine_service_up_min :R.mipmap.mine_service_down), null);
        more.setTextColor(getContext().getResources().getColor(isMore?R.color.color999999:R.color.colorFF9200));
        more.setText(isMore?"收起":"展开");
    }

    private void refreshList(boolean isMore) {
        showDatas.clear();
        // Expanded shows every option. Collapsed keeps at most the first eight, so 12 options show
        // 8 and 5 options show all 5.
        if (isMore) {
            showDatas.addAll(childDatas);
        }else{
            int size=childDatas.size();
            for(int a=0;a<size&&a<8;a++){
                showDatas.add(childDatas.get(a));
            }
        }
        refreshList();
    }

    private void refreshList(){
        if(bean==null){
            return;
        }
        // The flag passed to the adapter is true only for type 1 groups that display eight or more
        // options, so type 0 groups rely on the header toggle instead.
        adapter.refreshisMoreBut(showDatas.size()>=8&&bean.getType()==1);
        adapter.refreshShowMode(showMode);
        adapter.refresh(showDatas);
    }
}
