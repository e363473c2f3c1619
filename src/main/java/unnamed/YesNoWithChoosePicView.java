/*
 * The view model uses these to stop the progress display, leave the screen, or open help.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * The Yes/No and choose-picture screen as YesNoWithChoosePicViewModel drives it.
 */
public interface YesNoWithChoosePicView extends BaseView {
    void hideProgress();

    void goBack();

    void returnToHome();

    void showHelpDialog(FeatureModel featureModel);
}
