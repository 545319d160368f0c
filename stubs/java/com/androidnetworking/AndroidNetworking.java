/*
 * Stand-in for Fast Android Networking's entry point (the library is not served here): only the
 * members this app calls. Requests go out through the OkHttp client handed to initialize.
 */
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private static OkHttpClient client = new OkHttpClient();

    private AndroidNetworking() {
    }

    /**
     * Every request built after this call uses the given client, with its timeouts.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url, client);
    }
}
