/*
 * Rebuilds a DataHolder from a Parcel written in the SafeParcel format. createFromParcel reads the
 * object header to learn where the object ends, then reads tagged fields in any order up to that
 * point. It keeps the last value seen for each known field and skips unknown ones. After checking
 * that it stopped exactly at the end, it builds the holder through DataHolderAccess and calls
 * zaca() on it. newArray gives a typed DataHolder array.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.data.DataHolderAccess;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DataHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop below must not read
        // past it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        // Fields absent from the parcel keep these defaults: null for the arrays and the bundle, 0
        // for the version and status codes.
        int versionCode = 0;
        int statusCode = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                strArr = SafeParcelReader.createStringArray(parcel, header);
            } else if (fieldId == 2) {
                cursorWindowArr = SafeParcelReader.createTypedArray(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                bundle = SafeParcelReader.createBundle(parcel, header);
            } else if (fieldId != 1000) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                versionCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        // Throws if the loop ended anywhere other than exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        DataHolder dataHolder = DataHolderAccess.create(versionCode, strArr, cursorWindowArr, statusCode, bundle);
        dataHolder.zaca();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataHolder[size];
    }
}
