/*
 * Keeps the rated flag in the private app_preference SharedPreferences file. isRated defaults to
 * false, and nothing here clears the flag once set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's stored settings: whether the user has rated the app.
 */
@Singleton
public class AppPreference implements PreferenceStore {
    private static final String RATED = "rated";
    private final SharedPreferences preferences;

    @Inject
    public AppPreference(Application application) {
        preferences = application.getSharedPreferences("app_preference", Context.MODE_PRIVATE);
    }

    public boolean isRated() {
        return preferences.getBoolean(RATED, false);
    }

    public void setRated() {
        // apply saves in the background, while isRated sees the new value at once from memory.
        preferences.edit().putBoolean(RATED, true).apply();
    }
}
