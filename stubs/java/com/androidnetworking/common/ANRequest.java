/*
 * Stand-in for Fast Android Networking's request (the library is not served here): a GET through
 * OkHttp whose JSON body Gson turns into the asked class.
 */
package com.androidnetworking.common;

import com.androidnetworking.interfaces.ParsedRequestListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class ANRequest {
    private final OkHttpClient client;
    private final Request request;

    ANRequest(GetRequestBuilder builder) {
        this.client = builder.client;
        this.request = new Request.Builder().url(builder.url).tag(builder.tag).build();
    }

    /**
     * Sends the request on OkHttp's threads; the listener hears the parsed object, or the error, on
     * the main thread.
     */
    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        this.client.newCall(this.request).enqueue(new ParsedResponseHandler<T>(objectClass, listener));
    }

    public static class GetRequestBuilder {
        final String url;
        final OkHttpClient client;
        Object tag;

        public GetRequestBuilder(String url, OkHttpClient client) {
            this.url = url;
            this.client = client;
        }

        public GetRequestBuilder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * OkHttp sends requests as they come, so the stand-in takes the priority and keeps none.
         */
        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
