/* Stand-in for the Baidu map SDK (not served here; it loads native code): coordinate systems. */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
