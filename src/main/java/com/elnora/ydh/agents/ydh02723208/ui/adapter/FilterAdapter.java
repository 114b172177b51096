/*
 * Shows filter options as buttons, each bound to a FilterBean, and can append a final "more"
 * button when isMoreBut is set. showMode picks the more button's label, and the refresh methods
 * swap the mode, the flag or the list and redraw every row. Taps go to the ItemDataClickListener
 * with the position and bean, or with -3 and null for the more button.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.FilterHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterHolder> {
    private List<FilterBean> datas;
    private ItemDataClickListener click;
    private boolean isMoreBut=false;
    private int showMode=0;
    public FilterAdapter(List<FilterBean> datas ,int showMode){
        // The caller's list is kept by reference, not copied.
        this.datas=datas;
        this.showMode=showMode;
    }

    public FilterAdapter(List<FilterBean> datas ,int showMode ,boolean isMoreBut){
        this.datas=datas;
        this.showMode=showMode;
        this.isMoreBut=isMoreBut;
    }
    public void setClick(ItemDataClickListener click){
        this.click=click;
    }
    public void refreshShowMode(int showMode){
        this.showMode=showMode;
        notifyDataSetChanged();
    }
    public void refreshisMoreBut(boolean isMoreBut){
        this.isMoreBut=isMoreBut;
        notifyDataSetChanged();
    }

    public void refresh(List<FilterBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        // The extra button sits one past the last bean: with four beans, position 4 has type 1 and
        // getItemCount returns 5.
        if(isMoreBut &&  position==datas.size())
            return 1;
        return super.getItemViewType(position);
    }

    @Override
    public FilterHolder onCreateViewHolder(ViewGroup group, int position) {
        // The second parameter is the view type despite its name; both types use item_filter and
        // differ only in how they are bound.
        View convertView = LayoutInflater.from(group.getContext())  
                .inflate(R.layout.item_filter, null);  
        return new FilterHolder(convertView);
    }

    @Override
    public void onBindViewHolder(FilterHolder holder, int position) {
        int viewType=getItemViewType(position);
        if(viewType==1){
            // The more button resets size, background and colour because its holder may have shown
            // a bean before. Its label suffix depends on whether showMode is 0.
            holder.but.setTextSize(12f);
            holder.but.setText("更多"+(showMode==0?"品牌":"分类"));

            holder.but.setBackgroundResource(R.drawable.filter_normal_back);
            holder.but.setTextColor(holder.getContext().getResources().getColor(R.color.color333333));

            holder.but.setOnClickListener(v -> {
                if(click!=null){
                    click.click(v,-3,null);
                }
            });
            return;
        }
        FilterBean bean =datas.get(position);
        boolean isCheck=bean.isCheck();
        // Names longer than five characters use size 10 instead of 12, and the checked flag picks
        // both the background and the text colour.
        holder.but.setTextSize(bean.getName().length()>5?10:12f);

        holder.but.setText(bean.getName());
        holder.but.setBackgroundResource(isCheck?R.drawable.filter_check_back:R.drawable.filter_normal_back);
        holder.but.setTextColor(holder.getContext().getResources().getColor(isCheck?R.color.colorFF9200:R.color.color333333));

        holder.but.setOnClickListener(v -> {
            if(click!=null){
                click.click(v,position,bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (isMoreBut?1:0)+(datas!=null?datas.size():0);
    }
}
