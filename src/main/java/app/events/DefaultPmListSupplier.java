/*
 * Supplies the value of zzpm.zzc() on every call through one shared instance.
 */
package app.events;

import com.google.android.gms.internal.measurement.zzpm;

import java.util.List;

public final class DefaultPmListSupplier implements ValueSupplier {
    public static final DefaultPmListSupplier INSTANCE = new DefaultPmListSupplier();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.allFlags;
        return zzpm.zzc();
    }
}
