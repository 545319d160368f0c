/*
 * Gathers app and device identifiers from IdManager, the resolved build id, and the stored API key
 * and version name. It packs them into one SessionEventMetadata per call.
 */
package com.crashlytics.android.answers;

import android.content.Context;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.IdManager;

import java.util.Map;
import java.util.UUID;

class SessionDataBuilder {
    private final Context appContext;
    private final IdManager idManager;
    private final String apiKey;
    private final String versionName;

    public SessionDataBuilder(Context appContext, IdManager idManager, String apiKey, String versionName) {
        this.appContext = appContext;
        this.idManager = idManager;
        this.apiKey = apiKey;
        this.versionName = versionName;
    }

    public SessionEventMetadata build() {
        // Only the font token entry of this map is used, and the token is null when the map lacks
        // that key.
        Map<IdManager.DeviceIdentifierType, String> deviceIdentifiers = this.idManager.getDeviceIdentifiers();
        String appIdentifier = this.idManager.getAppIdentifier();
        String deviceIdentifier = this.idManager.getAppInstallIdentifier();
        Boolean limitAdTrackingEnabled = this.idManager.isLimitAdTrackingEnabled();
        String fontToken = deviceIdentifiers.get(IdManager.DeviceIdentifierType.FONT_TOKEN);
        String buildId = CommonUtils.resolveBuildId(this.appContext);
        String osVersionString = this.idManager.getOsVersionString();
        String deviceModel = this.idManager.getModelName();
        // A new random UUID is made on each call, so two builds give different session tokens even
        // with identical device data.
        String sessionToken = UUID.randomUUID().toString();
        // The argument order must match the SessionEventMetadata constructor. Most arguments are
        // Strings, so a swapped pair would still compile.
        return new SessionEventMetadata(appIdentifier, sessionToken, deviceIdentifier, limitAdTrackingEnabled, fontToken, buildId, osVersionString, deviceModel, this.apiKey, this.versionName);
    }
}
