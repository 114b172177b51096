/*
 * Outcome of BaseActivity's permission request: success, or failure with code 0.
 */
package com.obtalio.tbcommon.oldMvp.activity;

public interface PermissionCallback {

    void permissionSuccess();

    void permissionFailure(String[] permissions, int resultCode);
}
