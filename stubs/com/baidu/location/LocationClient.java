/* Stand-in for the Baidu location SDK (not served here; it loads native code and needs a device).
 * start() reports a fix built from the location setting (LocationSettings: system properties
 * location.latitude, location.longitude, location.city …) to the registered listeners on the main
 * looper: once, or every scan span ms while started when the option's span is 1000 ms or more.
 * The address fields are filled only when the option asks for the address (else they are null). */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = currentLocation();
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
            if (option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            } else {
                started = false;
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation currentLocation() {
        Address address = option.isNeedAddress()
                ? new Address("中国", LocationSettings.province(), LocationSettings.city(), LocationSettings.district(),
                LocationSettings.adCode(), LocationSettings.address())
                : new Address(null, null, null, null, null, null);
        return new BDLocation(LocationSettings.latitude(), LocationSettings.longitude(), LocationSettings.radius(),
                option.getCoorType(), address);
    }
}
