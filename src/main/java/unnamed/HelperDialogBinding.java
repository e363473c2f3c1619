/*
 * Binds a static dialog layout with no observables: the only binding work is attaching one click
 * listener, and that listener reads the fragment stored by setFragment at click time to dismiss
 * it. Dirty bits are set by invalidateAll and setFragment, then taken and cleared under the lock
 * in executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;

/**
 * Binding for helper_dialog: the help text, and the close button that dismisses the fragment.
 * Dirty bits: 1 means a new fragment, 2 a full rebind.
 */
public class HelperDialogBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    /**
     * Only helper_text is listed; the close button is read from slot 1 below with its tag cleared
     * like the root's, and with the root at slot 0 that makes the 3 slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.helper_text, 2);
    }

    public final AppCompatButton closeButton;
    public final AppCompatTextView helperText;
    public final View.OnClickListener mCallback1;
    protected HelperDialogFragment mFragment;
    /**
     * All bits set at first; the constructor's invalidateAll leaves only bit 2.
     */
    public long mDirtyFlags = -1L;

    public HelperDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public HelperDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.closeButton = (AppCompatButton) bindings[1];
        this.closeButton.setTag(null);
        this.helperText = (AppCompatTextView) bindings[2];
        setRootTag(root);
        mCallback1 = new OnClickListenerImpl(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setFragment(HelperDialogFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // executeBindings never tests bit 1; because the listener reads mFragment when
            // clicked, a new fragment takes effect without rebinding.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only a full rebind attaches the listener; a setFragment call alone leaves flags at 1 and
        // skips it.
        if ((dirtyFlags & 2L) != 0L) {
            closeButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        HelperDialogFragment fragment = this.mFragment;
        // A click before setFragment is ignored.
        if (fragment != null) {
            fragment.dismiss();
        }
    }
}
