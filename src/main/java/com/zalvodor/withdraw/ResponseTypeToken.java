/*
 * Gives Gson the full generic type HashMap<String, Object> for parsing replies in ResponseHandler.
 */
package com.zalvodor.withdraw;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ResponseTypeToken extends TypeToken<HashMap<String, Object>> {
    final ResponseHandler handler;

    ResponseTypeToken(ResponseHandler handler) {
        this.handler = handler;
    }
}
