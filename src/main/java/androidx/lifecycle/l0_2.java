package androidx.lifecycle;

import android.content.SharedPreferences;

import kotlin.Unit;
import checks.CheckUtilsKt;

import com.google.firebase.crashlytics.ktx.KeyValueBuilder;
import com.priverex.boost.model.IpApiJson;
import com.priverex.boost.model.TokenResponse;
import com.priverex.boost.utility.MainApplication;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.result.AppStore;
import app.result.EmptyValue;
import app.result.ObjectValue;
import app.result.TaggedValue;
import app.result.TextValue;
import sqlite.SqlDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.AppUtils;
import viewmodel.InitializerExtras;
import androidx.work.impl.model.WorkSpec;

/**
 * One lambda class serves many unrelated callbacks: f picks the behaviour and fixes which argument
 * type invoke casts to, so an argument of another type throws ClassCastException.
 */
public final class l0_2 extends Lambda implements Function1 {
    public final int f;

    public l0_2(int kind) {
        super(1);
        this.f = kind;
    }

  /**
   * Shared instances exist only for kinds 0 and 7 to 22; kinds 1 to 6 have no shared instance
   * here.
   */
  public static final l0_2 g = new l0_2(0);
  public static final l0_2 h = new l0_2(7);
  public static final l0_2 i = new l0_2(8);
  public static final l0_2 j = new l0_2(9);
  public static final l0_2 k = new l0_2(10);
  public static final l0_2 l = new l0_2(11);
  public static final l0_2 m = new l0_2(12);
  public static final l0_2 n = new l0_2(13);
  public static final l0_2 o = new l0_2(14);
  public static final l0_2 p = new l0_2(15);
  public static final l0_2 q = new l0_2(16);
  public static final l0_2 r = new l0_2(17);
  public static final l0_2 s = new l0_2(18);
  public static final l0_2 t = new l0_2(19);
  public static final l0_2 u = new l0_2(20);
  public static final l0_2 v = new l0_2(21);
  public static final l0_2 w = new l0_2(22);

