/*
 * Stand-in for sqlite-framework's FrameworkSQLiteOpenHelper.OpenHelper in the shape the copied
 * androidx.lifecycle.NoArgLambda builds it (context, name, holder, callback, allowDataLoss): a
 * SQLiteOpenHelper that hands each step of opening the database to the Support callback, with the
 * database wrapped once and kept in the holder. A corrupt database goes to the callback's
 * onCorruption.
 */
package framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkDatabases;

public class DatabaseOpenHelper extends SQLiteOpenHelper {
    private final DBRefHolder holder;
    private final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLoss;

    public DatabaseOpenHelper(Context context, String name, DBRefHolder holder, SupportSQLiteOpenHelper.Callback callback,
                              boolean allowDataLoss) {
        super(context, name, null, callback.version,
                corrupted -> callback.onCorruption(wrap(holder, corrupted)));
        this.holder = holder;
        this.callback = callback;
        this.allowDataLoss = allowDataLoss;
    }

    private static SupportSQLiteDatabase wrap(DBRefHolder holder, SQLiteDatabase database) {
        // Wraps only while the holder is empty; the library also rewraps when the held wrapper
        // belongs to another SQLiteDatabase.
        if (holder.db == null) {
            holder.db = FrameworkDatabases.wrap(database);
        }
        return holder.db;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(holder, db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(holder, db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(holder, db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(holder, db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(holder, db));
    }

    @Override
    public synchronized void close() {
        super.close();
        holder.db = null;
    }
}
