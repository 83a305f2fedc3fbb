/*
 * Passes each OkHttp outcome to a ResponseCallback on the UI thread of the DataWriter's activity,
 * along with this request's tag. A transport failure becomes onError with the exception's message,
 * and any HTTP reply, whatever its status, becomes onResponse.
 */
package com.zalvodor.withdraw;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class ApiResponseHandler implements Callback {
    final ApiClient apiClient;
    private final DataWriter dataWriter;
    private final ResponseCallback callback;
    private final String tag;

    ApiResponseHandler(ApiClient apiClient, DataWriter dataWriter, ResponseCallback callback, String tag) {
        this.apiClient = apiClient;
        this.dataWriter = dataWriter;
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        dataWriter.getActivity().runOnUiThread(() -> callback.onError(tag, e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read and trimmed on OkHttp's thread before posting, so a reply of " ok "
        // reaches the callback as "ok".
        final String body = response.body().string().trim();
        final HashMap<String, Object> headers = new HashMap<>();
        for (String name : response.headers().names()) {
            // OkHttp's header(name) gives the last value, so a header sent twice keeps only its
            // second value.
            headers.put(name, response.header(name));
        }
        dataWriter.getActivity().runOnUiThread(() -> callback.onResponse(tag, body, headers));
    }
}
