/*
 * Delegates a fragment property through autoCleared(), which must be called inside the fragment so
 * the delegate can observe its lifecycle.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment's property that lets go of its value when the fragment is destroyed; reading it
 * before it is set or after that throws.
 */
class AutoClearedValue<T : Any>(fragment: Fragment) : ReadWriteProperty<Fragment, T> {
    private var value: T? = null

    init {
        // It watches the fragment's own lifecycle, not its view's, so a value outlives the view
        // and is dropped only on the fragment's ON_DESTROY.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) value = null
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        value ?: throw IllegalStateException("${property.name} is not available")

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        this.value = value
    }
}

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
