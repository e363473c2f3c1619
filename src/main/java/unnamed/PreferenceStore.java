package unnamed;

/**
 * The app's stored settings as CardRepository takes them (AppPreference keeps them).
 */
public interface PreferenceStore {
}
