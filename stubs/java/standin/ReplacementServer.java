/*
 * Shared by the stand-ins (Play Billing, Paytm): the address of the replacement server that stands
 * in for the real services' back ends, and a JSON POST to it made off the main thread with its
 * answer handed back on the main looper.
 *
 * Base URL: system property boost.server.url (the setting the app uses too), default
 * http://127.0.0.1:8765/.
 */
package standin;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ReplacementServer {
    public static final String URL_PROPERTY = "boost.server.url";
    public static final String DEFAULT_URL = "http://127.0.0.1:8765/";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /** What a POST gives back: the parsed JSON body, or the failure. */
    public interface Answer {
        void onAnswer(JSONObject body, Exception failure);
    }

    private ReplacementServer() {
    }

    public static String baseUrl() {
        String url = System.getProperty(URL_PROPERTY, DEFAULT_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /** POSTs body to baseUrl() + path; the answer arrives on the main looper. */
    public static void post(String path, JSONObject body, Answer answer) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(baseUrl() + path)
                .post(RequestBody.create(body.toString(), JSON))
                .build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> answer.onAnswer(null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                JSONObject parsed = null;
                Exception failure = null;
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    if (!response.isSuccessful()) {
                        failure = new IOException("HTTP " + response.code() + " from " + path + ": " + text);
                    } else {
                        parsed = new JSONObject(text);
                    }
                } catch (Exception e) {
                    failure = e;
                } finally {
                    response.close();
                }
                JSONObject result = parsed;
                Exception error = failure;
                main.post(() -> answer.onAnswer(result, error));
            }
        });
    }
}
