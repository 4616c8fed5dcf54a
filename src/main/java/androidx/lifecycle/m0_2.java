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
import framework.DatabaseOpenHelper;
import framework.OpenHelperConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import okhttp3.internal.connection.RealConnection;
import okhttp3.Handshake;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * A zero-argument lambda: f picks the behaviour and g holds the captured object. g's type must
 * match the kind, or the cast throws.
 */
public final class m0_2 extends Lambda implements Function0 {
    public final Object g;
    public final int f;

    public m0_2(Object o, int i) {
        super(0);
        this.f = i;
        this.g = o;
    }

    @Override
    public final Object invoke() {
        switch (f) {
            case 0:
                return l_2.c((ViewModelStoreOwner) g);
            case 1:
                return ((ValueFactory) g).create();
            case 2: {
                SQLiteOpenHelper helper;
                OpenHelperConfig config = (OpenHelperConfig) g;
                // The plain name is used below API 23, for a null name, or when the config does
                // not ask for the no-backup directory. Otherwise the file goes under
                // getNoBackupFilesDir(); for example, name "app.db" becomes that directory's
                // absolute path plus "/app.db".
                if (Build.VERSION.SDK_INT < 23 || config.name == null || !config.useNoBackupDirectory) {
                    Context context = config.context;
                    String name = config.name;
                    android.support.v4.media.session.j_2 holder = new android.support.v4.media.session.j_2((Object) null, 27);
                    SupportSQLiteOpenHelper.Callback callback = config.callback;
                    boolean allowDataLoss = config.allowDataLoss;
                    helper = new DatabaseOpenHelper(context, name, holder, callback, allowDataLoss);
                } else {
                    CheckUtilsKt.checkParameterNotNull(config.context, "context");
                    File noBackupFilesDir = config.context.getNoBackupFilesDir();
                    CheckUtilsKt.checkExpressionNotNull(noBackupFilesDir, "context.noBackupFilesDir");
                    File file = new File(noBackupFilesDir, config.name);
                    Context context2 = config.context;
                    String absolutePath = file.getAbsolutePath();
                    android.support.v4.media.session.j_2 holder2 = new android.support.v4.media.session.j_2((Object) null, 27);
                    SupportSQLiteOpenHelper.Callback callback2 = config.callback;
                    boolean allowDataLoss2 = config.allowDataLoss;
                    helper = new DatabaseOpenHelper(context2, absolutePath, holder2, callback2, allowDataLoss2);
                }
                // Write-ahead logging is set after construction, so both branches get the same
                // setting.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                return helper;
            }
            default: {
                Handshake handshake = ((RealConnection) g).handshake();
                // A connection without a handshake fails here rather than yielding an empty list.
                CheckUtilsKt.checkNotNull(handshake);
                List<Certificate> peerCertificates = handshake.peerCertificates();
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(peerCertificates));
                for (Certificate certificate : peerCertificates) {
                    // Every peer certificate must be X.509, or this cast throws
                    // ClassCastException. The handshake's order is kept.
                    arrayList.add((X509Certificate) certificate);
                }
                return arrayList;
            }
        }
    }
}
