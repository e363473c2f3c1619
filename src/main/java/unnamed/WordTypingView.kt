/*
 * The view model calls these on the word-typing screen and reads its typing field through
 * getPinView.
 */
package unnamed

import android.widget.EditText
import callalor.englishforkids.model.FeatureModel

/** The word-typing screen as its view model reaches it. */
interface WordTypingView : BaseView {
    fun goBack()

    fun returnToMain()

    fun showHelpDialog(featureModel: FeatureModel)

    fun hideName()

    fun getPinView(): EditText
}
