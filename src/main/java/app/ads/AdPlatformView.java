package app.ads;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.e_2;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

import java.util.HashMap;

/**
 * A banner for Dart's "adUnitId", loaded at once; its events go to Dart on the channel
 * "app.ads/banner_" + id.
 */
public final class AdPlatformView implements PlatformView {
    private final e_2 adView;

    public AdPlatformView(Context context, BinaryMessenger messenger, int id, HashMap args) {
        this.adView = new e_2(context);
        this.adView.setAdSize(d_2.e);
        // Without arguments there is no unit, and the load fails.
        this.adView.setAdUnitId(args == null ? null : (String) args.get("adUnitId"));
        this.adView.setAdListener(AdFactory.createAd(new MethodChannel(messenger, "app.ads/banner_" + id)));
        this.adView.a(new c_2.Builder().a());
    }

    @Override
    public View getView() {
        return this.adView;
    }
}
