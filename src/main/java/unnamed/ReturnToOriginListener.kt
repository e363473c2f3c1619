/*
 * Only onAnimationEnd does work. The cast needs the card's parent to be a FrameLayout, and any
 * other parent's params throw ClassCastException. Writing the params back asks for a new layout
 * that uses the new margins.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

/**
 * ReturnAnimationListener's work for an image card: once the card has flown home, its current
 * left/top become its margins, so a later layout keeps it where the animation left it.
 */
class ReturnToOriginListener(private val view: View) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator?) {}

    override fun onAnimationEnd(animator: Animator?) {
        (view.layoutParams as FrameLayout.LayoutParams).also {
            it.leftMargin = view.left
            it.topMargin = view.top
            view.layoutParams = it
        }
    }

    override fun onAnimationCancel(animator: Animator?) {}

    override fun onAnimationStart(animator: Animator?) {}
}
