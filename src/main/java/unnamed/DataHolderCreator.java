package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ym.b(parcel);
        String[] strArr = null;
        CursorWindow[] cursorWindowArr = null;
        Bundle bundle = null;
        int versionCode = 0;
        int statusCode = 0;
        // Reads fields by id until end: 1 names, 2 windows, 3 status, 4 bundle, 1000 version.
        // Fields that are absent keep null or 0.
        while (parcel.dataPosition() < end) {
            int header = ym.a(parcel);
            int fieldId = ym.a(header);
            if (fieldId == 1) {
                strArr = ym.p(parcel, header);
            } else if (fieldId == 2) {
                cursorWindowArr = ym.b(parcel, header, CursorWindow.CREATOR);
            } else if (fieldId == 3) {
                statusCode = ym.z(parcel, header);
            } else if (fieldId == 4) {
                bundle = ym.f(parcel, header);
            } else if (fieldId != 1000) {
                ym.E(parcel, header);
            } else {
                versionCode = ym.z(parcel, header);
            }
        }
        ym.r(parcel, end);
        DataHolder dataHolder = new DataHolder(versionCode, strArr, cursorWindowArr, statusCode, bundle);
        dataHolder.f();
        return dataHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as DataHolder[], with every entry null.
        return new DataHolder[size];
    }
}
