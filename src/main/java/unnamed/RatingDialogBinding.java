/*
 * The constructor maps the dialog's three views, makes one listener per button with source ids 1
 * and 2, and calls invalidateAll so the first pass attaches them. setDialog only records the
 * dialog and sets bit 1, because the listeners read mDialog at the moment of the click, not when
 * bindings run.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for rating_dialog: the rate button rates through the dialog, the later button dismisses
 * it. Dirty bits: 1 means a new dialog, 2 a full rebind.
 */
public class RatingDialogBinding extends ViewDataBinding implements OnClickListenerImpl.OnClickCallback {
    public final AppCompatButton rateButton;
    public final AppCompatButton laterButton;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    protected DialogManager mDialog;
    public long mDirtyFlags = -1L;

    public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    public RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.rateButton = (AppCompatButton) bindings[1];
        this.rateButton.setTag(null);
        this.laterButton = (AppCompatButton) bindings[2];
        this.laterButton.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListenerImpl(this, 1);
        mCallback2 = new OnClickListenerImpl(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops any bit 1 left by an earlier setDialog; executeBindings ignores that
            // bit anyway.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setDialog(DialogManager dialog) {
        this.mDialog = dialog;
        synchronized (this) {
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
        // Only a full rebind attaches the listeners; a new dialog alone leaves the views
        // untouched.
        if ((dirtyFlags & 2L) != 0L) {
            rateButton.setOnClickListener(mCallback1);
            laterButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        DialogManager dialog = this.mDialog;
        // A click before setDialog, or after the dialog was set to null, does nothing.
        if (dialog == null) {
            return;
        }
        if (sourceId == 1) {
            dialog.rate();
        } else {
            dialog.dismiss();
        }
    }
}
