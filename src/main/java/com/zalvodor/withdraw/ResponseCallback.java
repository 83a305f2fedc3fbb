/*
 * Receives the result of an ApiClient request, labelled with the caller's tag.
 */
package com.zalvodor.withdraw;

import java.util.HashMap;

public interface ResponseCallback{
    void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
    void onError(String tag, String message);
}
