package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.model.FeatureModel;

public abstract class ItemFeatureBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public FeatureModel feature;

    public abstract void setFeature(FeatureModel featureModel);

    public ItemFeatureBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
    }

    /**
     * Returns the feature that setFeature stored, null until then. FeatureAdapter's click handler reads
     * it at click time.
     */
    public FeatureModel getFeature() {
        return this.feature;
    }
}
