package io.flutter.plugins;

import app.ads.AdViewFactory;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Registers the app's plugins with the Flutter host: the ads platform view.
 */
public final class GeneratedPluginRegistrant {
    public static final String AD_VIEW_TYPE = "app.ads/banner";

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(PluginRegistry registry) {
        PluginRegistry.Registrar registrar = registry.registrarFor("app.ads.AdViewFactory");
        registrar.platformViewRegistry().registerViewFactory(AD_VIEW_TYPE, new AdViewFactory(registrar.messenger()));
    }
}
