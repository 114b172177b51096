/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * the body of a custom message, an event name with string parameters. */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCustomMessageBody extends EMMessageBody {
    private final String event;
    private Map<String, String> params = new HashMap<>();

    public EMCustomMessageBody(String event) {
        this.event = event;
    }

    public String event() {
        return event;
    }

    public void setParams(Map<String, String> params) {
        this.params = params == null ? new HashMap<>() : new HashMap<>(params);
    }

    public Map<String, String> getParams() {
        return params;
    }

    @Override
    public String toString() {
        return "custom:" + event + params;
    }
}
