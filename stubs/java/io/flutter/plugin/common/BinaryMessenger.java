/*
 * Stand-in for the Flutter engine's binary messenger (the engine is not rebuilt here; no Dart
 * runs): the link between a channel name on this side and Dart's.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Sends a message to Dart on the channel; the reply, if any, reaches callback. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** Handles the messages that Dart sends on the channel. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
