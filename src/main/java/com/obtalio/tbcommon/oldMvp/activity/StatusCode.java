/*
 * Shared integer codes; PermissionsResultCode tags BaseActivity's permission requests, and
 * JumpActivityResultCode starts at 0.
 */
package com.obtalio.tbcommon.oldMvp.activity;

public class StatusCode {
    public static int PermissionsResultCode = 13;
    public static int r = 201;
    public static int success = 200;
    public static int JumpActivityResultCode;
}
