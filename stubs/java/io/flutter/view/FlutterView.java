/*
 * Stand-in for the Flutter engine's view (the engine is not rebuilt here; no Dart runs): an empty
 * layout that platform views may be added to, and the messenger between the app and Dart's side.
 */
package io.flutter.view;

import android.content.Context;
import android.widget.FrameLayout;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlutterView extends FrameLayout implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();

    /** What the app sent to Dart, in order: each channel's name with its message. */
    public final List<Map.Entry<String, ByteBuffer>> sentToDart = new ArrayList<>();

    public FlutterView(Context context) {
        super(context);
    }

    /** No Dart runs to answer, so callback hears nothing. */
    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        this.sentToDart.add(new AbstractMap.SimpleEntry<>(channel, message));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            this.handlers.remove(channel);
        } else {
            this.handlers.put(channel, handler);
        }
    }

    /** Dart's side: sends a message on the channel; a channel with no handler replies no bytes. */
    public void sendFromDart(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = this.handlers.get(channel);
        if (handler == null) {
            callback.reply(null);
        } else {
            handler.onMessage(message, callback);
        }
    }
}
