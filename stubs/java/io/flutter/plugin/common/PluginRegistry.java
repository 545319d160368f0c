/*
 * Stand-in for the Flutter engine's plugin registry, v1 embedding (the engine is not rebuilt here;
 * no Dart runs).
 */
package io.flutter.plugin.common;

import io.flutter.plugin.platform.PlatformViewRegistry;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();

        PlatformViewRegistry platformViewRegistry();
    }
}
