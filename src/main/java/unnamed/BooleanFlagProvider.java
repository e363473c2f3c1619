/*
 * Supplies BooleanFlags through a wrapped ic3 held in a static shared instance, which defaults to
 * DefaultBooleanFlags.
 */
package unnamed;

public final class BooleanFlagProvider implements ic3 {

    public static BooleanFlagProvider instance = new BooleanFlagProvider();

    public final ic3<BooleanFlags> provider;

    public BooleanFlagProvider(ic3<BooleanFlags> booleanFlagsSupplier) {
        this.provider = mc3.a(booleanFlagsSupplier);
    }

    public BooleanFlagProvider() {
        this(mc3.a(new DefaultBooleanFlags()));
    }

    /**
     * Helper method for returning a boolean feature flag value.
     */
    public static boolean isFeatureEnabled() {
        // The cast requires the shared instance's provider to yield BooleanFlags. Replacing
        // instance changes the result for every caller.
        return ((BooleanFlags) BooleanFlagProvider.instance.a()).isFeatureEnabled();
    }

    @Override
    public final Object a() {
        return this.provider.a();
    }
}
