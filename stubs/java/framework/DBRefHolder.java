/*
 * Stand-in for sqlite-framework's DBRefHolder (package-private there): holds the wrapped database
 * of an open helper, once it is opened.
 */
package framework;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DBRefHolder {
    public SupportSQLiteDatabase db;

    public DBRefHolder(SupportSQLiteDatabase db) {
        this.db = db;
    }
}
