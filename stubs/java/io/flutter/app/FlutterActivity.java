/*
 * Stand-in for the Flutter engine's activity, v1 embedding (the engine is not rebuilt here; no Dart
 * runs): it shows a FlutterView and is its own plugins' registrar.
 */
package io.flutter.app;

import android.app.Activity;
import android.os.Bundle;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.FlutterView;

public class FlutterActivity extends Activity implements PluginRegistry, PluginRegistry.Registrar {
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();
    private FlutterView flutterView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.flutterView = new FlutterView(this);
        setContentView(this.flutterView);
    }

    public FlutterView getFlutterView() {
        return this.flutterView;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        return this;
    }

    @Override
    public BinaryMessenger messenger() {
        return this.flutterView;
    }

    @Override
    public PlatformViewRegistry platformViewRegistry() {
        return this.platformViewRegistry;
    }
}
