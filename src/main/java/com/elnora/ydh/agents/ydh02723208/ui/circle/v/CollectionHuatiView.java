/*
 * Callbacks for the collected-channels screen: a channel list, null on failure, and a
 * collect-success signal.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.v;

import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface CollectionHuatiView extends BaseView {

    void getCollectionChannel(List<CircleChannel> channels);

    void collectionSuccess();
}
