/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): which units the density
 * adaptation covers (dp, sp, and one sub-unit). Reached through AutoSizeConfig.getUnitsManager().
 */
package me.jessyan.autosize.unit;

public class UnitsManager {

    private boolean mSupportDP = true;
    private boolean mSupportSP = true;
    private Subunits mSupportSubunits = Subunits.NONE;

    public UnitsManager setSupportDP(boolean supportDP) {
        mSupportDP = supportDP;
        return this;
    }

    public UnitsManager setSupportSP(boolean supportSP) {
        mSupportSP = supportSP;
        return this;
    }

    public UnitsManager setSupportSubunits(Subunits supportSubunits) {
        mSupportSubunits = supportSubunits;
        return this;
    }

    public boolean isSupportDP() {
        return mSupportDP;
    }

    public boolean isSupportSP() {
        return mSupportSP;
    }

    public Subunits getSupportSubunits() {
        return mSupportSubunits;
    }
}
