/*
 * Shows one feature in a list item. setFeature stores the model, sets dirty bit 1 and asks for a
 * rebind; executeBindings then snapshots and clears the flags under the lock, and copies the
 * feature's background onto the icon and its name onto the title. The constructor maps the three
 * views and calls markDirty, so the first pass always runs. hasPendingBindings reports whether any
 * bit still waits for a pass.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import callalor.englishforkids.model.FeatureModel;

/**
 * Binds a FeatureModel's background and name to one item view. Dirty bits: 1 means a new feature,
 * 2 a full rebind.
 */
public class ItemFeatureBindingImpl extends ItemFeatureBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root layout is 0, the icon 1 and the title 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setFeature(FeatureModel feature) {
        this.feature = feature;
        // Or-ing the bit under the lock keeps it from being lost while executeBindings is
        // snapshotting and clearing the flags: a pass either sees it or leaves it for the next
        // one.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set after this point starts a
            // later pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FeatureModel feature = this.feature;
        // 3 = 1 | 2, so either a new feature or a full rebind refreshes the views.
        long featureFlags = dirtyFlags & 3L;
        Drawable background = null;
        String name;
        // A null feature clears both the background and the text.
        if (featureFlags != 0L && feature != null) {
            background = feature.getBackground();
            name = feature.getName();
        } else {
            name = null;
        }

        // Example: after construction the flags are 2, and calling setFeature before the first
        // pass makes them 3, so one pass binds the feature; the next pass sees 0 and leaves both
        // views as they are.
        if (featureFlags != 0L) {
            ViewBindingAdapter.setBackground(this.iconView, background);
            TextViewBindingAdapter.setText(this.titleView, name);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // Replaces the initial -1 with only the full-rebind bit.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observed local fields, changes inside a feature never trigger a rebind; only
        // setFeature does.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[2];
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.markDirty();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
