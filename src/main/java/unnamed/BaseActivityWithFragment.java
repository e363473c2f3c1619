/*
 * Adds fragment injection and a Navigator, made on first use from the support fragment manager and
 * the container id. onCreate shows the initial fragments only on a fresh start; after a restore,
 * the fragment manager brings back the fragments itself.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * An activity whose screens are fragments in getFragmentContainerId(), moved between by its
 * Navigator; it starts with getInitialFragments() and injects its fragments.
 */
public abstract class BaseActivityWithFragment<T extends BaseBinding> extends BaseActivity<T>
        implements HasSupportFragmentInjector {
    /**
     * Returned from supportFragmentInjector, which is where dagger-android looks for the
     * fragments' injectors.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    private Navigator navigator;

    public abstract int getFragmentContainerId();

    public abstract BaseFragment[] getInitialFragments();

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    public Navigator getNavigator() {
        // Made once, so getFragmentContainerId is read on first use and must be valid by then.
        if (navigator == null) {
            navigator = new Navigator(getSupportFragmentManager(), getFragmentContainerId());
        }
        return navigator;
    }

    public void show(BaseFragment fragment) {
        getNavigator().show(fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs all of BaseActivity's steps first, so the initial fragments are
        // shown after setupBinding.
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getNavigator().showInitial(getInitialFragments());
        }
    }
}
