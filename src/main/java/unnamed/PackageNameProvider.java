/*
 * Provider that returns AppInfo's package name after passing it through hm2.a with a message for
 * the null case.
 */
package unnamed;

public final class PackageNameProvider implements TypedProvider {
    public PackageNameProvider(AppModule module) {

    }

    @Override
    public final Object get() {
        String packageName = AppInfo.getPackageName();
        hm2.a(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }
}
