/*
 * Named groups of Android permission strings for BaseActivity.regiseterPermission and
 * isPermission. Each array is a single shared static instance, so changing an element changes it
 * for every caller.
 */
package com.obtalio.tbcommon.oldMvp.activity;

import android.Manifest;

public class PermissionManager {

    public static String[] LOCATION = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static String[] PHOTO = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String[] DOWNLOAD = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };


    /**
     * Holds the union of PHOTO, DOWNLOAD and LOCATION, so one request covers camera, both storage
     * permissions and coarse location.
     */
    public static String[] GUIDE = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static String[] IMEICODE = {
            Manifest.permission.READ_PHONE_STATE
    };

    public static String[] AUTO = {
            Manifest.permission.RECORD_AUDIO
    };
}
