/*
 * Part of the Flutter engine stand-in: encodes a method call's reply as MethodChannel describes.
 */
package io.flutter.plugin.common;

import java.util.Arrays;
import java.util.Collections;

class MethodCallReply implements MethodChannel.Result {
    private final BinaryMessenger.BinaryReply reply;

    MethodCallReply(BinaryMessenger.BinaryReply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        this.reply.reply(StandardMessageCodec.INSTANCE.encodeMessage(Collections.singletonList(result)));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        this.reply.reply(StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails)));
    }

    @Override
    public void notImplemented() {
        this.reply.reply(null);
    }
}
