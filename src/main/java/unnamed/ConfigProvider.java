/*
 * Holds a process-wide FeatureFlags provider, created once in a static initializer, and exposes
 * its flag state through isEnabled.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigProvider implements Provider {
    public static ConfigProvider INSTANCE;
    public final Provider<FeatureFlags> provider;

    public ConfigProvider() {
        this(DoubleCheck.memoize(new DefaultFeatureFlags()));
    }

    public ConfigProvider(Provider<FeatureFlags> config) {
        // DoubleCheck.memoize caches the first object the given provider returns, so later get
        // calls return that same instance.
        this.provider = DoubleCheck.memoize(config);
    }

    static {
        INSTANCE = new ConfigProvider();
    }

    public static boolean isEnabled() {
        // Any provided object that is not a FeatureFlags makes this cast throw ClassCastException.
        return ((FeatureFlags) INSTANCE.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
