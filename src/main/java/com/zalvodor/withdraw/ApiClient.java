/*
 * Builds and sends HTTP requests for the app using OkHttp, driven by the headers, parameters and
 * request mode held in a DataWriter. Callers normally reach it through DataWriter.startRequest,
 * which calls request on the shared instance from getInstance. request turns mode 0 into a form
 * body, or into query parameters for GET, and any other mode into a JSON body. It then enqueues
 * the call on a lazily built client whose TLS trust goes through TrustAllManager. Results arrive
 * through ApiResponseHandler, while failures before enqueueing go straight to callback.onError
 * with the same tag.
 */
package com.zalvodor.withdraw;

import com.google.gson.Gson;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import unnamed.StringCipher;

public class ApiClient{
    /**
     * HTTP method names produced by StringCipher.decrypt; request compares the caller's method
     * only against METHOD_GET to choose between a GET and a call that carries a body.
     */
    public static final String METHOD_GET = StringCipher.decrypt("");
    public static final String SECOND_METHOD = StringCipher.decrypt("");
    public static final String THIRD_METHOD = StringCipher.decrypt("");
    public static final String FOURTH_METHOD = StringCipher.decrypt("");

    /**
     * Built on the first getClient call and reused by every later request from this singleton.
     */
    protected OkHttpClient client;
    private static ApiClient instance;

    /**
     * Synchronized so that concurrent first calls cannot create two instances; every DataWriter
     * shares the one instance and its one OkHttpClient.
     */
    public static synchronized ApiClient getInstance(){
        if(instance == null){
            instance = new ApiClient();
        }
        return instance;
    }

    private OkHttpClient getClient() throws GeneralSecurityException {
        if(client == null){
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The connect timeout is 15 seconds, and reading and writing each get 25 seconds.
            builder.connectTimeout(15000, TimeUnit.MILLISECONDS);
            builder.readTimeout(25000, TimeUnit.MILLISECONDS);
            builder.writeTimeout(25000, TimeUnit.MILLISECONDS);
            // Despite its name, this manager checks chains by delegating to the platform's default
            // X509TrustManager, so server certificates still go through the system trust store.
            TrustAllManager trustManager = new TrustAllManager(this);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            builder.sslSocketFactory(sslContext.getSocketFactory(), trustManager);

            client = builder.build();
        }
        return client;
    }

    /**
     * Builds the request synchronously from dataWriter's current maps and then enqueues it, so the
     * caller may change those maps once this returns without altering this request. Each header
     * and parameter value is sent as String.valueOf, so 5 becomes "5" and null becomes "null".
     */
    public void request(DataWriter dataWriter, String method, String url, String tag, ResponseCallback callback){
        Request.Builder requestBuilder = new Request.Builder();
        Headers.Builder headersBuilder = new Headers.Builder();
        if(dataWriter.getHeaders().size() > 0){
            for (Map.Entry <String, Object>elementHeaders : dataWriter.getHeaders().entrySet()) {
                headersBuilder.add(elementHeaders.getKey(), String.valueOf(elementHeaders.getValue()));
            }
        }
        try{
            // mode 0 sends form fields or query parameters, any other mode a JSON body
            if(dataWriter.getRequestMode() == 0) {
                // A null method throws NullPointerException here, which the outer catch reports
                // through callback.onError.
                if(!method.equals(METHOD_GET)) {
                    FormBody.Builder formBody = new FormBody.Builder();
                    if (dataWriter.getParams().size() > 0) {
                        for (Map.Entry<String, Object> elementParams : dataWriter.getParams().entrySet()) {
                            formBody.add(elementParams.getKey(), String.valueOf(elementParams.getValue()));
                        }
                    }
                    RequestBody body = formBody.build();
                    requestBuilder.url(url).headers(headersBuilder.build()).method(method, body);
                } else {
                    HttpUrl.Builder httpBuilder;
                    try {
                        // HttpUrl.parse returns null for a URL it cannot parse, so newBuilder
                        // throws; it is rethrown with the URL appended to its message.
                        httpBuilder = HttpUrl.parse(url).newBuilder();
                    } catch (NullPointerException e) {
                        throw new NullPointerException(StringCipher.decrypt("") + url);
                    }
                    if (dataWriter.getParams().size() > 0) {
                        for (Map.Entry<String, Object> param : dataWriter.getParams().entrySet()) {
                            httpBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
                        }
                    }
                    requestBuilder.url(httpBuilder.build()).headers(headersBuilder.build()).get();
                }
            } else {
                // In JSON mode the whole params map is serialized by Gson, for example {a=1}
                // becomes {"a":1}.
                RequestBody body = RequestBody.create(MediaType.parse(StringCipher.decrypt("")), new Gson().toJson(dataWriter.getParams()));
                if(!method.equals(METHOD_GET)) {
                    requestBuilder.url(url).headers(headersBuilder.build()).method(method, body);
                } else {
                    // OkHttp does not allow a body on GET, so in JSON mode a GET sends no
                    // parameters at all.
                    requestBuilder.url(url).headers(headersBuilder.build()).get();
                }
            }
            Request request = requestBuilder.build();
            // enqueue returns at once, and OkHttp later delivers the response or failure to
            // ApiResponseHandler on one of its own threads.
            getClient().newCall(request).enqueue(new ApiResponseHandler(this, dataWriter, callback, tag));
        } catch(Exception e) {
            // Covers URL, body and TLS setup failures thrown before enqueueing; the callback
            // receives the exception message, which may be null.
            callback.onError(tag, e.getMessage());
        }
    }
}
