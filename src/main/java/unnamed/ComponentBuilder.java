/*
 * Fluent builder for a pr0: each setter returns the builder so calls chain, and build yields the
 * pr0.
 */
package unnamed;

public interface ComponentBuilder extends su0<pr0> {
    ComponentBuilder setBackendOptions(i21 backendOptions);

    ComponentBuilder setConfig(ks0 config);

    ComponentBuilder setListener(ru0 listener);

    ComponentBuilder setSource(nq0 source);

    ComponentBuilder setTarget(ll1 target);

    pr0 build();

    ComponentBuilder setCallback(dy0 callback);
}
