/*
 * Remote interface for a native ad's assets and actions. Callers read its text, images and media,
 * and send impressions, touches and click-handling settings as Bundles. Every method can throw
 * RemoteException because calls may cross processes.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface NativeAdInterface extends IInterface
{
    void destroy() throws RemoteException;
    
    zp getAdChoicesContent() throws RemoteException;
    
    String getAdvertiser() throws RemoteException;
    
    String getBody() throws RemoteException;
    
    String getCallToAction() throws RemoteException;
    
    Bundle getExtras() throws RemoteException;
    
    xt getIcon() throws RemoteException;
    
    /**
     * Images come back as a raw List, so the element type is not fixed by this interface.
     */
    List getImages() throws RemoteException;
    
    i53 getVideoController() throws RemoteException;
    
    zp getMediaContent() throws RemoteException;
    
    String getPrice() throws RemoteException;
    
    String getStore() throws RemoteException;
    
    boolean recordImpression(final Bundle bundle) throws RemoteException;
    
    void reportTouchEvent(final Bundle bundle) throws RemoteException;
    
    void setOverrideClickHandling(final Bundle bundle) throws RemoteException;
    
    qt getAttributionInfo() throws RemoteException;
}
