/*
 * After a card's return animation ends, its final position is copied into its FrameLayout margins
 * so later layout passes keep it there.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

class ReturnAnimationListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator?) {}

        /**
         * The view must be an AppCompatTextView, or the cast throws. Reassigning its own text just
         * re-sets the same value.
         */
        override fun onAnimationEnd(animator: Animator?) {
            (view as AppCompatTextView).text = view.text
           (view.layoutParams as FrameLayout.LayoutParams).also {
                it.leftMargin = view.left
                it.topMargin = view.top
                view.layoutParams = it
            }
        }

        override fun onAnimationCancel(animator: Animator?) {
        }

        override fun onAnimationStart(animator: Animator?) {}

    }
