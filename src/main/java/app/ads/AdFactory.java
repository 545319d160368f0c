package app.ads;

import io.flutter.plugin.common.MethodChannel;

public final class AdFactory {

    /**
     * Each call returns a new listener bound to the given channel.
     */
    public static final com.google.android.gms.ads.AdListener createAd(MethodChannel channel) {
        return new ChannelAdListener(channel);
    }
}
