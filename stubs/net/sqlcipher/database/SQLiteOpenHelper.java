// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher):
// net.sqlcipher.database.SQLiteOpenHelper, over Android's own SQLite (the password is not used).
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {
    private final Context context;
    private final String name;
    private final int version;
    private SQLiteDatabase database;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        this.context = context;
        this.name = name;
        this.version = version;
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /** Opens the database (created if missing) on first use and keeps it open for later calls. */
    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        if (database == null || !database.db.isOpen()) {
            database = new SQLiteDatabase(context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null));
            int current = database.db.getVersion();
            // Unlike SQLCipher's helper, no transaction wraps onCreate or onUpgrade, and the
            // database is already stored, so if either throws, later calls return it without
            // running them again.
            if (current != version) {
                if (current == 0) {
                    onCreate(database);
                } else {
                    onUpgrade(database, current, version);
                }
                database.db.setVersion(version);
            }
        }
        return database;
    }
}
