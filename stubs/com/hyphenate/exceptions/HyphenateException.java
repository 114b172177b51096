/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * the checked exception of its blocking calls, with an error code. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    private final int errorCode;

    public HyphenateException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return getMessage();
    }
}
