package unnamed

/**
 * The keys of the screens' argument bundles. Each screen writes and reads its arguments under one
 * key; the names differ between screens but the feature model's key is one.
 */
object Args {
    const val FEATURE_TYPE = "feature_type"
    const val FEATURE_MODEL = "feature_model"

    object BundleKey {
        const val KEY = FEATURE_MODEL
        val key = FEATURE_MODEL

        fun key() = FEATURE_MODEL

        fun getFeatureModel() = FEATURE_MODEL

        fun getGameType() = "game_type"

        fun getPosition() = "position"
    }
}

/** The feature model's key, as FlashCardFragment and FillItFragment name it. */
enum class BundleKey {
    FEATURE_MODEL;

    fun key() = Args.FEATURE_MODEL
}
