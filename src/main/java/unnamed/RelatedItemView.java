/*
 * Besides navigation and help, the view model can read a card by number, reset the cards and ask
 * for card animations and replay steps, each picked by an int.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * The related-items screen, as RelatedItemViewModel drives it: the header's actions, the round's
 * cards, and the cards it animates and plays while it replays the pairs.
 */
public interface RelatedItemView extends BaseView {
    void navigateHome();

    void goBack();

    void showHelperDialog(FeatureModel featureModel);

    void showContent();

    void resetCards();

    FlashCardModel getFlashCard(int which);

    void animateCard(int which, Integer expectedTag);

    void playReplayStep(int step);
}
