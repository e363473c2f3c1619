/*
 * The calls the view model makes to move this screen between loading, one card, help and leaving.
 */
package unnamed;

import callalor.englishforkids.model.FeatureModel;

/**
 * The match-word screen as MatchWordViewModel drives it.
 */
public interface MatchWordView extends BaseView {
    void hideLoading();

    void showCurrentItem(CardItem cardItem);

    void navigateToHome();

    void goBack();

    void showHelperDialog(FeatureModel featureModel);
}
