/*
 * Stand-in for Crashlytics' internal HttpGetRequest: a GET with query parameters and headers. The
 * stand-in sends nothing (there is no Crashlytics service here), so execute() fails with an
 * IOException, as when the service cannot be reached.
 */
package com.google.firebase.crashlytics.internal.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class HttpGetRequest {
    public final String url;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers = new HashMap<>();

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
    }

    public HttpGetRequest header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public HttpResponse execute() throws IOException {
        throw new IOException("Crashlytics requests are not sent here: " + url);
    }
}
