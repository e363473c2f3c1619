/*
 * Besides navigation and help, the view model can turn dragging on and off and reveal the content
 * once it is ready.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * What FillItViewModel asks of the fill-it screen (FillItFragment).
 */
public interface FillItView extends BaseView {
    void showContent();

    void setDragEnabled(boolean enabled);

    void goBack();

    void navigateToHome();

    void showHelperDialog(FeatureModel featureModel);
}
