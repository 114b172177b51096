/*
 * View contract whose single callback delivers the loaded HomeOfferEntity to the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

import com.elnora.ydh.agents.ydh02723208.ui.home.HomeOfferEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface HomeOfferView extends BaseView {
    void getOfferData(HomeOfferEntity offerEntity);
}
