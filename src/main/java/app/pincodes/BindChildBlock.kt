/*
 * Adapts QrPinCodesViewModel.bind to the suspend-lambda shape that a launch takes.
 */
package app.pincodes

import com.zalbetec.fyiparentapp.presentation.screens.qrpincodes.QrPinCodesViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The bind job that the bind button launches in the view model's scope. The second argument is
 * the completion a suspend lambda takes; it is unused.
 */
class BindChildBlock(
    private val viewModel: QrPinCodesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored. Nothing is caught here, so an exception from bind reaches the
     * launching scope.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.bind()
}
