/*
 * Base for fragment view models: onCreated stores the view in a weak reference that subclasses
 * read through getViewReference. onPause and onStop are empty hooks to override.
 */
package tran.nam.core.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import java.lang.ref.WeakReference;

import unnamed.BaseView;

/**
 * The view model of a BaseViewModelFragment: it reaches its screen through a weak reference to the
 * fragment, which BaseViewModelFragment attaches, and hears the fragment's pause and stop.
 */
public abstract class BaseFragmentViewModel extends AndroidViewModel {
    /**
     * Null until onCreated, and a later onCreated replaces it. get() turns null once the view is
     * collected, so callers check both.
     */
    private WeakReference<BaseView> viewReference;

    public BaseFragmentViewModel(Application application) {
        super(application);
    }

    public Context getContext() {
        return getApplication();
    }

    public WeakReference<BaseView> getViewReference() {
        return viewReference;
    }

    public void onCreated(BaseView view) {
        viewReference = new WeakReference<>(view);
    }

    public void onPause() {
    }

    public void onStop() {
    }
}
