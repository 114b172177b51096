package com.obtalio.tbcommon.net;

import java.io.IOException;

/**
 * The login token has expired. BaseResultObserver shows its message as it is.
 */
public class TokenOutTimeException extends IOException {

    public TokenOutTimeException(String message) {
        super(message);
    }
}
