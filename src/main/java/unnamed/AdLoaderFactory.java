/*
 * Static factory that builds a new AdLoaderImpl, passing its request context, settings,
 * dispatcher, timeout, adapter and both executors straight to the constructor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AdLoaderFactory<AdT> implements TypedProvider<AdLoaderImpl<AdT>> {
    public static <AdT> AdLoaderImpl<AdT> create(RequestContext context, AdSettings params, EventDispatcher dispatcher, AdTimeout timeouter, AdAdapter<AdT> adapter, Executor executor, ScheduledExecutorService eventExecutor) {
        return new AdLoaderImpl<>(context, params, dispatcher, timeouter, adapter, executor, eventExecutor);
    }
}
