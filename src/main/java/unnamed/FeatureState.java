/*
 * Extends Settings with boolean state checks, a Config, and named boolean flags.
 */
package unnamed;

import java.util.Map;

public interface FeatureState extends Settings {
    boolean isReady();

    boolean isAvailable();

    Config getConfig();

    Map<String, Boolean> getFlags();

    boolean isEnabled();

    boolean isVisible();
}
