/*
 * Tab view for the order list's tab strip: it inflates a title and an underline into itself, and
 * setChecked recolors the title, sets it bold and shows the underline for the selected tab. Only
 * the title is set from outside; the other tab-item hooks do nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class GroupShoppingOrderTab extends BaseTabItem {
	@BindView(R.id.tab_title)
	TextView title;
    @BindView(R.id.line)
    View mLine;
	/**
	 * Only set here, so it is always true and a checked tab always gets a bold title.
	 */
	private boolean bold = true;

    public GroupShoppingOrderTab(Context context) {
        super(context);
        init();
    }

    private void init() {
        // Inflating with attach set to true puts the layout inside this view, so
        // ButterKnife.bind(this) below can find tab_title and line; binding first would fail.
        LayoutInflater.from(getContext()).inflate(R.layout.tab_group, this, true);
        ButterKnife.bind(this);
    }

	@Override
	public void setChecked(boolean checked) {
		// Picks the color for the checked or unchecked state; the tab strip calls this on every
		// change of selection.
		title.setTextColor(getResources().getColor(checked ? R.color.colorFA1C1C : R.color.color333333));
		if (checked && bold) {
			title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		} else {
			title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
		}
		// INVISIBLE rather than GONE keeps the line's space, so the title does not move when the
		// selection changes.
		mLine.setVisibility(checked ? VISIBLE : INVISIBLE);
	}

	@Override
	public void setSelectedDrawable(Drawable selectedDrawable) {

	}

	@Override
	public void setTitle(String text) {
		title.setText(text);
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public void setDefaultDrawable(Drawable defaultDrawable) {

	}

	@Override
	public void setHasMessage(boolean hasMessage) {

	}

	@Override
	public void setMessageNumber(int number) {

	}

}
