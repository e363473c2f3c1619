/*
 * A coroutine context element that answers lookup and removal only for its companion Key, so it
 * acts as a one-element context.
 */
package unnamed

public interface ContinuationInterceptor: CoroutineContext.Element{
    /**
     * get and minusKey match only the companion Key. Whatever the key property returns plays no
     * part here.
     */
    public override operator fun <E: CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return if (key == Key) this as E else null
    }

    public companion object Key : CoroutineContext.Key<ContinuationInterceptor>
    public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        /**
         * Removing its own key leaves EmptyCoroutineContext; any other key leaves it unchanged.
         */
        return if (key == Key) EmptyCoroutineContext else this
    }
    
}
