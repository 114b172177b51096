/*
 * Single-row adapter for a shop info header: it always reports one item and binds nothing, so the
 * holder fills its own views. If a holder was passed to the constructor, that same instance is
 * returned instead of inflating a new view.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopInfoHolder;

public class ShopAdapter extends RecyclerView.Adapter<ShopInfoHolder> {
	private ShopInfoHolder shopInfoHolder;

	public ShopAdapter(ShopInfoHolder shopInfoHolder) {
		this.shopInfoHolder = shopInfoHolder;
	}

	@Override
	public ShopInfoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (null != shopInfoHolder) {
			// Returning the given holder lets the caller prepare its views before the list shows
			// them.
			return shopInfoHolder;
		}
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_lnfo, null);

		return new ShopInfoHolder(view);
	}

	@Override
	public void onBindViewHolder(ShopInfoHolder holder, int position) {

	}

	@Override
	public int getItemCount() {
		return 1;
	}
}
