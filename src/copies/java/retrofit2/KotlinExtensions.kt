/*
 * Raises an exception in a suspending caller only after suspending, with the resume dispatched on
 * Dispatchers.Default.
 */
package retrofit2

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

internal suspend fun suspendAndThrow(ex: Exception) {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        // The exception is delivered from a dispatched task after suspending
        Dispatchers.Default.dispatch(continuation.context) {
            continuation.intercepted().resumeWithException(ex)
        }
        // Returning this marker makes the caller suspend until the dispatched task resumes it with
        // the exception.
        COROUTINE_SUSPENDED
    }
}
