/*
 * Navigation and help calls from the view model, plus updateFlashCard, which passes whether the
 * current card is a body card.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * The flash-card screen as FlashCardViewModel drives it.
 */
public interface FlashCardView extends BaseView {
    void goBack();

    void navigateToHome();

    void showHelperDialog(FeatureModel featureModel);

    void updateFlashCard(boolean isBodyFlashCard);
}
