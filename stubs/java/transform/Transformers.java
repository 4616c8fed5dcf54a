/*
 * Stand-in for Play Billing's internal log payload transformer (the copied app.billing code names
 * it transform.Transformers.PAYLOAD_TRANSFORMER): turns a usage-log entry into the bytes the
 * transport carries.
 */
package transform;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzfz;

import java.nio.charset.StandardCharsets;

public final class Transformers {
    public static final Transformer<zzfz, byte[]> PAYLOAD_TRANSFORMER =
            entry -> entry.toString().getBytes(StandardCharsets.UTF_8);

    private Transformers() {
    }
}
