/*
 * Shows decoration schedule stages as rows, each with a title and a percentage label. Only the row
 * marked as the current stage has a visible label. The current row is derived on every bind by
 * scanning the whole list for stages with a non-zero status.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDecorateScheduleBean;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.Holder> {
	private List<UserDecorateScheduleBean> datas;

	public ScheduleAdapter(List<UserDecorateScheduleBean> datas) {
		this.datas = datas;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shcedule, null);
		return new Holder(view);
	}

	@Override
	public void onBindViewHolder(final Holder holder, int position) {
		UserDecorateScheduleBean bean = datas.get(position);
		// Starts at -1, so the result is the count of non-zero statuses minus one; with statuses
		// 1,1,0,0 it ends at 1 and marks the second row.
		int index = -1;
		for (UserDecorateScheduleBean temp : datas) {
			if (temp.getDecorate_stage_status() != 0) {
				index ++;
			}
		}
		//判断使用服务端数据还是默认第一条
		index = (index == -1) ? 0 : index;
		// INVISIBLE rather than GONE keeps the label's space, so the other row contents do not
		// shift.
		holder.scheduleValue.setVisibility(index == position ? View.VISIBLE : View.INVISIBLE);
		// Integer percent of the row within the list. With 5 stages, row 2 gives 2*100/4 = 50% and
		// the last row gives 100%. A single stage shows 0%.
		holder.scheduleValue.setText(position * 100 / Math.max(datas.size() - 1, 1) + "%");
		holder.name.setText(bean.getTitle());
	}

	@Override
	public int getItemCount() {
		// A null list shows no rows; the bind code assumes a non-null list once rows exist.
		return datas == null ? 0 : datas.size();
	}

	/**
	 * ButterKnife injects the fields through the generated binding called in the constructor, so
	 * they must not be private.
	 */
	public static class Holder extends RecyclerView.ViewHolder {
		@BindView(R.id.item_schedule_value)
		TextView scheduleValue;
		@BindView(R.id.item_schedule_name)
		TextView name;
		@BindView(R.id.item_schedule_hint)
		RelativeLayout hint;

		public Holder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
