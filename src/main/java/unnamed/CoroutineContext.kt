/*
 * Defines a keyed set of elements in which each element is itself a one-element context. plus
 * merges two contexts by folding the right one's elements into the left, so an element with the
 * same key is replaced.
 */
package unnamed

public interface CoroutineContext{


    public interface Element : CoroutineContext{

        public val key: Key<*>
        public override operator fun <E: Element> get(key:Key<E>):E?{
            // The cast trusts that a matching key belongs to an element of type E.
            return if(this.key == key) this as E else null  
        }

        public override fun <R>fold(initial:R, operation: (R, Element) -> R):R{
            return operation(initial, this)
        }
        public override fun minusKey(key:Key<*>):CoroutineContext{
            return if(this.key == key) EmptyCoroutineContext else this  
        }

    }

    public fun <R> fold(initial:R, operation: (R, Element) -> R):R
    public operator fun <E: Element> get(key:Key<E>):E?
    public fun minusKey(key:Key<*>):CoroutineContext
    public interface Key<E:Element>
    public operator fun plus(context:CoroutineContext):CoroutineContext {
        return if(context === EmptyCoroutineContext)this else
            context.fold(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext){
                    element
                }else{
                    // Keep the interceptor element last so it is found quickly
                    val interceptor = removed[ContinuationInterceptor.Key]
                    if(interceptor == null)
                        CombinedContext(removed, element)
                    else{
                        val left = removed.minusKey(ContinuationInterceptor.Key)
                        if(left === EmptyCoroutineContext)CombinedContext(element, interceptor)else
                            CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
    }
}
