/*
 * Kotlin lambda for the Crashlytics setCustomKeys builder: when invoked with a KeyValueBuilder it
 * writes one boolean custom key taken from the enabled flag given at construction, then returns
 * Unit.
 */
package app.handlers;

import checks.CheckUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.google.firebase.crashlytics.ktx.KeyValueBuilder;

public final class CustomKeysInitializer extends Lambda implements Function1 {
    public final boolean enabled;
    public CustomKeysInitializer(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }
    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a KeyValueBuilder fails this cast with ClassCastException.
        KeyValueBuilder keyValueBuilder = (KeyValueBuilder) obj;
        CheckUtilsKt.checkNotNullParameter(keyValueBuilder, "$this$setCustomKeys");
        keyValueBuilder.key("openhashtag1", this.enabled);
        return Unit.INSTANCE;
    }
}
