package com.zalvodor.withdraw;

import java.util.HashMap;

public interface ResponseCallback{
    void onSuccess(String tag, String response, HashMap<String, Object> responseHeaders);
    void onFailure(String tag, String message);
}
