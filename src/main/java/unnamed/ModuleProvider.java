/*
 * Returns the stored Module on each get and fails if it is null.
 */
package unnamed;

/**
 * Provides the injected module.
 */
public final class ModuleProvider implements TypedProvider {
    public final Module module;

    public ModuleProvider(Module module) {
        this.module = module;
    }


    public static ModuleProvider create(Module module) {
        return new ModuleProvider(module);
    }

    @Override
    public final Object get() {
        Module module = this.module;
        if (module == null) {
            // throw null raises NullPointerException, so a null module fails here before hm2.a is
            // reached.
            throw null;
        }
        hm2.a(module, "Cannot return null from a non-@Nullable @Provides method");
        return module;
    }
}
