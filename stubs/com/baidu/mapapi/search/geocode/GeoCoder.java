/* Stand-in for the Baidu map search SDK's geocoder (not served here; it loads native code and asks
 * Baidu's server). With no geocoding server, it answers from the location setting (the same one
 * LocationClient reports, see com.baidu.location.LocationSettings): every address is placed at the
 * configured position, whatever the address asked for. The answer reaches the listener on the main
 * looper, as the SDK answers asynchronously. After destroy() it answers nothing. */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSettings;
import com.baidu.mapapi.model.LatLng;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        if (destroyed) {
            return false;
        }
        final GeoCodeResult result = new GeoCodeResult(
                new LatLng(LocationSettings.latitude(), LocationSettings.longitude()), option.address);
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
