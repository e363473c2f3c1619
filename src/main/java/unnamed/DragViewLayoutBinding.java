/*
 * A data binding for the drag layout with no variables. It maps the layout's views into a slot
 * array, hands them to the base class and tracks only whether a rebind is pending. executeBindings
 * has nothing to bind, so it just clears the dirty flags. The two-argument constructor builds the
 * array and delegates, and the slot numbers in sViewsWithIds and the casts in the other
 * constructor must agree.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callalor.englishforkids.R;

/**
 * Generated-style binding for drag_view_layout; view indices come from sViewsWithIds below.
 */
public class DragViewLayoutBinding extends DragViewLayoutBindingBase {

    /**
     * Null because the layout has no included layouts to map.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids, values are slots in the bindings array; slot 0 is the root layout, so
        // slots run 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_text, 1);
        sViewsWithIds.put(R.id.rv_word, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.contain_text, 4);
        sViewsWithIds.put(R.id.layout_image, 5);
        sViewsWithIds.put(R.id.rv_image, 6);
        sViewsWithIds.put(R.id.tv_success, 7);
        sViewsWithIds.put(R.id.contain_image, 8);
    }

    public final ConstraintLayout rootLayout;
    /**
     * All bits set, so hasPendingBindings() reports pending changes until executeBindings() clears them.
     */
    public long dirtyFlags = -1L;

    /**
     * Builds the slot array from the root's views, then passes it to the three-argument
     * constructor.
     */
    public DragViewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 must cover the highest slot in sViewsWithIds plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing under the lock matches markDirty and hasPendingBindings, which also touch
            // dirtyFlags only while holding this binding's monitor.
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
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which then clears the flag.
        requestRebind();
    }

    /**
     * Example: rv_word is registered at slot 2, so bindings[2] becomes rvWord; localFieldCount is
     * 0 because no observable fields are watched.
     */
    public DragViewLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot registered for that view id, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[4],
                (ConstraintLayout) bindings[5],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[6],
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7]);
        rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view, where
        // it can be looked up later.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the views are assigned, so the binding starts out dirty.
        markDirty();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes never mark this binding dirty.
        return false;
    }
}
