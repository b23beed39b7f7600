/*
 * Calls fetchIssues and then waits 60 seconds, over and over, so each fetch starts a minute after
 * the previous one ends rather than on a fixed clock. Only cancelling its coroutine stops it.
 */
package issues

import com.zalbetec.fyiparentapp.presentation.screens.issues.IssuesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Launched from IssuesFragment.onStart: loads the issues now, then once a minute until cancelled. */
class LoadIssuesTask(
    private val viewModel: IssuesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            viewModel.fetchIssues()
            delay(60_000L)
        }
    }
}
