/*
 * Gives fragments Dagger injection and a typed binding, and lets them open other screens in the
 * host activity. Injection runs in the attach callback that fits the platform version, before the
 * superclass attach.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

abstract class BaseInjectFragment<T : BaseBinding> : BaseFragment(), HasSupportFragmentInjector {

    /**
     * Read by supportFragmentInjector, so it must be set before any child fragment asks for
     * injection, or the lateinit access throws.
     */
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onAttach(context: Context) {
        // AndroidX calls both onAttach overloads, and the opposite version checks keep injection
        // to one of them per attach.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(context)
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AndroidSupportInjection.inject(this)
        }
        super.onAttach(activity)
    }

    lateinit var binding: T

    /**
     * Does nothing unless the host is a BaseActivityWithFragment that is not finishing.
     */
    protected fun showFragment(fragment: BaseFragment) {
        val activity = hostActivity
        if (activity is BaseActivityWithFragment<*>) {
            if (activity.isFinishing.not()) {
                activity.show(fragment)
            }
        }
    }
}
