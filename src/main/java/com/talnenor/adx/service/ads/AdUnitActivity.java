package com.talnenor.adx.service.ads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AdClickListener;
import unnamed.AppUtils;
import unnamed.SharedPrefs;

/**
 * Full-screen ad screen that shows one stretched image, decoded from the "aibBase64String"
 * preference. If that value is empty, the screen is an empty vertical layout.
 */
public class AdUnitActivity extends Activity {

    public ImageView adImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        String aibBase64String = SharedPrefs.getInstance(this).getString("aibBase64String");

        // The image view is only created when a string is stored, so adImageView stays null
        // otherwise.
        if (!AppUtils.isEmpty(aibBase64String)) {
            // Ad
            LinearLayout.LayoutParams aibParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            adImageView = new ImageView(this);
            adImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            adImageView.setOnClickListener(new AdClickListener(this));

            // Malformed Base64 throws IllegalArgumentException here.
            // Bytes that are not an image make decodeByteArray return null, which leaves the view
            // blank.
            byte[] imgByte = Base64.decode(aibBase64String, Base64.DEFAULT);
            Bitmap imgBitmap = BitmapFactory.decodeByteArray(imgByte, 0, imgByte.length);

            adImageView.setImageBitmap(imgBitmap);

            rootLayout.addView(adImageView, aibParams);
        }

        // This runs in both branches, so the activity always has a content view.
        setContentView(rootLayout);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public static void openMarket(AdUnitActivity context, String appId) {
        context.openMarket(appId);
    }

    public final void openMarket(String appId) {
        String url;

        // getPackageInfo throws when the Play Store package is absent. In that case the catch
        // falls back to the web URL, so the intent still has a handler.
        try {
            getPackageManager().getPackageInfo("com.android.vending", 0);
            url = "market://details?id=" + appId;
        } catch (Exception exception) {
            url = "https://play.google.com/store/apps/details?id=" + appId;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        startActivity(intent);
    }
}
