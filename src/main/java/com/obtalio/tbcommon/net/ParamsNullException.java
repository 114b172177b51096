package com.obtalio.tbcommon.net;

/**
 * A request was started without a required parameter (tag, observable, view). It is handed to the
 * observer's onError, which shows its message.
 */
public class ParamsNullException extends RuntimeException {

    public ParamsNullException(String message) {
        super(message);
    }
}
