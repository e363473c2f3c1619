/*
 * Template activity: subclasses fill in the steps, and onCreate calls them in a fixed order after
 * injection.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * Injects the activity, then runs its steps in order: configureWindow, setupBinding (which sets
 * the content view from layoutId), initViewModel and setupServices.
 */
public abstract class BaseActivity<T extends BaseBinding> extends AppCompatActivity {
    @Inject
    public T baseBinding;

    public T getBinding() {
        return baseBinding;
    }

    public abstract int layoutId();

    public void configureWindow() {
    }

    public abstract void setupBinding(Bundle savedInstanceState);

    public void initViewModel() {
    }

    public abstract void setupServices(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and the steps, so baseBinding and any other
        // injected field is set before they run.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        configureWindow();
        // setupBinding runs before initViewModel and setupServices, so both may use the content
        // view it sets.
        setupBinding(savedInstanceState);
        initViewModel();
        setupServices(savedInstanceState);
    }
}
