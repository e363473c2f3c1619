// Stand-ins for internals of Play services (play-services-base and -basement) under the renamed
// and obfuscated names that its pieces in src/main/java/unnamed/ use, where the jars hold no
// class reachable under a real name: rk (the API manager that owns the handler), Client (the
// sign-in client), GoogleClient, RemoteBinderProxy and ParcelHelper (binder proxy helpers),
// DynamiteLoader, BaseFeatureHandler and ApiManager. Only the members those files call.
package unnamed;

import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.signin.internal.zaj;

/** The API manager: HandlerNotifier posts to its handler. */
final class rk {
    private final Handler handler;

    rk(Handler handler) {
        this.handler = handler;
    }

    static Handler a(rk owner) {
        return owner.handler;
    }
}

/** The sign-in client: keeps the last sign-in response it was handed. */
class Client {
    zaj lastResponse;

    static void handleResponse(Client client, zaj response) {
        client.lastResponse = response;
    }
}

/** The connected client that ConnectionCallbacks receives. */
class GoogleClient {
}

/** Base of a binder proxy: writes the interface token and sends transactions to the remote. */
class RemoteBinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    RemoteBinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    final Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data (then recycled) with the code and returns the reply, its exception read. */
    final Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        // Play services' base proxy recycles data in a finally block and recycles the reply when a
        // RuntimeException escapes. Here neither is recycled when transact or readException
        // throws.
        Parcel reply = Parcel.obtain();
        remote.transact(code, data, reply, 0);
        reply.readException();
        data.recycle();
        return reply;
    }
}

final class ParcelHelper {
    static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}

/** The remote loader of dynamite modules. */
interface DynamiteLoader {
    IObjectWrapper loadModule(IObjectWrapper context, String module, int version,
                              IObjectWrapper extra) throws RemoteException;

    IObjectWrapper loadRemoteModule(IObjectWrapper context, String module, int version,
                                    IObjectWrapper extra) throws RemoteException;
}

/** Base of the API manager's handlers of a call: keeps the call's type. */
abstract class BaseFeatureHandler {
    final int type;

    BaseFeatureHandler(int type) {
        this.type = type;
    }
}

final class ApiManager {
    /** Names one API (with its options) among those the manager serves. */
    static final class ApiKey<O> {
    }
}
