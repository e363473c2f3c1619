package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceModelGuard {

    public PreferenceModelGuard(
            PreferenceModel preferenceModel) {
        super();
        // The argument goes to Intrinsics.checkNotNullParameter with its name; it is not stored.
        Intrinsics.checkNotNullParameter(preferenceModel, "preferenceModel");
    }
}
