package app.ads;

import com.google.android.gms.ads.AdListener;

import io.flutter.plugin.common.MethodChannel;

/**
 * Forwards each ad event to Dart as a method of its name; a failure carries its error code.
 */
final class ChannelAdListener extends AdListener {
    private final MethodChannel channel;

    ChannelAdListener(MethodChannel channel) {
        this.channel = channel;
    }

    @Override
    public void onAdLoaded() {
        this.channel.invokeMethod("onAdLoaded", null);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        this.channel.invokeMethod("onAdFailedToLoad", errorCode);
    }

    @Override
    public void onAdOpened() {
        this.channel.invokeMethod("onAdOpened", null);
    }
}
