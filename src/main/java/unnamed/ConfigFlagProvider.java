/*
 * Gives static access to a RemoteFlags value: isFlagEnabled asks the shared instance, which by
 * default wraps a new RemoteFlagsImpl through SupplierFactory.of.
 */
package unnamed;

import java.util.function.Supplier;

public final class ConfigFlagProvider implements Supplier {
    /**
     * Public and non-final, so assigning another instance changes what isFlagEnabled reads.
     */
    public static ConfigFlagProvider instance = new ConfigFlagProvider();

    public final Supplier<RemoteFlags> provider;

    public ConfigFlagProvider(Supplier<RemoteFlags> provider) {
        this.provider = SupplierFactory.of(provider);
    }

    public static boolean isFlagEnabled() {
        return ((RemoteFlags) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public ConfigFlagProvider() {
        this(SupplierFactory.of(new RemoteFlagsImpl()));
    }
}
