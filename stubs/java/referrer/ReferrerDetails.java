/*
 * Stand-in for the Play Install Referrer library's ReferrerDetails: the answer of the Play Store's
 * referrer service; bundle holds its fields (install_referrer, and the click and install times).
 */
package referrer;

import android.os.Bundle;

public class ReferrerDetails {
    public final Bundle bundle;

    public ReferrerDetails(Bundle bundle) {
        this.bundle = bundle;
    }
}
