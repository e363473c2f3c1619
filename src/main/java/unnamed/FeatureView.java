/*
 * One callback, through which the view model delivers the whole list of FeatureModels at once.
 */
package unnamed;

import java.util.ArrayList;

import callalor.englishforkids.model.FeatureModel;

/**
 * The topic list screen, which FeatureViewModel hands the buttons it built.
 */
public interface FeatureView extends BaseView {
    void showFeatures(ArrayList<FeatureModel> data);
}
