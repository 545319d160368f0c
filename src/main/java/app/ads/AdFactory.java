/*
 * Builds an AdListener that is backed by the given Flutter method channel, as a ChannelAdListener.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;

import io.flutter.plugin.common.MethodChannel;

public final class AdFactory {

    public static final AdListener createAdListener(MethodChannel channel) {
        return new ChannelAdListener(channel);
    }
}
