/* Stand-in for the Baidu map SDK (not served here; it loads native code and checks its key with a
 * server). Initialising only records the context and the coordinate type; the stand-in map
 * (MapView) and geocoder (GeoCoder) need nothing else. */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }
}
