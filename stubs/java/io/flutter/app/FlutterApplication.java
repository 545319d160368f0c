/*
 * Stand-in for the Flutter engine's application, v1 embedding (the engine is not rebuilt here; no
 * Dart runs): a plain Application.
 */
package io.flutter.app;

import android.app.Application;

public class FlutterApplication extends Application {
}
