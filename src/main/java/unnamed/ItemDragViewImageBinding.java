/*
 * Wraps a layout made of a single AppCompatImageView and binds nothing into it: no observables are
 * registered and executeBindings only clears the pending flag. The two-argument constructor maps
 * the root into a one-slot array and hands it to the array constructor, which passes slot 0 to the
 * base class as imageView, tags the root and marks the binding dirty so one rebind pass is
 * requested.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding whose root view is the image view itself.
 */
public class ItemDragViewImageBinding extends ItemDragViewImageBindingBase {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child views have ids; only the root is bound.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set; the constructor's markDirty replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public ItemDragViewImageBinding(DataBindingComponent bindingComponent, View root) {
        // A count of 1 holds just the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setText(String text) {
        // Stores the value only; dirtyFlags is left unchanged.
        this.text = text;
    }

    /**
     * Only resets the flag; the text stored by setText is not applied to any view here.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public void markDirty() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() return true.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public ItemDragViewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[0]);
        // The root's tag is cleared once the views are mapped.
        imageView.setTag(null);
        setRootTag(root);
        // Requests the first binding pass, which only resets dirtyFlags to 0.
        markDirty();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }
}
