// Stand-in for SQLCipher for Android (net.zetetic:android-database-sqlcipher): net.sqlcipher.Cursor,
// the cursor its queries return; here it is Android's own cursor.
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
