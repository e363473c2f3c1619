/*
 * Base class for reading the English database. Each instance builds its own EnglishDatabaseHelper,
 * and three query helpers open the readable database with a fixed key string and return the
 * resulting Cursor. The caller must close each returned Cursor.
 */
package unnamed;

import android.content.Context;
import android.database.SQLException;

import kotlin.jvm.internal.Intrinsics;

import net.sqlcipher.Cursor;

public abstract class BaseDatabaseAccess {
    public EnglishDatabaseHelper dbHelper;

    public BaseDatabaseAccess(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dbHelper = new EnglishDatabaseHelper(context);
    }

    public Cursor queryTable(String table, String selection) throws SQLException {
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(selection, "selection");
        // The null projection returns every column. Null args, grouping, having and ordering mean
        // the selection string is applied exactly as written, in no set order.
        Cursor cursor = dbHelper.getReadableDatabase("DATABASE_KEY_PLACEHOLDER").query(table, null, selection, null, null, null, null);
        Intrinsics.checkNotNullExpressionValue(cursor, "db.getReadableDatabase(B\u2026, null, null, null, null)");
        return cursor;
    }

    public Cursor queryTableOrdered(String table, String selection, String orderby) throws SQLException {
        Intrinsics.checkNotNullParameter(table, "table");
        Intrinsics.checkNotNullParameter(selection, "selection");
        Intrinsics.checkNotNullParameter(orderby, "orderby");
        // Same query as queryTable, except that orderby becomes the ORDER BY clause, for example
        // "name ASC".
        Cursor cursor = dbHelper.getReadableDatabase("DATABASE_KEY_PLACEHOLDER").query(table, null, selection, null, null, null, orderby);
        Intrinsics.checkNotNullExpressionValue(cursor, "db.getReadableDatabase(B\u2026ull, null, null, orderby)");
        return cursor;
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) throws SQLException {
        Intrinsics.checkNotNullParameter(sql, "sql");
        Intrinsics.checkNotNullParameter(selectionArgs, "selectionArgs");
        // The selectionArgs values replace the ? placeholders in sql in order, so the array length
        // must match the placeholder count.
        Cursor cursor = dbHelper.getReadableDatabase("DATABASE_KEY_PLACEHOLDER").rawQuery(sql, selectionArgs);
        Intrinsics.checkNotNullExpressionValue(cursor, "db.getReadableDatabase(B\u2026Query(sql, selectionArgs)");
        return cursor;
    }
}
