// Stand-ins for internals of Play services measurement (play-services-measurement, not served)
// under the renamed and obfuscated names that its pieces in src/main/java/unnamed/ use: the flag
// suppliers (ic3 and mc3, SupplierFactory and DoubleCheck, which memoize a supplier or wrap an
// instance), the flag sets with their defaults (every flag off), and ht3, the measurement
// service. Only the members those files call.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.inject.Provider;

interface ic3<T> {
    T a();
}

final class mc3 {
    static <T> ic3<T> a(ic3<T> supplier) {
        Supplier<T> memoized = SupplierFactory.of(supplier::a);
        return memoized::get;
    }

    static <T> ic3<T> a(T instance) {
        return () -> instance;
    }
}

final class SupplierFactory {
    /** Asks the supplier once, on the first get, and keeps its answer. */
    static <T> Supplier<T> of(Supplier<T> supplier) {
        return new Supplier<T>() {
            private boolean done;
            private T value;

            @Override
            public synchronized T get() {
                if (!done) {
                    value = supplier.get();
                    done = true;
                }
                return value;
            }
        };
    }

    static <T> Supplier<T> of(T instance) {
        return () -> instance;
    }
}

final class DoubleCheck {
    /**
     * Dagger's DoubleCheck hands back a provider that is already a DoubleCheck unchanged, and
     * throws IllegalStateException when a recursive call returns a different instance. This wraps
     * every provider and makes no such check.
     */
    static <T> Provider<T> memoize(Provider<T> provider) {
        Supplier<T> memoized = SupplierFactory.of(provider::get);
        return memoized::get;
    }

    static <T> Provider<T> memoize(T instance) {
        return () -> instance;
    }
}

interface BooleanFlags {
    boolean isFeatureEnabled();
}

final class DefaultBooleanFlags implements BooleanFlags {
    @Override
    public boolean isFeatureEnabled() {
        return false;
    }
}

interface FeatureFlags {
    boolean isEnabled();

    boolean isFeatureAEnabled();

    boolean isFeatureBEnabled();
}

final class DefaultFeatureFlags implements FeatureFlags {
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isFeatureAEnabled() {
        return false;
    }

    @Override
    public boolean isFeatureBEnabled() {
        return false;
    }
}

interface FeatureFlags2 {
    boolean isEnabled();
}

final class FeatureFlags2Impl implements FeatureFlags2 {
    @Override
    public boolean isEnabled() {
        return false;
    }
}

interface RemoteFlags {
    boolean isEnabled();
}

final class RemoteFlagsImpl implements RemoteFlags {
    @Override
    public boolean isEnabled() {
        return false;
    }
}

/** The measurement service: its worker and the worker's store of records. */
final class ht3 {
    private final Worker worker = new Worker();

    static Worker a(ht3 service) {
        return service.worker;
    }

    static final class Worker {
        private final Store store = new Store();

        /** Checks that the worker may run; this one always may. */
        void u() {
        }

        Store m() {
            return store;
        }
    }

    /** Records kept by app id, package name and origin. */
    static final class Store {
        final Map<String, List<Object>> records = new HashMap<>();

        List<Object> b(String appId, String packageName, String origin) {
            List<Object> found = records.get(appId + "/" + packageName + "/" + origin);
            return found == null ? Collections.emptyList() : new ArrayList<>(found);
        }
    }
}
