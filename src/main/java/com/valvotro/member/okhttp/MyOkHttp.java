/*
 * Wraps one OkHttpClient behind a small builder. get() or post() starts a Builder, whose setters
 * only store url, tag, headers and params. enqueue then turns these into an OkHttp request and
 * runs it asynchronously. Results are posted to the main looper, so the handler's handle and
 * onFailures always run on the UI thread.
 */
package com.valvotro.member.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;

import okhttp.response.GsonResponseHandler;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's HTTP client: {@code get()} or {@code post()}, then url, params, headers and tag in any
 * order, then {@code enqueue} with a {@link GsonResponseHandler}, which is called on the main thread.
 */
public class MyOkHttp {

    /**
     * One client per MyOkHttp, so every request made through the same instance shares its
     * connection pool and dispatcher.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Builder get() {
        return new Builder(false);
    }

    public Builder post() {
        return new Builder(true);
    }

    public class Builder {
        private final boolean post;
        private String url;
        private Object tag;
        private Map<String, String> headers;
        private Map<String, String> params;

        Builder(boolean post) {
            this.post = post;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder params(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public <T> void enqueue(final GsonResponseHandler<T> handler) {
            Request.Builder request = new Request.Builder().tag(tag);
            if (post) {
                FormBody.Builder form = new FormBody.Builder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        // A null value is sent as an empty form field, so the key still appears in
                        // the POST body.
                        form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
                    }
                }
                request.url(url).post(form.build());
            } else {
                // For GET, params become query parameters on the parsed URL; HttpUrl.get throws
                // IllegalArgumentException if the url is not a valid http or https address.
                okhttp3.HttpUrl.Builder query = okhttp3.HttpUrl.get(url).newBuilder();
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        // A null value adds the name with no value, unlike POST, which sends an
                        // empty string.
                        query.addQueryParameter(e.getKey(), e.getValue());
                    }
                }
                request.url(query.build());
            }
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    // Entries with null values are skipped, because OkHttp's header() rejects a
                    // null value.
                    if (e.getValue() != null) {
                        request.header(e.getKey(), e.getValue());
                    }
                }
            }
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures, where no HTTP status exists, are reported as status 0;
                    // CommonMethod.requestError shows a separate text for 0 than for real status
                    // codes.
                    mainHandler.post(() -> handler.onFailures(0, e.getMessage()));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    final int code = response.code();
                    // The whole body is read here on OkHttp's worker thread, so only the finished
                    // text and the status reach the main thread. Every completed response goes to
                    // handle, whatever its status code.
                    final String body = response.body() == null ? "" : response.body().string();
                    mainHandler.post(() -> handler.handle(code, body));
                }
            });
        }
    }
}
