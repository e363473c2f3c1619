/*
 * Gives static access to a FeatureFlags2 value: isFlagEnabled reads it from the shared instance,
 * which by default wraps a new FeatureFlags2Impl through SupplierFactory.of.
 */
package unnamed;

import java.util.function.Supplier;

public final class BooleanFlagProvider2 implements Supplier {
    public static BooleanFlagProvider2 instance = new BooleanFlagProvider2();

    public final Supplier<FeatureFlags2> provider;

    public BooleanFlagProvider2(Supplier<FeatureFlags2> provider) {
        this.provider = SupplierFactory.of(provider);
    }

    public static boolean isFlagEnabled() {
        // The cast matches the Supplier<FeatureFlags2> that get reads from.
        return ((FeatureFlags2) instance.get()).isEnabled();
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }

    public BooleanFlagProvider2() {
        this(SupplierFactory.of(new FeatureFlags2Impl()));
    }
}
