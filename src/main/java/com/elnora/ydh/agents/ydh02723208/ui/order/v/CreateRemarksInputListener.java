/*
 * Callback that passes entered remarks together with the supplier order entry they go with.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.v;

import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderSupplierVo;

public interface CreateRemarksInputListener {

    void inputCallback(String remarks, CreateOrderSupplierVo entity);
}
