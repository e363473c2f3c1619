/*
 * The calls the view model makes to show the content, leave the screen, or open help for a
 * feature.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * What SequenceGameViewModel asks of the sequence game screen (SequenceGameFragment).
 */
public interface SequenceGameView extends BaseView {
    void showContent();

    void goBack();

    void openHome();

    void showHelperDialog(FeatureModel featureModel);
}
