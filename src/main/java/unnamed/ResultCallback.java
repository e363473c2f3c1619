/*
 * Remote callback interface delivering a result Bundle, declared to throw RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ResultCallback extends IInterface {

    void onResult(Bundle bundle) throws RemoteException;
}