    /**
     * Sets Crashlytics custom keys for kinds 8 and 11 to 17. invoke calls it only for those kinds,
     * so the default branch stands for kind 17.
     */
    public final void b(KeyValueBuilder keyValueBuilder) {
        switch (f) {
            case 8: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                // With no stored email, nothing is added to the builder.
                String mEmail = AppStore.userEmail;
                if (mEmail != null) {
                    keyValueBuilder.key("email", mEmail);
                    return;
                }
                return;
            }
            case 11: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                // The kind-to-key mapping is fixed as written, and every flag key is only ever set
                // to true, never cleared.
                keyValueBuilder.key("dh2", true);
                return;
            }
            case 12: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh4", true);
                return;
            }
            case 13: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh5", true);
                return;
            }
            case 14: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh6", true);
                return;
            }
            case 15: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh7", true);
                return;
            }
            case 16: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh8", true);
                return;
            }
            default: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh9", true);
                return;
            }
        }
    }

  /**
   * Handles a call result for kinds 9, 10, 18 and 19 (the default branch). Only an ObjectValue
   * changes anything. A TextValue or an EmptyValue returns with nothing stored, so earlier stored
   * values stay in place.
   */
  public final void c(TaggedValue taggedValue) {
    switch (f) {
      case 9: {
        if (taggedValue instanceof ObjectValue) {
          MainApplication.Companion companion = MainApplication.Companion;
          // apply() updates the in-memory preferences at once and writes to disk in the
          // background. Readers see the flag immediately, but the disk write may not have finished
          // yet.
          SharedPreferences sharedPreferences = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", 0);
          CheckUtilsKt.checkExpressionNotNull(sharedPreferences, "MainApplication.getMyApp…FS, Context.MODE_PRIVATE)");
          SharedPreferences.Editor edit = sharedPreferences.edit();
          // This flag only ever becomes true here; no branch resets it.
          edit.putBoolean("countryApiSuccess", true);
          edit.apply();
          return;
        }
        if (!(taggedValue instanceof TextValue)) {
          boolean isEmpty = taggedValue instanceof EmptyValue;
          return;
        }
        return;
      }
      case 10: {
        if (taggedValue instanceof ObjectValue) {
          MainApplication.Companion companion2 = MainApplication.Companion;
          SharedPreferences sharedPreferences2 = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", 0);
          CheckUtilsKt.checkExpressionNotNull(sharedPreferences2, "MainApplication.getMyApp…FS, Context.MODE_PRIVATE)");
          SharedPreferences.Editor edit2 = sharedPreferences2.edit();
          edit2.putBoolean("referrerApiSuccess", true);
          edit2.apply();
          return;
        }
        if (!(taggedValue instanceof TextValue)) {
          boolean isEmpty = taggedValue instanceof EmptyValue;
          return;
        }
        return;
      }
      case 18: {
        if (taggedValue instanceof ObjectValue) {
          // The payload is cast to TokenResponse. A null payload leaves the saved token unchanged.
          TokenResponse tokenResponse = (TokenResponse) taggedValue.value;
          if (tokenResponse != null) {
            AppUtils.saveToken(tokenResponse.getToken());
            return;
          }
          return;
        }
        if (!(taggedValue instanceof TextValue)) {
          boolean isEmpty = taggedValue instanceof EmptyValue;
          return;
        }
        return;
      }
      default: {
        if (taggedValue instanceof ObjectValue) {
          IpApiJson ipApiJson = (IpApiJson) taggedValue.value;
          // A missing body or a missing country code leaves both the in-memory country and the
          // stored country unchanged.
          String countryCode = ipApiJson != null ? ipApiJson.getCountryCode() : null;
          if (countryCode != null) {
            // The in-memory field and the user_country preference always receive the same code.
            AppStore.userCountry = countryCode;
            MainApplication.Companion companion3 = MainApplication.Companion;
            SharedPreferences sharedPreferences3 = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", 0);
            CheckUtilsKt.checkExpressionNotNull(sharedPreferences3, "MainApplication.getMyApp…FS, Context.MODE_PRIVATE)");
            SharedPreferences.Editor edit3 = sharedPreferences3.edit();
            edit3.putString("user_country", countryCode);
            edit3.apply();
            return;
          }
          return;
        }
        if (!(taggedValue instanceof TextValue)) {
          boolean isEmpty = taggedValue instanceof EmptyValue;
          return;
        }
        return;
      }
    }
  }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // match stays null except in kind 21. Kind 22 returns it as its null result.
        CoroutineDispatcher match = null;
        switch (f) {
            case 0: {
                // Kind 0 is an initializer: the extras are only null-checked, and every call
                // builds a fresh o0_2.
                CheckUtilsKt.checkParameterNotNull((InitializerExtras) obj, "$this$initializer");
                return new o0_2();
            }
            case 1: {
                SqlDatabase database = (SqlDatabase) obj;
                CheckUtilsKt.checkParameterNotNull(database, "obj");
                return database.attachedDatabases();
            }
            case 2: {
                SqlDatabase database = (SqlDatabase) obj;
                CheckUtilsKt.checkParameterNotNull(database, "db");
                return database.isIntegrityOk();
            }
            case 3: {
                SqlDatabase database = (SqlDatabase) obj;
                CheckUtilsKt.checkParameterNotNull(database, "obj");
                return database.path();
            }
            case 4: {
                // Kind 4 only checks its argument and always yields null.
                CheckUtilsKt.checkParameterNotNull((SqlDatabase) obj, "it");
                return null;
            }
            case 5: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                CheckUtilsKt.checkParameterNotNull(statement, "obj");
                return statement.executeUpdateDelete();
            }
            case 6: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                CheckUtilsKt.checkParameterNotNull(statement, "obj");
                return statement.executeInsert();
            }
            case 7: {
                WorkSpec spec = (WorkSpec) obj;
                CheckUtilsKt.checkParameterNotNull(spec, "spec");
                return spec.isPeriodic() ? "Periodic" : "OneTime";
            }
            case 8: {
                // Kinds 8 to 19 run only for their side effects and always return Unit.
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 9: {
                c((TaggedValue) obj);
                return unit;
            }
            case 10: {
                c((TaggedValue) obj);
                return unit;
            }
            case 11: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 12: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 13: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 14: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 15: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 16: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 17: {
                b((KeyValueBuilder) obj);
                return unit;
            }
            case 18: {
                c((TaggedValue) obj);
                return unit;
            }
            case 19: {
                c((TaggedValue) obj);
                return unit;
            }
            case 20: {
                String str = (String) obj;
                // Kind 20 returns a non-null line unchanged. A null line throws from the check.
                CheckUtilsKt.checkParameterNotNull(str, "line");
                return str;
            }
            case 21: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Kinds 21 and 22 filter by type. They return the element itself when it matches
                // and null otherwise.
                if (element instanceof CoroutineDispatcher) {
                    match = (CoroutineDispatcher) element;
                }
                return match;
            }
            case 22: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                if (element instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element;
                }
                return match;
            }
            default: {
                // Any other kind receives a Throwable, ignores it and returns null.
                Throwable error = (Throwable) obj;
                return null;
            }
        }
    }
}
