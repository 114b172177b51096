/*
 * Receives the current text of a watched input field as a string.
 */
package com.obtalio.tbcommon.oldMvp.base;

public interface InputResultCallback {

    void resultStr(String txt);
}
