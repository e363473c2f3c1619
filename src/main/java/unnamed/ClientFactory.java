/*
 * Provider that builds a new AdLoader on each get call from the Context, Executor and Preferences
 * currently supplied by its three providers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientFactory implements TypedProvider {
    public final Provider2<Context> contextProvider;
    public final Provider2<Executor> executorProvider;
    public final Provider2<Preferences> notifierProvider;

    public ClientFactory(Provider2<Context> contextProvider2, Provider2<Executor> executorProvider2, Provider2<Preferences> notifierProvider2) {
        this.contextProvider = contextProvider2;
        this.executorProvider = executorProvider2;
        this.notifierProvider = notifierProvider2;
    }

    @Override
    public final Object get() {
        // Each call reads all three providers again and creates a separate loader, so callers that
        // need one shared loader must cache it.
        return new AdLoader(this.contextProvider.get(), this.executorProvider.get(), this.notifierProvider.get());
    }
}
