/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): the sub-units that layouts
 * and AutoSizeUtils may be written in. The app uses MM only.
 */
package me.jessyan.autosize.unit;

public enum Subunits {
    NONE,
    PT,
    IN,
    MM
}
