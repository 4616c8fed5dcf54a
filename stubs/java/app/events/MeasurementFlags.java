/*
 * Stand-in for play-services-measurement's internal flag table (the copied app.events code names
 * it MeasurementFlags): each flag has a name and a supplier of its default value; allFlags lists
 * them. There is no flag service here, so every flag has its default.
 */
package app.events;

import com.google.android.gms.internal.measurement.zzoc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementFlags {
    private static final List<Flag> FLAGS = new ArrayList<>();
    public static final List<Flag> allFlags = Collections.unmodifiableList(FLAGS);
    public static final Flag filterResultsFlag = add(new Flag("measurement.filter_results", zzoc::zzd));

    private MeasurementFlags() {
    }

    private static Flag add(Flag flag) {
        FLAGS.add(flag);
        return flag;
    }

    public static final class Flag {
        public final String name;
        private final ValueSupplier defaultValue;

        public Flag(String name, ValueSupplier defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object get() {
            return defaultValue.get();
        }
    }
}
