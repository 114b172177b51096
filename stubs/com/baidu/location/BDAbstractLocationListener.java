/* Stand-in for the Baidu location SDK (not served here; native code and a device): receives fixes
 * from LocationClient. */
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
