// Stand-in for dagger.android.support.HasSupportFragmentInjector (dagger-android-support 2.23.2,
// served only for the old support Fragment): here for androidx.fragment's Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
