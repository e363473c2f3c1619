/*
 * Abstract BaseFeatureHandler whose subclasses report, for each ApiKey, whether it is supported
 * and which Features it requires.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureHandler extends BaseFeatureHandler {
    public FeatureHandler(int holder) {
        super(holder);
    }

    public abstract boolean isSupported(ApiManager.ApiKey<?> apiKey);

    public abstract Feature[] getRequiredFeatures(ApiManager.ApiKey<?> apiKey);
}
