/*
 * Stand-in for Crashlytics' init provider (Crashlytics is not served here): created with the app,
 * it starts Fabric with Crashlytics when its enabled check says so.
 */
package com.crashlytics.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import io.fabric.sdk.android.Fabric;

public class CrashlyticsInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        if (new CrashlyticsEnabledCheck().isCrashlyticsEnabled(context)) {
            Fabric.with(context, new Crashlytics());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    interface EnabledCheckStrategy {
        boolean isCrashlyticsEnabled(Context context);
    }
}
