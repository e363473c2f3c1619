/*
 * Writes debug and error lines under one tag.
 */
package unnamed

import android.util.Log

/**
 * The app's log: messages are joined by spaces; a throwable among them is logged with its stack.
 */
object DebugLog {
    private const val TAG = "EnglishForKids"

    @JvmStatic
    fun log(vararg parts: Any?) {
        // Only the last part is checked for a Throwable, and that part also appears in the message
        // through its toString.
        Log.d(TAG, parts.joinToString(" "), parts.lastOrNull() as? Throwable)
    }

    @JvmStatic
    fun logError(vararg parts: Any?) {
        Log.e(TAG, parts.joinToString(" "), parts.lastOrNull() as? Throwable)
    }

    @JvmStatic
    fun logException(e: Throwable?) {
        Log.e(TAG, e?.message, e)
    }
}

fun log(vararg parts: Any?) = DebugLog.log(*parts)
