/*
 * What the different-one view model calls on its screen: hide progress, go back or home, and show
 * help.
 */
package unnamed

import callalor.englishforkids.model.FeatureModel

/** The different-one screen as its view model reaches it. */
interface DifferentOneView : BaseView {
    fun hideProgress()

    fun goBack()

    fun returnToHome()

    fun showHelpDialog(featureModel: FeatureModel)
}
