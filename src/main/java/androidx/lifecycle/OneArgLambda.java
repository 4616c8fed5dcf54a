/*
 * Packs many unrelated one-argument callbacks into one Kotlin Function1 selected by kind: a
 * SavedStateHandlesVM initializer (0), SQLite database and statement calls (1 to 6), a work spec
 * label (7), custom key writers (8, 11 to 17), handlers of tagged API results that write
 * preferences or app state (9, 10, 18, 19), a pass-through for a line string (20) and coroutine
 * context element filters (21, 22). invoke switches on kind and hands key kinds to setCustomKeys
 * and result kinds to handleResult, which switch on kind again. Their default branches therefore
 * take every kind routed to them without a case of its own. Kinds 1 to 6 have no shared constant
 * here and need the constructor.
 */
package androidx.lifecycle;

import android.content.Context;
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
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.AppUtils;
import viewmodel.InitializerExtras;
import androidx.work.impl.model.WorkSpec;

/**
 * One lambda class serves many unrelated callbacks: kind picks the behaviour and fixes which
 * argument type invoke casts to, so an argument of another type throws ClassCastException.
 */
public final class OneArgLambda extends Lambda implements Function1 {
    public final int kind;

    public OneArgLambda(int kind) {
        // Arity 1 matches Function1; invoke takes exactly one argument.
        super(1);
        this.kind = kind;
    }

  /**
   * Each constant holds nothing but its kind, so one instance can be shared by every caller
   * without any shared mutable state.
   */
  public static final OneArgLambda HANDLES_VM_INITIALIZER = new OneArgLambda(0);
  public static final OneArgLambda WORK_TYPE_NAME = new OneArgLambda(7);
  public static final OneArgLambda EMAIL_KEY = new OneArgLambda(8);
  public static final OneArgLambda COUNTRY_API_SUCCESS = new OneArgLambda(9);
  public static final OneArgLambda REFERRER_API_SUCCESS = new OneArgLambda(10);
  public static final OneArgLambda DH2_KEY = new OneArgLambda(11);
  public static final OneArgLambda DH4_KEY = new OneArgLambda(12);
  public static final OneArgLambda DH5_KEY = new OneArgLambda(13);
  public static final OneArgLambda DH6_KEY = new OneArgLambda(14);
  public static final OneArgLambda DH7_KEY = new OneArgLambda(15);
  public static final OneArgLambda DH8_KEY = new OneArgLambda(16);
  public static final OneArgLambda DH9_KEY = new OneArgLambda(17);
  public static final OneArgLambda SAVE_TOKEN = new OneArgLambda(18);
  public static final OneArgLambda SAVE_COUNTRY = new OneArgLambda(19);
  public static final OneArgLambda SAME_LINE = new OneArgLambda(20);
  public static final OneArgLambda DISPATCHER_ELEMENT = new OneArgLambda(21);
  public static final OneArgLambda EXECUTOR_DISPATCHER_ELEMENT = new OneArgLambda(22);

