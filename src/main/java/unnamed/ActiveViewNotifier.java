/*
 * Runnable that, when run, sends its fixed JSON payload to its fixed bridge under the message name
 * "AFMA_updateActiveView", so the send can be posted to another thread.
 */
package unnamed;

import org.json.JSONObject;

// Referenced classes of package unnamed:
//            JsBridge

public final class ActiveViewNotifier
    implements Runnable
{

    @Override
    public final void run()
    {
        bridge.sendMessage("AFMA_updateActiveView", payload);
    }

    public final JsBridge bridge;
    public final JSONObject payload;

    public ActiveViewNotifier(JsBridge jsbridge, JSONObject jsonobject)
    {
        bridge = jsbridge;
        payload = jsonobject;
    }
}
