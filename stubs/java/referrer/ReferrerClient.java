/*
 * Stand-in for the Play Install Referrer library's client (InstallReferrerClientImpl; the code
 * names it referrer.ReferrerClient). There is no Play Store here: the referrer is the one the start
 * command or a test sets in the system property boost.install.referrer. startConnection(listener)
 * answers on the main looper: OK, after which getResponse() has the referrer; with none set,
 * SERVICE_UNAVAILABLE, as the real client answers when the Play Store's service is missing.
 *
 * The public fields are the client's state that the app code reads and clears when it closes the
 * client itself: state (0 disconnected, 1 connecting, 2 connected, 3 closed), context,
 * serviceConnection (null: the stand-in binds no service) and callback (the listener).
 */
package referrer;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerStateListener;

public class ReferrerClient {
    public static final String REFERRER_PROPERTY = "boost.install.referrer";

    public static final int OK = 0;
    public static final int SERVICE_UNAVAILABLE = 1;
    public static final int DEVELOPER_ERROR = 3;

    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    public int state = DISCONNECTED;
    public Object context;
    public Object serviceConnection;
    public Object callback;

    private long installBeginSeconds;

    public ReferrerClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private static String installReferrer() {
        return System.getProperty(REFERRER_PROPERTY);
    }

    public boolean isReady() {
        return state == CONNECTED;
    }

    public void startConnection(InstallReferrerStateListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (isReady()) {
            main.post(() -> listener.onInstallReferrerSetupFinished(OK));
            return;
        }
        if (state == CONNECTING) {
            main.post(() -> listener.onInstallReferrerSetupFinished(DEVELOPER_ERROR));
            return;
        }
        if (state == CLOSED) {
            main.post(() -> listener.onInstallReferrerSetupFinished(DEVELOPER_ERROR));
            return;
        }
        callback = listener;
        if (installReferrer() == null) {
            state = DISCONNECTED;
            main.post(() -> listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE));
            return;
        }
        state = CONNECTED;
        // Install begin is the connect time here, where the real service reports when the install
        // began.
        installBeginSeconds = System.currentTimeMillis() / 1000;
        main.post(() -> listener.onInstallReferrerSetupFinished(OK));
    }

    public ReferrerDetails getResponse() throws RemoteException {
        String referrer = installReferrer();
        if (!isReady() || referrer == null) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", referrer);
        // A fixed zero, where the real service gives the time the referrer was clicked.
        bundle.putLong("referrer_click_timestamp_seconds", 0L);
        bundle.putLong("install_begin_timestamp_seconds", installBeginSeconds);
        return new ReferrerDetails(bundle);
    }
}
