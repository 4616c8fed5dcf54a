/*
 * Supplies the value of zznn.zzn() on every call through one shared instance.
 */
package app.events;

import com.google.android.gms.internal.measurement.zznn;

import java.util.List;

public final class DefaultLongListSupplier implements ValueSupplier {
    public static final DefaultLongListSupplier INSTANCE = new DefaultLongListSupplier();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.allFlags;
        return zznn.zzn();
    }
}
