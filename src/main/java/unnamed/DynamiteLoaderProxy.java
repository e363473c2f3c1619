/*
 * Client-side binder proxy for the IDynamiteLoaderV2 interface. Both methods fill a parcel with
 * the interface token, the first wrapper, the string, the int and the second wrapper in that
 * order, send it as a numbered transaction through the base class, and turn the returned binder
 * back into an IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends RemoteBinderProxy implements DynamiteLoader
{

    public DynamiteLoaderProxy(IBinder ibinder)
    {
        super(ibinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    @Override
    public final IObjectWrapper loadModule(IObjectWrapper objectwrapper, String s, int i, IObjectWrapper objectwrapper1)
        throws RemoteException
    {
        Parcel parcel1 = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(parcel1, objectwrapper);
        parcel1.writeString(s);
        parcel1.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel1, objectwrapper1);
        // Transaction code 2 selects loadModule on the remote side and 3 selects loadRemoteModule;
        // the argument order must match what the service reads.
        Parcel parcel = transactAndReadException(2, parcel1);
        // A null binder in the reply gives a null wrapper.
        IObjectWrapper objectwrapper2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return objectwrapper2;
    }

    @Override
    public final IObjectWrapper loadRemoteModule(IObjectWrapper objectwrapper, String s, int i, IObjectWrapper objectwrapper1)
        throws RemoteException
    {
        Parcel parcel1 = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(parcel1, objectwrapper);
        parcel1.writeString(s);
        parcel1.writeInt(i);
        ParcelHelper.writeStrongInterface(parcel1, objectwrapper1);
        Parcel parcel = transactAndReadException(3, parcel1);
        IObjectWrapper objectwrapper2 = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return objectwrapper2;
    }
}
