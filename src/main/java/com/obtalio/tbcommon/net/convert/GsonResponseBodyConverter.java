/*
 * Turns a Retrofit response body into T by parsing it as a JSON object, dropping a "content"
 * member whose text is "{}", "[]" or empty, and giving the re-serialized JSON to the Gson
 * TypeAdapter. The body is read fully into a string first and always closed afterwards; a body
 * that is not a JSON object becomes an IOException.
 */
package com.obtalio.tbcommon.net.convert;

import android.text.TextUtils;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // For example {"code":200,"content":[]} becomes {"code":200}, so Gson leaves T's
            // content field at its default instead of parsing an empty array; a non-empty content
            // such as {"a":1} is kept.
            if (jsonObject.has("content")) {
                String content = jsonObject.getString("content");
                if (TextUtils.equals(content, "{}") || TextUtils.equals(content, "[]") || TextUtils.equals(content, "")) {
                    //json中content字段出现 " [] "或 "{}" 或""转换有问题,则直接移除content
                    jsonObject.remove("content");
                }
            }
            return adapter.fromJson(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            throw new IOException("Response body is not a JSON object", e);
        } finally {
            value.close();
        }
    }
}
