/*
 * Stores a context as a chain of nodes that leans left. Each node holds one element and a left
 * part, which is either another node or a lone element. Lookups walk from the newest element
 * leftward, fold visits the oldest element first, and minusKey rebuilds only the nodes above the
 * one removed.
 */
package unnamed

import java.io.Serializable
import unnamed.CoroutineContext.Element
import unnamed.CoroutineContext.Key

internal class CombinedContext(private val left:CoroutineContext,private val element:Element):CoroutineContext, Serializable{
    /**
     * Counts elements by walking left through the nodes. It starts at 2 because the last node
     * holds its own element plus a lone element, so ((A, B), C) gives 3.
     */
    private val size: Int
        get(){
            var cur = this
            var size = 2
            while(true){
                cur = cur.left as? CombinedContext ?: return size
                size++
            }
        }

    private fun containsAll(context:CombinedContext):Boolean{
        var cur = context
        while(true){
            if(!containsElement(cur.element))return false
            val next = cur.left
            if(next is CombinedContext)cur = next else return containsElement(next as Element)
        }
    }

    private fun containsElement(element:Element):Boolean = get(element.key) == element

    override fun <R>fold(initial:R, operation: (R, Element) -> R):R = operation(left.fold(initial, operation), element)
    override fun <E: Element>get(key:Key<E>):E?{
        var cur = this
        while(true){
            cur.element[key]?.let{ return it}
            val next=cur.left
            if(next is CombinedContext)cur = next else return next[key]
        }
    }

    override fun minusKey(key:Key<*>):CoroutineContext{
        element[key]?.let{ return left}
        val newLeft = left.minusKey(key)
        return when{
            newLeft === left-> this
            newLeft === EmptyCoroutineContext-> element
            else-> CombinedContext(newLeft, element)
        }
    }

    override fun equals(other:Any?):Boolean = this === other || other is CombinedContext && other.size == size && other.containsAll(this)
    /**
     * Adds up every element's hash, so the result does not depend on order, which matches equals.
     */
    override fun hashCode():Int = left.hashCode()+ element.hashCode()
    override fun toString():String = "[" + fold("") { acc, element ->
    	            if(acc.isEmpty())element.toString() else "$acc, $element"
    	        } + "]"
}
