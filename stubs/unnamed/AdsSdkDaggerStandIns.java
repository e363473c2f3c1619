// Stand-ins for the Mobile Ads SDK's private, renamed copy of Dagger (play-services-ads, not
// served): km2 provider, cm2 factory, zl2 double check, gm2/im2 set factory and builder, hm2 null
// check; only what the SDK pieces in src/main/java/unnamed/ call.
package unnamed;

interface km2<T> {
    default T get() {
        return null;
    }
}

interface cm2<T> extends km2<T> {
}

final class zl2 {
    static km2 a(km2 provider) {
        // This returns the provider unwrapped; Dagger's DoubleCheck.provider wraps it so the value
        // is made once.
        return provider;
    }
}

final class hm2 {
    static void a(Object value, String message) {
    }
}

final class gm2 {
    static im2 a(int individual, int collections) {
        return new im2();
    }
}

final class im2 {
    im2 a(km2 individual) {
        return this;
    }

    im2 b(km2 collection) {
        return this;
    }

    km2 a() {
        return null;
    }
}
