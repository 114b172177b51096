/* Stand-in for the Baidu map SDK (not served here; it loads native code): the map's gesture switches. */
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean scrollGesturesEnabled = true;

    public void setScrollGesturesEnabled(boolean enabled) {
        this.scrollGesturesEnabled = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }
}
