/*
 * Compound view that inflates a two-line address layout and fills it either from an address list
 * entry or from plain strings. The first line joins the name with the phone after
 * StringUtil.replaceStarPhone, separated by two full-width spaces. The second line shows the
 * address.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;

public class AddressView extends ConstraintLayout {

    private TextView mName;
    private TextView mAddress;

    public AddressView(Context context) {
        this(context,null);
    }

    public AddressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // Inflating with attachToRoot true makes this layout the parent, so the findViewById calls
        // below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.address_view_layout,this,true);
        mName = findViewById(R.id.tv_name_phone);
        mAddress = findViewById(R.id.tv_address);
    }

    public void setAddress(AddressManagerListBean.ContentEntity contentEntity){
        mName.setText(contentEntity.consignee
                +"　　"+ StringUtil.replaceStarPhone(contentEntity.mobile));
        // Province, city, district and street are concatenated with no separator, and a null field
        // appears as the text "null".
        mAddress.setText(contentEntity.province
                +contentEntity.city+contentEntity.district+contentEntity.street);
    }

    public void setAddress(String name,String phone,String address){
        mName.setText(name+"　　"+StringUtil.replaceStarPhone(phone));
        mAddress.setText(address);
    }

}
