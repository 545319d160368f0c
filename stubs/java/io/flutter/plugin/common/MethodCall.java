/*
 * Stand-in for the Flutter engine's method call (the engine is not rebuilt here; no Dart runs).
 */
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The value under key when the arguments are a map; null otherwise. */
    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (this.arguments instanceof Map) {
            return (T) ((Map<?, ?>) this.arguments).get(key);
        }
        // Non-map arguments give null here; Flutter throws ClassCastException.
        return null;
    }
}
