/*
 * Makes ad platform views when Flutter asks for them. The creation arguments are decoded with the
 * standard message codec, and each new AdPlatformView gets them along with the shared messenger.
 */
package app.ads;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.HashMap;

public final class AdViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;

    public AdViewFactory(BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        // The raw cast throws ClassCastException if Dart passes arguments that are not a map,
        // while null passes through.
        return new AdPlatformView(context, messenger, id, (HashMap)args);
    }
}
