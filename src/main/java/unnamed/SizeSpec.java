/*
 * Value type holding a mode from 0 to 5 plus a width and height, which among the factories only
 * ofSize fills in. Static factories create each mode, fromFlags picks one from three flags of a
 * zzuj, and the isModeN methods test the mode.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzuj;

public final class SizeSpec {

    /**
     * Flag g is checked first and gives mode 3; otherwise l gives mode 2; otherwise k gives mode
     * 0. With all three false the result is mode 1, sized i by f; for example, i 320 and f 50 give
     * ofSize(320, 50).
     */
    public static SizeSpec fromFlags(zzuj adSize) {
        return (!adSize.g) ?
                (!adSize.l) ? (!adSize.k) ? ofSize(adSize.i, adSize.f) : createDefault() :
                        new SizeSpec(2, 0, 0) : new SizeSpec(3, 0, 0);
    }

    public static SizeSpec ofSize(int width, int height) {
        return new SizeSpec(1, width, height);
    }

    public static SizeSpec createDefault() {
        return new SizeSpec(0, 0, 0);
    }

    public static SizeSpec createMode4() {
        return new SizeSpec(4, 0, 0);
    }

    public static SizeSpec createMode5() {
        return new SizeSpec(5, 0, 0);
    }

    /**
     * The constructor does not check mode, so values outside 0 to 5 are kept as given.
     */
    public SizeSpec(int mode, int width, int height) {

        this.mode = mode;
        this.width = width;
        this.height = height;
    }

    public final boolean isMode0() {
        return this.mode == 0;
    }

    public final boolean isMode2() {
        return this.mode == 2;
    }

    public final boolean isMode3() {
        return this.mode == 3;
    }

    public final boolean isMode4() {
        return this.mode == 4;
    }

    public final boolean isMode5() {
        return this.mode == 5;
    }

    public final int mode;
    public final int width;
    public final int height;
}
