/*
 * Stand-in for Crashlytics' internal DefaultSettingsSpiCall (the copied code names it w7.a_2): b
 * is the settings URL and d the logger; h(request) its query parameters, e(params) the GET request,
 * b(request, settingsRequest) adds the headers, j(response) the settings JSON of a 200 response
 * (null otherwise).
 */
package w7;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.network.HttpGetRequest;
import com.google.firebase.crashlytics.internal.network.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final String b;
    public final Object d;

    public a_2(String url, Logger logger) {
        this.b = url;
        this.d = logger;
    }

    public static HashMap<String, String> h(d_2 request) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", request.e);
        params.put("display_version", request.e);
        params.put("source", Integer.toString(request.g));
        if (request.f != null && !request.f.isEmpty()) {
            params.put("instance", request.f);
        }
        return params;
    }

    public HttpGetRequest e(Map<String, String> queryParams) {
        return new HttpGetRequest(b, queryParams);
    }

    public static void b(HttpGetRequest request, d_2 settingsRequest) {
        request.header("X-CRASHLYTICS-GOOGLE-APP-ID", settingsRequest.a);
        request.header("X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        request.header("X-CRASHLYTICS-DEVICE-MODEL", settingsRequest.b);
        request.header("X-CRASHLYTICS-OS-BUILD-VERSION", settingsRequest.c);
        request.header("X-CRASHLYTICS-OS-DISPLAY-VERSION", settingsRequest.d);
        request.header("Accept", "application/json");
    }

    public JSONObject j(HttpResponse response) {
        if (response.code() != 200) {
            ((Logger) d).e("Settings request failed with code " + response.code(), null);
            return null;
        }
        try {
            return new JSONObject(response.body());
        } catch (JSONException e) {
            ((Logger) d).e("Failed to parse settings JSON from " + b, e);
            return null;
        }
    }
}
