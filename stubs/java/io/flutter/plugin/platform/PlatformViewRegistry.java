/*
 * Stand-in for the Flutter engine's platform view registry (the engine is not rebuilt here; no Dart
 * runs). Dart's side asks it for a view of a registered type with encoded creation arguments.
 */
package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

public class PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();

    /** False when the type already has a factory. */
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        if (this.factories.containsKey(viewTypeId)) {
            return false;
        }
        this.factories.put(viewTypeId, factory);
        return true;
    }

    /** Dart's side: creates a view of the registered type; arguments decode with its factory's codec. */
    public PlatformView createView(Context context, String viewTypeId, int viewId, ByteBuffer args) {
        PlatformViewFactory factory = this.factories.get(viewTypeId);
        if (factory == null) {
            throw new IllegalStateException("No factory for view type " + viewTypeId);
        }
        Object decoded = args == null ? null : factory.getCreateArgsCodec().decodeMessage(args);
        return factory.create(context, viewId, decoded);
    }
}
