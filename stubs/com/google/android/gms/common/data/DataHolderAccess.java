// Stands in for the package access that play-services-basement's own Parcelable creator of
// DataHolder has: the constructor that takes the version code is package-private, and its
// creator's copy, unnamed/DataHolderCreator.java, lives in package unnamed. Builds the jar's
// real DataHolder.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;

public final class DataHolderAccess {
    public static DataHolder create(int versionCode, String[] columns, CursorWindow[] windows,
                                    int statusCode, Bundle metadata) {
        return new DataHolder(versionCode, columns, windows, statusCode, metadata);
    }
}
