/*
 * Wraps a suspend block and its receiver as a resumable step object: the first resume calls the
 * block with itself as continuation, and the next resume returns whatever result arrives.
 */
package v7

import kotlin.coroutines.Continuation
import w7.g_2

public class b_2(
    @JvmField val receiver: Any?,
    completion: Continuation<*>?,
    @JvmField val block: suspend Any?.() -> Any?
) : g_2(completion as Continuation<Any?>) {

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                this.label = 1
                // A failed first resume throws here, before the block starts.
                result.getOrThrow()
                return (this.block as Function2<Any?, Continuation<Any?>, Any?>).invoke(this.receiver, this)
            }

            1 -> {
                this.label = 2
                return result.getOrThrow()
            }

            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
