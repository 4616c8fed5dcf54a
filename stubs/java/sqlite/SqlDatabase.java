/*
 * Stand-in for Room's SupportSQLiteDatabase as the copied androidx.lifecycle.l0_2 calls it
 * (attachedDatabases, isIntegrityOk, path: getAttachedDbs, isDatabaseIntegrityOk, getPath there).
 */
package sqlite;

import android.util.Pair;

import java.util.List;

public interface SqlDatabase {
    List<Pair<String, String>> attachedDatabases();

    boolean isIntegrityOk();

    String path();
}
