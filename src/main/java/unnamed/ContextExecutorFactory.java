/*
 * Builds a new AsyncTaskRunner on each get call from a Context, an Executor and a Preferences,
 * each read at that moment from its injected provider.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements TypedProvider {

    public final Provider2<Context> contextProvider;

    public final Provider2<Executor> executorProvider;

    public final Provider2<Preferences> settingsProvider;

    public ContextExecutorFactory(Provider2<Context> contextProvider, Provider2<Executor> executorProvider, Provider2<Preferences> settingsProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in argument order: context, executor, then settings.
        return new AsyncTaskRunner(this.contextProvider.get(), this.executorProvider.get(), this.settingsProvider.get());
    }
}
