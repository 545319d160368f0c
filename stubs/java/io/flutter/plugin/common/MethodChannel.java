/*
 * Stand-in for the Flutter engine's method channel (the engine is not rebuilt here; no Dart runs).
 * A call travels as the list [method, arguments]; its reply as [result] for success,
 * [code, message, details] for an error, and no bytes when not implemented.
 */
package io.flutter.plugin.common;

import java.util.Arrays;

public class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        // A null handler gets wrapped here, not cleared as in Flutter.
        this.messenger.setMessageHandler(this.name, new IncomingMethodCallHandler(handler));
    }

    /** Calls the method on Dart's side, not waiting for its reply. */
    public void invokeMethod(String method, Object arguments) {
        this.messenger.send(this.name, StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(method, arguments)), null);
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
