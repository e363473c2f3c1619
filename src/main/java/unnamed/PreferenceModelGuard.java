package unnamed;

public final class PreferenceModelGuard {

    public PreferenceModelGuard(
            PreferenceModel preferenceModel) {
        super();
        // The argument goes to se4.b with its name; it is not stored.
        se4.b(preferenceModel, "preferenceModel");
    }
}
