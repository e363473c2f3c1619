/*
 * Groups stateless helpers for the screen, the keyboard and view geometry.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ViewUtils {

    /**
     * Reads the system display metrics, so no context is needed.
     */
    fun getScreenWidth(): Int {
        return Resources.getSystem().displayMetrics.widthPixels
    }

    fun showKeyboard(context: Context, editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                editText,
                InputMethodManager.SHOW_IMPLICIT)
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
        // 0.5 = 5px.
        return (dp * density + 0.5f).toInt()
    }

    fun hideKeyboard(context: Context, editText: EditText) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(editText.windowToken, 0)
    }

    fun isOverlapping(firstView: View, secondView: View): Boolean {
        val firstRect = Rect()
        firstView.getGlobalVisibleRect(firstRect)
        val secondRect = Rect()
        secondView.getGlobalVisibleRect(secondRect)
        // Compares the visible rectangles on screen. Rect.intersects needs a positive overlap, so
        // views that only share an edge do not count.
        return Rect.intersects(firstRect, secondRect)
    }
}
