/*
 * Wraps four deferred computations in one Kotlin Function0, chosen by kind: getting the
 * SavedStateHandlesVM of a ViewModelStoreOwner, calling a ValueFactory, building a SQLite open
 * helper from an OpenHelperConfig, or listing a connection's peer certificates. Nothing runs until
 * invoke is called. SavedStateHandlesProvider hands a kind 0 instance to LazyKt.lazy, so that
 * lookup happens on the first read of the lazy value and its result is kept by the Lazy.
 */
package androidx.lifecycle;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import java.io.File;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import checks.CheckUtilsKt;
import collections.CollectionUtils;
import factory.ValueFactory;
import framework.DBRefHolder;
import framework.DatabaseOpenHelper;
import framework.OpenHelperConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.internal.connection.RealConnection;
import okhttp3.Handshake;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * A zero-argument lambda: kind picks the behaviour and captured holds the captured object.
 * captured's type must match the kind, or the cast throws.
 */
public final class NoArgLambda extends Lambda implements Function0 {
    public final Object captured;
    public final int kind;

    public NoArgLambda(Object captured, int kind) {
        // Arity 0 matches Function0; invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        // Any kind above 2 takes the certificate branch.
        switch (kind) {
            case 0:
                return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) captured);
            case 1:
                return ((ValueFactory) captured).create();
            case 2: {
                SQLiteOpenHelper helper;
                OpenHelperConfig config = (OpenHelperConfig) captured;
                // The database name is used as given unless all three hold: API level 23 or
                // higher, a non-null name, and useNoBackupDirectory set; only then is the file
                // placed in the no-backup files directory.
                if (Build.VERSION.SDK_INT < 23 || config.name == null || !config.useNoBackupDirectory) {
                    Context context = config.context;
                    String name = config.name;
                    DBRefHolder holder = new DBRefHolder(null);
                    SupportSQLiteOpenHelper.Callback callback = config.callback;
                    boolean allowDataLoss = config.allowDataLoss;
                    helper = new DatabaseOpenHelper(context, name, holder, callback, allowDataLoss);
                } else {
                    CheckUtilsKt.checkParameterNotNull(config.context, "context");
                    File noBackupFilesDir = config.context.getNoBackupFilesDir();
                    CheckUtilsKt.checkExpressionNotNull(noBackupFilesDir, "context.noBackupFilesDir");
                    // The name is resolved relative to the no-backup directory, and the helper
                    // gets its absolute path.
                    File file = new File(noBackupFilesDir, config.name);
                    Context context2 = config.context;
                    String absolutePath = file.getAbsolutePath();
                    DBRefHolder holder2 = new DBRefHolder(null);
                    SupportSQLiteOpenHelper.Callback callback2 = config.callback;
                    boolean allowDataLoss2 = config.allowDataLoss;
                    helper = new DatabaseOpenHelper(context2, absolutePath, holder2, callback2, allowDataLoss2);
                }
                // Both branches share this step, so the write-ahead logging setting applies to
                // either helper before it is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            }
            default: {
                Handshake handshake = ((RealConnection) captured).handshake();
                // A connection with no handshake fails here rather than at the certificate call.
                CheckUtilsKt.checkNotNull(handshake);
                List<Certificate> peerCertificates = handshake.peerCertificates();
                // Presizing uses the list's size, so the copy does not grow while filling.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(peerCertificates));
                for (Certificate certificate : peerCertificates) {
                    // Each certificate is cast one by one; a certificate that is not X.509 throws
                    // ClassCastException partway through the copy.
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            }
        }
    }
}
