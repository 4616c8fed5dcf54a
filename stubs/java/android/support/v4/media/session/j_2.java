/*
 * Stand-in for sqlite-framework's DBRefHolder (the copied code builds it under this R8-merged name
 * as new j_2(null, 27)): holds the wrapped database of an open helper, once it is opened.
 */
package android.support.v4.media.session;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class j_2 {
    public SupportSQLiteDatabase db;

    public j_2(Object db, int kind) {
        this.db = (SupportSQLiteDatabase) db;
    }
}
