/*
 * Passes a request envelope and spec to an ad adapter held in the load context. sendRequest calls
 * the adapter directly, choosing the initialize call by a config value. loadResponse builds a
 * response future through the RequestBuilder, hooks the adapter to its events and reroutes the
 * context's listener, then returns the result.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazb;

import java.util.concurrent.Executor;

public final class AdRequestHandler implements RequestHandler {

    private final Context context;
    private final RequestBuilder requestBuilder;
    private final Executor executor;
    private final zzazb config;

    public AdRequestHandler(Context context, zzazb config, RequestBuilder requestBuilder,
                             Executor executor) {
        this.context = context;
        this.config = config;
        this.requestBuilder = requestBuilder;
        this.executor = executor;
    }

    /**
     * The branch turns on config.f: 4099999 takes the plain initialize call, while 4100000 or
     * higher converts spec.sizeInfo with AdRequestUtils.convertSize and passes it along. Both
     * branches cast the context's adapter and listener, so other types fail with
     * ClassCastException.
     */
    @Override
    public void sendRequest(AdRequestEnvelope envelope,
                            AdRequestSpec spec, AdLoadContext loadContext)
            throws AdLoadException {
        // Older service versions take no size argument
        if (this.config.f < 4100000) {
            ((AdLoaderDelegate) loadContext.adapter).initialize(this.context, envelope.payload.request.params,
                    spec.serverConfig.toString(), (AdapterListener) loadContext.listener);
            return;
        }
        ((AdLoaderDelegate) loadContext.adapter).initializeWithSize(this.context, envelope.payload.request.params,
                spec.serverConfig.toString(), AdRequestUtils.convertSize(spec.sizeInfo),
                (AdapterListener) loadContext.listener);
    }

    /**
     * The event listener and the listener swap are set up before getResult is called, and the
     * future is built from the envelope, spec and adapterKey.
     */
    @Override
    public Object loadResponse(AdRequestEnvelope envelope,
                               AdRequestSpec spec, AdLoadContext loadContext)
            throws AdLoadException, AdExecutionException {
        AdResponseFuture workflow = this.requestBuilder.build(
                new AdRequestArgs(envelope, spec, loadContext.adapterKey),
                new ResponseTransformer(new LoadContextWrapper(loadContext)));
        workflow.getEventSource().addListener(new AdEventAdapter((AdLoaderDelegate) loadContext.adapter), this.executor);
        ((ListenerForwarder) loadContext.listener).setListener((AdListener) workflow.getAdapterListener());
        return workflow.getResult();
    }
}
