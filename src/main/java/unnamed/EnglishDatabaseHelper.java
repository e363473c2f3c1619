/*
 * Opens a SQLCipher-encrypted database whose contents ship as an app asset. The constructor
 * resolves the database path and opens once, and openDatabase copies the asset into place whenever
 * no file exists at that path. onCreate and onUpgrade do nothing, so the tables come only from the
 * copied asset. Each openDatabase call returns a new read-write handle that the caller owns.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class EnglishDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    /**
     * Full path of the database file, set once in the constructor; openDatabase checks it to
     * decide whether to copy the asset.
     */
    public String dbPath;

    static {
        new Companion(null);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public EnglishDatabaseHelper(Context context) {
        super(context, "englishforkids_android_db.sqlite", null, 1);
        Intrinsics.checkNotNullParameter(context, "context");

        this.context = context;
        File databasePath = context.getDatabasePath("englishforkids_android_db.sqlite");
        Intrinsics.checkNotNullExpressionValue(databasePath, "context.getDatabasePath(DB_NAME)");
        String path = databasePath.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "context.getDatabasePath(DB_NAME).path");
        this.dbPath = path;
        // Opening here copies the asset on first construction. The returned handle is closed.
        this.openDatabase().close();
    }

    public final SQLiteDatabase openDatabase() {
        File file = new File(this.dbPath);
        // Only a missing file triggers a copy; an existing file is opened as it is, whatever asset
        // it came from.
        if (!file.exists()) {
            // Create the database location before copying the bundled file over it.
            android.database.sqlite.SQLiteDatabase createdDatabase = this.context.openOrCreateDatabase("englishforkids_android_db.sqlite", Context.MODE_PRIVATE, null);
            if (createdDatabase != null) {
                createdDatabase.close();
            }

            this.copyFromAssets(file);
        }

        SQLiteDatabase database = SQLiteDatabase.openDatabase(file.getPath(), "DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
        Intrinsics.checkNotNullExpressionValue(database, "SQLiteDatabase.openDatab…eDatabase.OPEN_READWRITE)");
        return database;
    }

    @SuppressLint({"WrongConstant"})
    public final void copyFromAssets(File resultFile) {
        try {
            InputStream input = this.context.getAssets().open("englishforkids_android_db.sqlite");
            Intrinsics.checkNotNullExpressionValue(input, "mContext.assets.open(DB_NAME)");
            FileOutputStream output = new FileOutputStream(resultFile);
            byte[] buffer = new byte[1024];

            int length;
            // Copies in 1024-byte chunks until read returns -1 at the end of the stream, logging a
            // debug line for each chunk.
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
                DebugLog.log("#DB", "writing>>");
            }

            // Flush and close come before the completion log, so the file is fully written before
            // openDatabase opens it.
            output.flush();
            output.close();
            input.close();
            DebugLog.log("#DB", "completed..");
        } catch (Throwable thrown) {
            // A part copy is deleted, so the next start copies again. Checked exceptions such as
            // IOException escape unwrapped even though no throws clause declares them.
            resultFile.delete();
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
