/*
 * Part of the Fast Android Networking stand-in: turns OkHttp's answer into the listener's call.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * A failed call, a status outside 2xx or a body that is not the class's JSON ends in onError;
 * anything else in onResponse. Both are posted to the main thread.
 */
class ParsedResponseHandler<T> implements Callback, Runnable {
    private final Class<T> objectClass;
    private final ParsedRequestListener<T> listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private T result;
    private ANError error;

    ParsedResponseHandler(Class<T> objectClass, ParsedRequestListener<T> listener) {
        this.objectClass = objectClass;
        this.listener = listener;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.error = new ANError(e);
        this.mainHandler.post(this);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try (Response closing = response) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                // The library's ANError keeps the status code and body apart; this one has only
                // the message.
                this.error = new ANError("HTTP " + response.code() + ": " + body);
            } else {
                this.result = new Gson().fromJson(body, this.objectClass);
            }
        } catch (IOException | JsonParseException e) {
            this.error = new ANError(e);
        }
        this.mainHandler.post(this);
    }

    @Override
    public void run() {
        if (this.error != null) {
            this.listener.onError(this.error);
        } else {
            this.listener.onResponse(this.result);
        }
    }
}
