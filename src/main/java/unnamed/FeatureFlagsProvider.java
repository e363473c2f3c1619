/*
 * Holds FeatureFlags in a shared static instance, wrapped from a supplier and defaulting to
 * DefaultFeatureFlags; the two static helpers read flags A and B through that instance.
 */
package unnamed;

public final class FeatureFlagsProvider implements ic3 {

    /**
     * Static and not final, so it can be replaced by an instance built from another supplier; both
     * helpers read whichever instance is current.
     */
    public static FeatureFlagsProvider instance = new FeatureFlagsProvider();

    public final ic3<FeatureFlags> provider;

    public FeatureFlagsProvider() {
        this(mc3.a(new DefaultFeatureFlags()));
    }

    public FeatureFlagsProvider(ic3<FeatureFlags> featureFlagsSupplier) {
        this.provider = mc3.a(featureFlagsSupplier);
    }

    /**
     * Helper method for returning a feature flag value.
     */
    public static boolean isFeatureAEnabled() {
        return ((FeatureFlags) instance.a()).isFeatureAEnabled();
    }

    /**
     * Helper method for returning a feature flag value.
     */
    public static boolean isFeatureBEnabled() {
        return ((FeatureFlags) instance.a()).isFeatureBEnabled();
    }

    @Override
    public final Object a() {
        return this.provider.a();
    }
}
