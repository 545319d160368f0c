/*
 * Stand-in for the Flutter engine's platform view (the engine is not rebuilt here; no Dart runs).
 */
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();
}
