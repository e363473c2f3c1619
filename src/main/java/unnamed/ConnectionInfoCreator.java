/*
 * Rebuilds a zzb from a SafeParcel-encoded Parcel. The object header gives the end position, and
 * field headers are read one by one until that position. Field 1 becomes a Bundle, field 2 becomes
 * a Feature array, and unknown field ids are skipped rather than rejected.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionInfoAccess;
import com.google.android.gms.common.internal.zzb;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionInfoCreator implements Parcelable.Creator<zzb> {
    @Override
    public final zzb createFromParcel(Parcel parcel) {
        // A field missing from the parcel stays null and reaches ConnectionInfoAccess.create as
        // null.
        Bundle bundle = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Feature[] features = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }


        }
        // Fails if reading did not stop exactly at the end that the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return ConnectionInfoAccess.create(bundle, features);
    }

    @Override
    public final zzb[] newArray(int n) {
        return new zzb[n];
    }
}
