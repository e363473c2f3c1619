/*
 * Server-side Binder stub for the IAttributionInfo interface. asInterface gives callers either a
 * same-process qt or an st proxy, and the a override dispatches incoming transaction codes to the
 * subclass's z0 and C0.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public abstract class AttributionInfoStub extends to2 implements qt
{
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }
    
    public static qt asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        // queryLocalInterface returns the local object only when the binder lives in this process,
        // so no proxy is needed then.
        if (queryLocalInterface instanceof qt) {
            return (qt)queryLocalInterface;
        }
        return new st(binder);
    }
    
    @Override
    public final boolean a(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Code 3 writes z0's list and code 2 writes C0's string. Each is preceded by
        // writeNoException, as Binder replies expect. Unknown codes return false.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                final List<xt> items = this.z0();
                parcel2.writeNoException();
                parcel2.writeList(items);
                return true;
            }
            case 2: {
                final String text = this.C0();
                parcel2.writeNoException();
                parcel2.writeString(text);
                return true;
            }
        }
    }
}
