/*
 * Stand-in for the Flutter engine's message codec (the engine is not rebuilt here; no Dart runs).
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
