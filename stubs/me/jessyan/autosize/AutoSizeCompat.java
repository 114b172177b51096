/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): applies the adaptation to
 * a Resources object. With MM as the sub-unit, xdpi is set so that one "mm" in layouts equals
 * (screen width / design width) pixels, i.e. the design width spans the whole screen (or the
 * height, when not based on width). dp and sp are left alone when the config turns them off.
 */
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.Subunits;
import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) {
            return;
        }
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        UnitsManager units = config.getUnitsManager();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float scale = config.pxPerDesignUnit(null, metrics);
        if (scale <= 0) {
            return;
        }
        if (units.isSupportDP()) {
            float density = scale;
            float fontScale = metrics.scaledDensity / metrics.density;
            metrics.density = density;
            metrics.densityDpi = (int) (density * 160);
            if (units.isSupportSP()) {
                metrics.scaledDensity = density * fontScale;
            }
        }
        Subunits sub = units.getSupportSubunits();
        if (sub == Subunits.MM) {
            metrics.xdpi = scale * 25.4f;
        } else if (sub == Subunits.PT) {
            metrics.xdpi = scale * 72f;
        } else if (sub == Subunits.IN) {
            metrics.xdpi = scale;
        }
    }
}
