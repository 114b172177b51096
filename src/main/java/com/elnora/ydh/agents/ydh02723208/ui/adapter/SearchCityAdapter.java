/*
 * Shows city items in a list. On bind it hands each bean and the shared click listener to that
 * row's holder. refreshDatas swaps the list and redraws all rows.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.CityItemBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.SearchCityHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class SearchCityAdapter extends RecyclerView.Adapter<SearchCityHolder> {
	private List<CityItemBean> datas;
	private ItemDataClickListener click;

	public void setClick(ItemDataClickListener click) {
		this.click = click;
	}

	public SearchCityAdapter(List<CityItemBean> list) {
		this.datas = list;
	}

	public void refreshDatas(List<CityItemBean> list) {
		datas = list;
		notifyDataSetChanged();
	}

	@Override
	public SearchCityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_search_city, null);
		return new SearchCityHolder(view);
	}

	@Override
	public void onBindViewHolder(final SearchCityHolder holder, int position) {
		// The listener is set on every bind, so a recycled holder picks up whatever listener is
		// current, including null if none was set.
		holder.setClick(click);
		holder.setBean(datas.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero rows, so the adapter can exist before data arrives.
		return datas == null ? 0 : datas.size();
	}


}
