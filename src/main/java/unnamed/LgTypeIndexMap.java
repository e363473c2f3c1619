/*
 * Lookup table mapping each lg2.e constant to a small case number, filled once in a static
 * initializer.
 */
package unnamed;

public final class LgTypeIndexMap {
    // Case number in a switch for each constant of lg2.e, indexed by constant - 1.
    public static final int[] indices = new int[lg2.e.a().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant leaves its slot
        // at 0 while the others are still set.
        try {
            indices[lg2.e.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[lg2.e.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[lg2.e.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[lg2.e.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[lg2.e.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[lg2.e.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            indices[lg2.e.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
