/*
 * Binding for the main layout: the constructor maps the root's views and keeps the main_contain
 * view as mainContain. The layout has no binding expressions, so executeBindings only clears the
 * dirty flags and field changes are never acted on.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callalor.englishforkids.R;
import callalor.englishforkids.view.main.MainActivity;

/**
 * Binding for activity_main: the container of the screens. The activity variable binds no view.
 */
public class ActivityMainBinding extends ViewDataBinding {
    /**
     * Maps main_contain to slot 1 of the bindings array; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_contain, 1);
    }

    public final FrameLayout mainContain;
    protected MainActivity mActivity;
    /**
     * -1 marks every flag dirty, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array from the root: the root in slot 0 and main_contain in
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.mainContain = (FrameLayout) bindings[1];
        setRootTag(root);
        requestRebind();
    }

    public MainActivity getActivity() {
        return mActivity;
    }

    public void setActivity(MainActivity activity) {
        // Stores the activity without marking anything dirty, since no view reads it.
        this.mActivity = activity;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
