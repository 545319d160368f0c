/*
 * Part of the Flutter engine stand-in: decodes the calls that Dart sends on a method channel and
 * hands them to the channel's handler with a result that encodes the reply.
 */
package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.List;

class IncomingMethodCallHandler implements BinaryMessenger.BinaryMessageHandler {
    private final MethodChannel.MethodCallHandler handler;

    IncomingMethodCallHandler(MethodChannel.MethodCallHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onMessage(ByteBuffer message, BinaryMessenger.BinaryReply reply) {
        List<?> call = (List<?>) StandardMessageCodec.INSTANCE.decodeMessage(message);
        // A throw escapes here; Flutter replies with an error.
        this.handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), new MethodCallReply(reply));
    }
}
