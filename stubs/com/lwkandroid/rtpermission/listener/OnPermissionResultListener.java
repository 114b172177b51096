/*
 * Stand-in for RTPermission (com.lwkandroid:RTPermissionLib, not served here): the answer to a
 * permission request: all granted, or the ones that were denied (the library's spelling "Deined").
 */
package com.lwkandroid.rtpermission.listener;

public interface OnPermissionResultListener {

    void onAllGranted(String[] allGrantedPermissions);

    void onDeined(String[] deniedPermissions);
}
