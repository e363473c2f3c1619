/*
 * Fixed key strings under which screens put and read their arguments, so both sides use the same
 * key.
 */
package unnamed

/** The keys of the screens' argument bundles. */
object Args {
    const val FEATURE_TYPE = "feature_type"
    const val FEATURE_MODEL = "feature_model"
    const val GAME_TYPE = "game_type"
    const val POSITION = "position"
}
