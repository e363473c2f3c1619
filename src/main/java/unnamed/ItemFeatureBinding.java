package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.model.FeatureModel;

public abstract class ItemFeatureBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    public FeatureModel item;

    public abstract void setFeature(FeatureModel featureModel);

    public ItemFeatureBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        this.iconView = appCompatImageView;
    }

    /**
     * Returns the item field, which is null until assigned. FeatureAdapter's click handler reads
     * it at click time.
     */
    public FeatureModel getFeature() {
        return this.item;
    }
}