    /**
     * Only kinds 8 and 11 to 17 reach this method from invoke; each writes at most one key on the
     * builder and returns nothing.
     */
    public final void setCustomKeys(KeyValueBuilder keyValueBuilder) {
        switch (kind) {
            case 8: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                String email = AppStore.userEmail;
                // With no stored email, the builder is left untouched rather than given a null
                // value.
                if (email != null) {
                    keyValueBuilder.key("email", email);
                    return;
                }
                return;
            }
            case 11: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                // Kinds 11 to 16 each set their own boolean key to true; the key names are used
                // exactly as written.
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
            // Kind 17 has no case of its own and ends here, as would any other kind passed to this
            // method.
            default: {
                CheckUtilsKt.checkParameterNotNull(keyValueBuilder, "$this$setCustomKeys");
                keyValueBuilder.key("dh9", true);
                return;
            }
        }
    }

  /**
   * Acts only on ObjectValue results; a TextValue, an EmptyValue or any other TaggedValue returns
   * with no effect, so failures leave stored flags and values as they were.
   */
  public final void handleResult(TaggedValue taggedValue) {
    switch (kind) {
      case 9: {
        if (taggedValue instanceof ObjectValue) {
          // Every handler opens the same preferences file in private mode, so the flags written
          // here and the country code below share one store.
          SharedPreferences sharedPreferences = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE);
          CheckUtilsKt.checkExpressionNotNull(sharedPreferences, "MainApplication.getMyApp…FS, Context.MODE_PRIVATE)");
          SharedPreferences.Editor edit = sharedPreferences.edit();
          edit.putBoolean("countryApiSuccess", true);
          // apply updates the in-memory preferences at once and writes them to disk in the
          // background, so this call does not block on storage.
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
          SharedPreferences sharedPreferences2 = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE);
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
          // The payload is cast to TokenResponse; a null payload saves nothing, while a payload of
          // another type throws ClassCastException.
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
      // Kind 19 has no case of its own and lands here: a non-null country code is stored both in
      // memory on AppStore.userCountry and in the preferences under user_country.
      default: {
        if (taggedValue instanceof ObjectValue) {
          IpApiJson ipApiJson = (IpApiJson) taggedValue.value;
          // A null payload and a payload with no country code both yield null here, and neither
          // changes any stored value.
          String countryCode = ipApiJson != null ? ipApiJson.getCountryCode() : null;
          if (countryCode != null) {
            AppStore.userCountry = countryCode;
            SharedPreferences sharedPreferences3 = MainApplication.getMyApp().getSharedPreferences("AppSharedPrefs", Context.MODE_PRIVATE);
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
        // Kinds that act only by side effect return Unit, as a Kotlin Function1 returning Unit
        // expects.
        Unit unit = Unit.INSTANCE;
        // match stays null unless kind 21 finds a dispatcher, so kinds 21 and 22 both return null
        // for non-matching elements.
        CoroutineDispatcher match = null;
        switch (kind) {
            case 0: {
                // Kind 0 is an initializer: the extras are only null-checked, and every call
                // builds a fresh SavedStateHandlesVM.
                CheckUtilsKt.checkParameterNotNull((InitializerExtras) obj, "$this$initializer");
                return new SavedStateHandlesVM();
            }
            case 1: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                CheckUtilsKt.checkParameterNotNull(database, "obj");
                // Kinds 1 to 6 null-check the argument and return the result of one database or
                // statement call unchanged.
                return database.getAttachedDbs();
            }
            case 2: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                CheckUtilsKt.checkParameterNotNull(database, "db");
                return database.isDatabaseIntegrityOk();
            }
            case 3: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                CheckUtilsKt.checkParameterNotNull(database, "obj");
                return database.getPath();
            }
            case 4: {
                // Kind 4 only checks that the database is non-null and returns null.
                CheckUtilsKt.checkParameterNotNull((SupportSQLiteDatabase) obj, "it");
                return null;
            }
            case 5: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                CheckUtilsKt.checkParameterNotNull(statement, "obj");
                // Returns the count of rows the statement changed, boxed as an Integer.
                return statement.executeUpdateDelete();
            }
            case 6: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                CheckUtilsKt.checkParameterNotNull(statement, "obj");
                // Returns the row ID from executeInsert, boxed as a Long.
                return statement.executeInsert();
            }
            case 7: {
                WorkSpec spec = (WorkSpec) obj;
                CheckUtilsKt.checkParameterNotNull(spec, "spec");
                // Maps a work spec to one of two labels: Periodic when isPeriodic is true, OneTime
                // otherwise.
                return spec.isPeriodic() ? "Periodic" : "OneTime";
            }
            case 8: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 9: {
                handleResult((TaggedValue) obj);
                return unit;
            }
            case 10: {
                handleResult((TaggedValue) obj);
                return unit;
            }
            case 11: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 12: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 13: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 14: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 15: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 16: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 17: {
                setCustomKeys((KeyValueBuilder) obj);
                return unit;
            }
            case 18: {
                handleResult((TaggedValue) obj);
                return unit;
            }
            case 19: {
                handleResult((TaggedValue) obj);
                return unit;
            }
            case 20: {
                String str = (String) obj;
                CheckUtilsKt.checkParameterNotNull(str, "line");
                // Kind 20 returns the same string it was given, after the null check.
                return str;
            }
            case 21: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Returns the element itself when it is a CoroutineDispatcher and null otherwise,
                // so a search over context elements can stop at the first dispatcher.
                if (element instanceof CoroutineDispatcher) {
                    match = (CoroutineDispatcher) element;
                }
                return match;
            }
            case 22: {
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Kind 22 is narrower than 21: a CoroutineDispatcher that is not an
                // ExecutorCoroutineDispatcher also yields null.
                if (element instanceof ExecutorCoroutineDispatcher) {
                    return (ExecutorCoroutineDispatcher) element;
                }
                return match;
            }
            default: {
                // Kinds above 22 cast the argument to Throwable and return null; a non-Throwable
                // argument throws ClassCastException, while null passes the cast.
                Throwable error = (Throwable) obj;
                return null;
            }
        }
    }
}
