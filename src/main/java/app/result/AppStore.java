/*
 * Holds app-wide user and configuration state in static fields that the whole process shares, plus
 * two LiveData holders that observers can watch for config and panel updates.
 */
package app.result;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import com.priverex.boost.model.AppConfigResponse;
import com.priverex.boost.utility.MainApplication;

import checks.CheckUtilsKt;

public abstract class AppStore {
    public static String userEmail;
    public static String userDisplayName;
    public static Uri userPhotoUri = null;
    public static AppConfigResponse appConfigResponse = null;

    /**
     * Read from private shared preferences once, when the class loads. It is null if no country
     * was saved, and later writes to that preference do not update it.
     */
    public static String userCountry = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE).getString("user_country", null);
    public static final MutableLiveData configLiveData = new MutableLiveData();
    public static final MutableLiveData panelLiveData = new MutableLiveData();

    /**
     * Returns the stored config; when none was set, it calls the uninitialized-property check
     * instead of returning null.
     */
    public static AppConfigResponse getAppConfigResponse() {
        AppConfigResponse response = appConfigResponse;
        if (response != null) {
            return response;
        }
        CheckUtilsKt.throwUninitializedPropertyAccessException("APP_CONFIG_RESPONSE");
        throw null;
    }
}
