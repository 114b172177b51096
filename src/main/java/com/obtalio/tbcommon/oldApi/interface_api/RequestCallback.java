/*
 * Listener for old-style requests: a result, a failure, then completion.
 */
package com.obtalio.tbcommon.oldApi.interface_api;

import retrofit2.Call;

@Deprecated
public interface RequestCallback {
    void Success(Object result);

    void Failure(Call call, Throwable t);

    void end();
}
