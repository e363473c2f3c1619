/*
 * Returns a new array holding one new ls2 on every call to a.
 */
package unnamed;

public final class ModuleArrayProvider implements as2
{
    @Override
    public final vr2[] a() {
        return new vr2[] { new ls2() };
    }
}
