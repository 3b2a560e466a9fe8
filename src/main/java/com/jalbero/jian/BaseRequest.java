/*
 * Sends HTTP requests through OkHttp: a subclass supplies the URL, the method code and the
 * response class, and may add parameters, headers and files through the fill hooks. request()
 * builds fresh maps, signs the parameters in fillParams, picks get, post or postFile by
 * getMethod(), and reports through RequestListener: onPretreatment from the background step, then
 * onResponse or onError. Each send builds its own client, records the server Date header in
 * App.webTime, creates the response object reflectively, and calls parseData only when the HTTP
 * status is 200; any other status is thrown as an exception.
 */
package com.jalbero.jian;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.jalbero.identifyai.App;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class BaseRequest<T> {
    /**
     * Method codes compared in request(); any other value sends nothing and hands a null response
     * to the listener.
     */
    public static final int METHOD_GET = 1;
    public static final int METHOD_POST = 2;
    public static final int METHOD_POST_FILE = 3;

    /**
     * 排序参数，连接MD5加密
     */
    protected void fillParams(HashMap<String, String> params) {
        // 排序拼接sign
        Set<String> keyset = params.keySet();
        // Keys are sorted so the signed string does not depend on HashMap order, and pairs with
        // null or empty values are left out. Example: {vip_id=3, payType=1, token=""} gives
        // "payType=1&vip_id=3" before hashing.
        ArrayList<String> keylist = new ArrayList<>(keyset);
        Collections.sort(keylist);
        String encryStr = "";
        for(int i=0; i<keylist.size(); i++) {
            String key = keylist.get(i);
            String value = params.get(key);
            if (!TextUtils.isEmpty(value)) {
                if (encryStr.length() == 0) {
                    encryStr += key + "=" + value;
                } else {
                    encryStr += "&" + key + "=" + value;
                }
            }
        }
        // The sign covers only the pairs present on entry, so the version, channel, token,
        // packageName and app_id added below are not part of it; subclasses put their own fields
        // first and then call this.
        String md5Sign = HASH.md5(encryStr);
        params.put("sign", md5Sign);
        params.put("apk_ver_name", "1.0");
        params.put("apk_ver_code", String.valueOf(1));
        params.put("channel", App.Companion.getInstance().getChannel());

        // When a user is logged in, this replaces any token a subclass put into the map earlier.
        if(App.Companion.getInstance().getUserInfo().isLogin) {
            params.put("token", App.Companion.getInstance().getUserInfo().token);
        }

        params.put("packageName", App.Companion.getInstance().getPackageName());
        params.put("app_id", Constants.appId);
    }

    /**
     * Hook for extra headers; left empty, the request builder gets no custom headers.
     */
    protected void fillHeaders(HashMap<String, String> headers) {
    }

    /**
     * Hook for upload parts, read only by postFile: each key maps to a list of files sent under
     * that same form name.
     */
    protected void fillFiles(HashMap<String, List<File>> files) {
    }

    private String getSignKey() {
        return EncrypUtils.getKey(App.Companion.getInstance(), "");
    }

    /**
     * Used as is for the POST methods; for METHOD_GET the encoded parameters are appended to it.
     */
    protected abstract String getUrl();

    /**
     * Must name a concrete class with a public no-argument constructor, because each send creates
     * it with newInstance() and casts it to BaseResponse.
     */
    protected abstract Class<T> getResponseType();

    /**
     * Expected to return one of the METHOD_ constants.
     */
    protected abstract int getMethod();

    /**
     * onPretreatment runs inside the background step before it returns, onResponse then receives
     * the same object, and onError receives failures thrown in that step.
     */
    public interface RequestListener {
        void onPretreatment(BaseResponse result);

        void onResponse(BaseResponse result);

        void onError(Exception e);
    }

    /**
     * The PNG type is used for every file with an image extension, the octet-stream type for all
     * other files.
     */
    private MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    private MediaType MEDIA_TYPE_FILE = MediaType.parse("application/octet-stream");

    public BaseRequest() {
        // Field initializers run before this body, so the empty default below is replaced by the
        // concrete class's simple name; subclass constructors may then set their own TAG.
        this.TAG = this.getClass().getSimpleName();
    }

    protected String TAG = "";

    public void request(final RequestListener listener) {
        // RxJavaUtil drives the three callbacks: doInBackground does the network work, its return
        // value goes to onFinish, and a throwable goes to onError.
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<BaseResponse>() {
            @Override
            public BaseResponse doInBackground() throws Throwable {
                BaseResponse response = null;
                // New maps on every call, so the hooks must fill them each time; the base
                // fillParams adds sign and app fields, so the emptiness check below only matters
                // if an override skips it.
                HashMap<String, String> params = new HashMap<>();
                fillParams(params);

                HashMap<String, String> headers = new HashMap<>();
                fillHeaders(headers);
                HashMap<String, List<File>> files = new HashMap<>();
                fillFiles(files);
                String url = getUrl();

                // GET sends parameters in the query: "/list" becomes "/list?key=value&...", and a
                // URL already holding "?" gets "&" instead.
                if (getMethod() == METHOD_GET && !params.isEmpty()) {
                    String paramsStr = encodeParameters(params, "UTF-8");
                    LogUtils.d(TAG, "request paramsStr: " + paramsStr);
                    url += (url.contains("?") ? "&" : "?") + paramsStr;
                }

                LogUtils.d(TAG, "request: " + url);
                LogUtils.d(TAG, "request params: " + params.toString());
                LogUtils.d(TAG, "request headers: " + headers.toString());
                if (getMethod() == METHOD_GET) {
                    response = get(url, headers);
                } else if (getMethod() == METHOD_POST) {
                    response = post(url, headers, params);
                } else if (getMethod() == METHOD_POST_FILE) {
                    response = postFile(url, headers, params, files);
                }
                // Called before onFinish with the parsed object, or with null if getMethod()
                // matched no constant.
                if (listener != null) {
                    listener.onPretreatment(response);
                }
                return response;
            }

            @Override
            public void onFinish(BaseResponse result) {
                if (listener != null) {
                    listener.onResponse(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // Only the message is passed on; the original exception type and stack trace
                    // do not reach the listener.
                    listener.onError(new Exception(e.getMessage()));
                }
            }
        });
    }

    private BaseResponse get(String url, HashMap<String, String> headers) throws Throwable {
        // A new client per call with 10 s connect and 30 s read and write timeouts; execute()
        // blocks until the response arrives.
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
        Request.Builder builder;
        if (headers != null && !headers.isEmpty()) {
            builder = getBuilder(headers);
        } else {
            builder = getBaseBuilder();
        }
        builder.url(url);
        Request request = builder.build();
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (response != null) {
                setWebTime(response);
                // The HTTP status is stored first so isSuccess() tests it; parseData may later
                // replace it with a code taken from the body.
                BaseResponse baseResponse = (BaseResponse) getResponseType().newInstance();
                baseResponse.setResultCode(response.code());
                LogUtils.d(TAG, "get response code: " + baseResponse.getResultCode());
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // becomes an exception whose message holds the body text.
                if (baseResponse.isSuccess()) {
                    String responseStr = response.body().string();
                    LogUtils.d(TAG, "get response body: " + responseStr);
                    baseResponse.parseData(responseStr);
                    response.close();
                    return baseResponse;
                } else {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // the body can be read only once
                        String errorStr = responseBody.string();
                        LogUtils.e(TAG, "get error: " + errorStr);
                        throw new Exception("get response: " + errorStr);
                    } else {
                        throw new Exception("get response: 网络异常");
                    }
                }
            } else {
                throw new Exception("get response is null");
            }
        } catch (Exception e) {
            throw e;
        }
    }


    /**
     * Sends params as a URL-encoded form body in HashMap order; each value is concatenated with ""
     * so it is added as a string. Response handling follows the same steps as get().
     */
    private BaseResponse post(String url, HashMap<String, String> headers, HashMap<String, String> params) throws Throwable {
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).build();
        Request.Builder builder;
        if (headers != null && !headers.isEmpty()) {
            builder = getBuilder(headers);
        } else {
            builder = getBaseBuilder();
        }
        builder.url(url);
        if (params != null) {
            FormBody.Builder requestBody = new FormBody.Builder();
            for (String key : params.keySet()) {
                requestBody.add(key, "" + params.get(key));
            }
            builder.post(requestBody.build());
        }
        Request request = builder.build();
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (response != null) {
                setWebTime(response);
                BaseResponse baseResponse = (BaseResponse) getResponseType().newInstance();
                baseResponse.setResultCode(response.code());
                LogUtils.d(TAG, "post response code: " + baseResponse.getResultCode());
                if (baseResponse.isSuccess()) {
                    String responseStr = response.body().string();
                    LogUtils.d(TAG, "post response body: " + responseStr);
                    baseResponse.parseData(responseStr);
                    response.close();
                    return baseResponse;
                } else {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // the body can be read only once
                        String errorStr = responseBody.string();
                        LogUtils.e(TAG, "post error: " + errorStr);
                        throw new Exception("post response: " + errorStr);
                    } else {
                        throw new Exception("post response: 网络异常");
                    }
                }
            } else {
                throw new Exception("post response is null");
            }
        } catch (Exception e) {
            throw e;
        }
    }

    private BaseResponse postFile(String url, HashMap<String, String> headers, HashMap<String, String> params, HashMap<String, List<File>> files) throws Throwable {
        // Uses 30 s connect and 300 s read and write timeouts, ten times the read and write limits
        // of get() and post().
        OkHttpClient mOkHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).build();
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                // Entries with null values are skipped rather than sent.
                if (params.get(key) != null) {
                    requestBody.addFormDataPart(key, params.get(key));
                }
            }
        }
        if (files != null && files.size() > 0) {
            for (String key : files.keySet()) {
                List<File> fileList = files.get(key);
                if (fileList != null) {
                    // Every file in a list becomes its own part under the same key, with the
                    // file's name as the part's filename.
                    for (File file : fileList) {
                        LogUtils.d("postFile", key + "_" + file.getAbsolutePath());
                        if (isImage(file)) {
                            requestBody.addFormDataPart(key, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                        } else {
                            requestBody.addFormDataPart(key, file.getName(), RequestBody.create(MEDIA_TYPE_FILE, file));
                        }

                    }
                }
            }
        }

        Request.Builder builder;
        if (headers != null && !headers.isEmpty()) {
            builder = getBuilder(headers);
        } else {
            builder = getBaseBuilder();
        }
        builder.url(url);
        // The multipart body is attached even when there are no params or files.
        builder.post(requestBody.build());
        Request request = builder.build();
        try {
            Response response = mOkHttpClient.newCall(request).execute();
            if (response != null) {
                setWebTime(response);
                BaseResponse baseResponse = (BaseResponse) getResponseType().newInstance();
                baseResponse.setResultCode(response.code());
                LogUtils.d(TAG, "postFile response code: " + baseResponse.getResultCode());
                if (baseResponse.isSuccess()) {
                    String responseStr = response.body().string();
                    LogUtils.d(TAG, "postFile response body: " + responseStr);
                    baseResponse.parseData(responseStr);
                    response.close();
                    return baseResponse;
                } else {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        // the body can be read only once
                        String errorStr = responseBody.string();
                        LogUtils.e(TAG, "postFile error: " + errorStr);
                        throw new Exception("postFile response: " + errorStr);
                    } else {
                        throw new Exception("postFile response: 网络异常");
                    }
                }
            } else {
                throw new Exception("postFile response is null");
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * 后台时间（响应头 Date）存入 App.webTime
     */
    private void setWebTime(Response response) {
        // Runs before the status check, so error responses update the time too; getDate returns
        // null when the header is missing or unparsable, and App.webTime then keeps its previous
        // value.
        Date date = response.headers().getDate("Date");
        if (date != null) {
            App.webTime = date.getTime();
        }
    }

    /**
     * Case-insensitive check of the name's extension against .jpg, .png, .gif and .jpeg; the file
     * contents are not examined.
     */
    private boolean isImage(File file) {
        return file.getName().toLowerCase().endsWith(".jpg") || file.getName().toLowerCase().endsWith(".png") || file.getName().toLowerCase().endsWith(".gif") || file.getName().toLowerCase().endsWith(".jpeg");
    }

    /**
     * Builds "k1=v1&k2=v2" with keys and values URL-encoded (a space becomes "+"), in HashMap
     * order, then drops the trailing '&'. The map must be non-empty, since an empty one makes
     * substring receive -1.
     */
    private String encodeParameters(Map<String, String> params, String paramsEncoding) {
        StringBuilder encodeParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                encodeParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                encodeParams.append('=');
                encodeParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                encodeParams.append('&');
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a standard charset, so the single caller does not reach this branch.
            e.printStackTrace();
        }
        return encodeParams.substring(0, encodeParams.length() - 1);
    }


    private static Request.Builder getBaseBuilder() {
        return new Request.Builder();
    }

    /**
     * addHeader appends rather than replaces, but HashMap keys are distinct, so each header name
     * is added once.
     */
    private static Request.Builder getBuilder(HashMap<String, String> headers) {
        Request.Builder builder = getBaseBuilder();
        for (String key : headers.keySet()) {
            builder.addHeader(key, headers.get(key));
        }
        return builder;
    }
}
