/*
 * Sends form-encoded POSTs through one shared OkHttpClient with a 10 s connect timeout and 30 s
 * read and write timeouts. Each call blocks the calling thread until the whole body has been read.
 */
package com.jalbero.jian.network;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient().newBuilder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();

    /**
     * 表单POST，返回响应体；非2xx抛出异常
     */
    public static String postForm(String url, HashMap<String, Object> params) throws Exception {
        FormBody.Builder requestBody = new FormBody.Builder();
        for (String key : params.keySet()) {
            // Each value is turned into text by string concatenation, so a null value is sent as
            // the text "null".
            requestBody.add(key, "" + params.get(key));
        }
        Request request = new Request.Builder().url(url).post(requestBody.build()).build();
        // try-with-resources closes the response after the body is read, both on return and on
        // throw.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new Exception("post response: " + response.code());
            }
            // string() reads the whole body into memory.
            return response.body().string();
        }
    }
}
