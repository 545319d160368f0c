package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;

/**
 * A banner for Dart's "adUnitId", loaded at once; its events go to Dart on the channel
 * "app.ads/banner_" + id.
 */
public final class AdPlatformView implements PlatformView {
    private final AdView adView;

    public AdPlatformView(Context context, BinaryMessenger messenger, int id, HashMap args) {
        this.adView = new AdView(context);
        this.adView.setAdSize(AdSize.BANNER);
        // Without arguments there is no unit, and the load fails.
        this.adView.setAdUnitId(args == null ? null : (String) args.get("adUnitId"));
        this.adView.setAdListener(AdFactory.createAdListener(new MethodChannel(messenger, "app.ads/banner_" + id)));
        this.adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public View getView() {
        return this.adView;
    }
}
