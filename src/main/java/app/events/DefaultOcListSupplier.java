/*
 * Supplies the value of zzoc.zzd() on every call through one shared instance.
 */
package app.events;

import com.google.android.gms.internal.measurement.zzoc;

import java.util.List;

public final class DefaultOcListSupplier implements ValueSupplier {
    public static final DefaultOcListSupplier INSTANCE = new DefaultOcListSupplier();

    @Override
    public final Object get() {
        List flags = MeasurementFlags.allFlags;
        return zzoc.zzd();
    }
}
