/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not served here): the global configuration.
 * The design size comes from the manifest's <meta-data> "design_width_in_dp" /
 * "design_height_in_dp" (AutoSize's keys; the value is in the configured unit, here mm), falling
 * back to a 750 x 1334 design when they are absent. As the library does from the start of the app,
 * every activity is adapted when it is created.
 */
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {

    private static final String KEY_DESIGN_WIDTH = "design_width_in_dp";
    private static final String KEY_DESIGN_HEIGHT = "design_height_in_dp";
    private static final int DEFAULT_DESIGN_WIDTH = 750;
    private static final int DEFAULT_DESIGN_HEIGHT = 1334;

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager mUnitsManager = new UnitsManager();
    private boolean mBaseOnWidth = true;
    private boolean mCustomFragment;
    private boolean mLog;
    private int mDesignWidth = -1;
    private int mDesignHeight = -1;

    private AutoSizeConfig() {
    }

    private Application mApplication;

    public static AutoSizeConfig getInstance() {
        INSTANCE.adaptActivitiesOf(currentApplication());
        return INSTANCE;
    }

    /** Once for each start of the app: its activities are adapted as each is created. */
    private synchronized void adaptActivitiesOf(Context app) {
        if (!(app instanceof Application) || app == mApplication) {
            return;
        }
        mApplication = (Application) app;
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AutoSizeCompat.autoConvertDensityOfGlobal(activity.getResources());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        mBaseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setCustomFragment(boolean customFragment) {
        mCustomFragment = customFragment;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        mLog = log;
        return this;
    }

    public UnitsManager getUnitsManager() {
        return mUnitsManager;
    }

    /**
     * Pixels per design unit for the given display: screen width / design width (or height /
     * design height when not based on width). Used by AutoSizeCompat and AutoSizeUtils.
     */
    public float pxPerDesignUnit(Context context, DisplayMetrics metrics) {
        readDesignSize(context);
        return mBaseOnWidth ? metrics.widthPixels / (float) mDesignWidth
                : metrics.heightPixels / (float) mDesignHeight;
    }

    private void readDesignSize(Context context) {
        if (mDesignWidth > 0) {
            return;
        }
        if (context == null) {
            context = currentApplication();
        }
        int width = DEFAULT_DESIGN_WIDTH;
        int height = DEFAULT_DESIGN_HEIGHT;
        if (context != null) {
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                        context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    width = meta.getInt(KEY_DESIGN_WIDTH, width);
                    height = meta.getInt(KEY_DESIGN_HEIGHT, height);
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
                // keep the defaults
            }
        }
        mDesignWidth = width;
        mDesignHeight = height;
    }

    /** The running Application, for reading the manifest when no Context was passed in. */
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
