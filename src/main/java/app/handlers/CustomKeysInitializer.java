package app.handlers;

import app.check.CheckUtilsKt;
import app.function.UnaryFunction;
import app.lambda.CoroutineLambda;
import app.lang.UnitValue;

import com.google.firebase.crashlytics.ktx.KeyValueBuilder;

/**
 * Body of a Crashlytics setCustomKeys block. It records the flag under key openhashtag1 so later
 * crash reports carry it.
 */
public final class CustomKeysInitializer extends CoroutineLambda implements UnaryFunction {
    public final boolean enabled;
    public CustomKeysInitializer(boolean z) {
        super(1);
        this.enabled = z;
    }
    @Override
    public final Object invoke(Object obj) {
        KeyValueBuilder keyValueBuilder = (KeyValueBuilder) obj;
        CheckUtilsKt.checkNotNullParameter(keyValueBuilder, "$this$setCustomKeys");
        keyValueBuilder.key("openhashtag1", this.enabled);
        return UnitValue.INSTANCE;
    }
}
