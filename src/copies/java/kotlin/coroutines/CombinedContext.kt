/*
 * Context made of a linked chain. Each node holds one element plus, on its left, the context that
 * existed before it. get and contains walk the chain newest first, while fold visits it oldest
 * first. minusKey rebuilds only the nodes in front of the removed element. equals and hashCode do
 * not depend on the order of elements.
 */
package kotlin.coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public class CombinedContext(
    @JvmField val element: CoroutineContext.Element,
    @JvmField val left: CoroutineContext
) : CoroutineContext, Serializable {

    /**
     * Walks the chain iteratively from the newest element, so when keys repeat the element added
     * last is found first. Once left is not a CombinedContext, it is asked directly.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun plus(context: CoroutineContext): CoroutineContext = CoroutineContext.Plus.plus(this, context)

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folds left first, so operation receives elements oldest first and this element last.
        return operation(this.left.fold(initial, operation), this.element)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When the newest element matches the key, left is returned whole and nothing older is
        // searched.
        if (this.element[key] != null) {
            return this.left
        }
        // Otherwise the removal recurses into left first.
        val newLeft: CoroutineContext = this.left.minusKey(key)
        return when {
            // Returns the same instance when nothing was removed, so callers can detect "no
            // change" by reference.
            newLeft === this.left -> this
            // A single remaining element is returned on its own instead of being wrapped in a new
            // CombinedContext.
            newLeft === EmptyCoroutineContext.EMPTY -> this.element
            else -> CombinedContext(this.element, newLeft)
        }
    }

    override fun hashCode(): Int {
        // The sum does not depend on order, which matches equals: the same elements in another
        // order give the same hash.
        return this.left.hashCode() + this.element.hashCode()
    }

    // Equal when both chains have the same length and every element of this one is found in the other
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CombinedContext && other.size() == this.size() &&
            other.containsAll(this))
    }

    override fun toString(): String {
        // Example: a chain with A added before B prints "[A, B]", because fold visits the oldest
        // element first.
        return "[" + fold("") { acc, element ->
            if (acc.isEmpty()) element.toString() else acc + ", " + element
        } + "]"
    }

    private fun containsAll(context: CombinedContext): Boolean {
        // Walks the other chain and checks each of its elements against this chain by key.
        var cur: CombinedContext = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of the chain is checked as an element as well.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    // Counts the last element and every element held by the chain
    private fun size(): Int {
        var cur: CombinedContext = this
        // Starts at two because this element and a final non-CombinedContext left each count as one.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    /**
     * True only when the element found under its key equals it, so an element with the same key
     * but a different value does not count.
     */
    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element
}
