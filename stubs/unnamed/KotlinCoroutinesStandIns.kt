// Stands in for Kotlin's kotlin.coroutines.EmptyCoroutineContext, for the copy of
// CoroutineContext in unnamed/ (CoroutineContext.kt, CombinedContext.kt, ContinuationInterceptor.kt).
package unnamed

/** The context with no elements. */
public object EmptyCoroutineContext : CoroutineContext {
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = initial
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = null
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = this
    override fun plus(context: CoroutineContext): CoroutineContext = context
    /**
     * Kotlin's EmptyCoroutineContext also returns 0 from hashCode; this object keeps identity
     * hashing.
     */
    override fun toString(): String = "EmptyCoroutineContext"
}
