/*
 * Navigation and dialog calls that the choose-word view model makes on its screen; showHelpDialog
 * receives the feature whose help to show.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * The choose-word screen as ChooseWordViewModel drives it.
 */
public interface ChooseWordView extends BaseView {
    void showContent();

    void goBack();

    void returnToMain();

    void showHelpDialog(FeatureModel featureModel);
}
