/*
 * Holds the headers, parameters and body mode for one request and hands itself to
 * ApiClient.request through startRequest.
 */
package com.zalvodor.withdraw;

import android.app.Activity;

import java.util.HashMap;

public class DataWriter{
    private Activity activity;
    /**
     * Starts empty, so a request with no setParams call sends no parameters; setParams swaps in
     * the caller's map itself rather than a copy.
     */
    private HashMap<String, Object> params = new HashMap<>();

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void startRequest(String method, String url, String tag, ResponseCallback callback){
        ApiClient.getInstance().request(this, method, url, tag, callback);
    }

    private HashMap<String, Object> headers = new HashMap<>();
    /**
     * Mode 0 means form fields or query parameters, and any other value means a JSON body; it is
     * set only through setParams.
     */
    private int requestMode = 0;

    public DataWriter(Activity activity){
        this.activity = activity;
    }

    public void setHeaders(HashMap<String, Object> headers){
        this.headers = headers;
    }

    /**
     * The map is kept by reference, so later changes by the caller show up in any request started
     * afterwards.
     */
    public void setParams(HashMap<String, Object> params, int mode){
        this.params = params;
        this.requestMode = mode;
    }

    public HashMap<String, Object> getHeaders(){
        return headers;
    };

    public Activity getActivity(){
        return activity;
    };

    public int getRequestMode(){
        return requestMode;
    };
}
