/*
 * Shows up to three decoration-type entries in fixed min, in and max blocks of one list row, and
 * reports taps on those blocks along with the matching entry. setDecorationTypeDatas stores the
 * list and calls refreshUi, which passes each entry with its position to setDataToView. onClick
 * maps the tapped block back to the same position and forwards the entry to the listener set
 * through setItemClick. Rendering and click handling share the stored list, so a tap always
 * reports from the last list given.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.DecorationTypeBean;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class DecorationTypeHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.holder_decoration_type_max_text)
    public TextView maxText;
    @BindView(R.id.holder_decoration_type_max_icon)
    public ImageView maxIcon;
    @BindView(R.id.holder_decoration_type_max_description)
    public TextView maxDescription;
    @BindView(R.id.holder_decoration_type_min_text)
    public TextView minText;
    @BindView(R.id.holder_decoration_type_min_icon)
    public ImageView minIcon;
    @BindView(R.id.holder_decoration_type_min_description)
    public TextView minDescription;
    @BindView(R.id.holder_decoration_type_in_text)
    public TextView inText;
    @BindView(R.id.holder_decoration_type_in_icon)
    public ImageView inIcon;
    @BindView(R.id.holder_decoration_type_in_description)
    public TextView inDescription;


    /**
     * Entries indexed by block position. The constructor and the setter never leave this null, so
     * onClick can call size() without a check.
     */
    private List<DecorationTypeBean> decorationTypeDatas;
    private Context mContext;
    private ItemDataClickListener itemClick;

    public void setDecorationTypeDatas(List<DecorationTypeBean> decorationTypeDatas) {
        // A null argument becomes an empty list, which renders nothing and makes every tap report
        // a null entry.
        this.decorationTypeDatas = decorationTypeDatas == null ? new ArrayList<>() : decorationTypeDatas;
        refreshUi();

    }

    public void setItemClick(ItemDataClickListener itemClick) {
        this.itemClick = itemClick;
    }

    public DecorationTypeHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        // Fills the @BindView fields and wires the @OnClick handler, so it must run before
        // refreshUi writes to any of the views.
        ButterKnife.bind(this, itemView);
        decorationTypeDatas = new ArrayList<>();
    }

    private void refreshUi() {
        if (decorationTypeDatas == null) {
            return;
        }

        // Running position index. For a two-entry list, min and in are filled and max keeps
        // whatever text it already showed, because nothing clears blocks without an entry.
        int transfer = 0;
        for (DecorationTypeBean bean : decorationTypeDatas) {
            setDataToView(transfer, bean);
            transfer++;
        }
    }

    // Positions 0, 1 and 2 map to the min, in and max blocks; a "null" text counts as empty.
    private void setDataToView(int type, DecorationTypeBean bean) {
        switch (type) {
            case 0:
                minText.setText(bean.getTitle());
                if (!TextUtils.isEmpty(bean.getContent()) && !TextUtils.equals(bean.getContent(), "null")) {
                    minDescription.setText(bean.getContent());
                } else {
                    minDescription.setText("");
                }
                break;
            case 1:
                inText.setText(bean.getTitle());
                if (!TextUtils.isEmpty(bean.getContent()) && !TextUtils.equals(bean.getContent(), "null")) {
                    inDescription.setText(bean.getContent());
                } else {
                    inDescription.setText("");
                }
                break;
            case 2:
                maxText.setText(bean.getTitle());
                if (!TextUtils.isEmpty(bean.getContent()) && !TextUtils.equals(bean.getContent(), "null")) {
                    maxDescription.setText(bean.getContent());
                } else {
                    maxDescription.setText("");
                }
                break;
            default:
                // Entries past position 2 are ignored.
                break;
        }

    }

    /**
     * One handler for four blocks. The public block never selects an entry, so it always reports a
     * null bean.
     */
    @OnClick({R.id.holder_decoration_type_max, R.id.holder_decoration_type_in, R.id.holder_decoration_type_min, R.id.holder_decoration_type_public})
    void onClick(View view) {
        DecorationTypeBean decorationTypeBean = null;
        switch (view.getId()) {
            case R.id.holder_decoration_type_max:
                // The size checks let a short list yield null instead of an
                // IndexOutOfBoundsException. For example, with two entries a tap on max reports
                // null.
                if (decorationTypeDatas.size() > 2) {
                    decorationTypeBean = decorationTypeDatas.get(2);
                }

                break;
            case R.id.holder_decoration_type_in:
                if (decorationTypeDatas.size() > 1) {
                    decorationTypeBean = decorationTypeDatas.get(1);
                }
                break;
            case R.id.holder_decoration_type_min:

                if (decorationTypeDatas.size() > 0) {
                    decorationTypeBean = decorationTypeDatas.get(0);
                }

                break;
            case R.id.holder_decoration_type_public:
                break;
            default:
                break;
        }
        if (itemClick != null) {
            // The position argument is always 0, so a listener must tell the blocks apart by the
            // view's id or by the bean.
            itemClick.click(view, 0, decorationTypeBean);
        }
    }
}
