/*
 * OkHttp interceptor that attaches the logged-in user id to each request under three names:
 * userId, user_id and uid. It always adds them to the query string and, for multipart or form
 * bodies, also as body fields; with no logged-in user the request passes through untouched.
 */
package com.obtalio.tbcommon.net;

import android.text.TextUtils;

import com.obtalio.tbcommon.CommonApplication;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加通用参数拦截器
 */
public class CommonParamsInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        // Read on each request, so a login or logout takes effect on the next call.
        String userId = CommonApplication.getInstance().getLoginUserId();
        if (TextUtils.isEmpty(userId)){
            return chain.proceed(request);
        }

        // setQueryParameter replaces any existing value of the same name instead of appending a
        // duplicate.
        HttpUrl httpUrl = request.url()
                .newBuilder()
                .setQueryParameter("userId", userId)
                .setQueryParameter("user_id", userId)
                .setQueryParameter("uid",userId).build();

        Request.Builder requestBuilder = request.newBuilder().url(httpUrl);

        // Bodies of any other type, including JSON or a null body, keep their original body and
        // only gain the query parameters.
        if (request.body() instanceof MultipartBody) {
            List<MultipartBody.Part> parts = ((MultipartBody) request.body()).parts();
            MultipartBody.Builder multipartBody = new MultipartBody.Builder();
            // The rebuilt body is sent as multipart/form-data whatever type the original had;
            // existing parts are copied in order before the id fields.
            multipartBody.setType(MultipartBody.FORM);
            for (MultipartBody.Part part : parts) {
                multipartBody.addPart(part);
            }
            multipartBody.addFormDataPart("userId", userId);
            multipartBody.addFormDataPart("user_id", userId);
            multipartBody.addFormDataPart("uid", userId);
            requestBuilder.method(request.method(), multipartBody.build());
        } else if (request.body() instanceof FormBody) {
            FormBody oldBody = (FormBody) request.body();
            FormBody.Builder newBody = new FormBody.Builder();
            int size = oldBody.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    newBody.add(oldBody.name(i), oldBody.value(i));
                }
            }
            // add appends, so a form that already carries userId ends up with two userId fields.
            newBody.add("userId", userId);
            newBody.add("user_id", userId);
            newBody.add("uid", userId);
            requestBuilder.method(request.method(), newBody.build());
        }

        return chain.proceed(requestBuilder.build());
    }
}
