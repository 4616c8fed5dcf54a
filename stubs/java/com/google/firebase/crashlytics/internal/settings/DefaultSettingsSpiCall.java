/*
 * Stand-in for Crashlytics' internal DefaultSettingsSpiCall: url is the settings URL and logger the
 * logger; getQueryParamsFor(request) its query parameters, createHttpGetRequest(params) the GET
 * request, applyHeadersTo(request, settingsRequest) adds the headers, handleResponse(response) the
 * settings JSON of a 200 response (null otherwise).
 */
package com.google.firebase.crashlytics.internal.settings;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class DefaultSettingsSpiCall {
    public final String url;
    public final Object logger;

    public DefaultSettingsSpiCall(String url, Logger logger) {
        this.url = url;
        this.logger = logger;
    }

    public static HashMap<String, String> getQueryParamsFor(SettingsRequest request) {
        HashMap<String, String> params = new HashMap<>();
        // build_version gets the display version here; Crashlytics sends the request's build
        // version.
        params.put("build_version", request.displayVersion);
        params.put("display_version", request.displayVersion);
        params.put("source", Integer.toString(request.source));
        if (request.instanceId != null && !request.instanceId.isEmpty()) {
            params.put("instance", request.instanceId);
        }
        return params;
    }

    public HttpGetRequest createHttpGetRequest(Map<String, String> queryParams) {
        return new HttpGetRequest(url, queryParams);
    }

    public static void applyHeadersTo(HttpGetRequest request, SettingsRequest settingsRequest) {
        request.header("X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.googleAppId);
        request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.header("X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.deviceModel);
        request.header("X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.osBuildVersion);
        request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.osDisplayVersion);
        request.header("Accept", "application/json");
    }

    public JSONObject handleResponse(HttpResponse response) {
        // Only 200 counts here; Crashlytics also accepts 201 to 203.
        if (response.code() != 200) {
            ((Logger) logger).e("Settings request failed with code " + response.code(), null);
            return null;
        }
        try {
            return new JSONObject(response.body());
        } catch (JSONException e) {
            ((Logger) logger).e("Failed to parse settings JSON from " + url, e);
            return null;
        }
    }
}
