/*
 * Loads dashboard data for one child uuid on the io dispatcher and reports the outcome as
 * Result<Unit>; whatever loadDashboard returns is discarded.
 */
package app.domain.usecases

import app.api.DashboardApi
import app.di.AppDispatchers
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class LoadDashboardDataUseCase(
    private val dashboardRepository: DashboardApi,
    private val dispatchers: AppDispatchers
) {

    suspend fun use(childUuid: String): Result<Unit> {
        return withContext(dispatchers.io) {
            try {
                dashboardRepository.loadDashboard(childUuid)
                Result.success(Unit)
            } catch (ce: CancellationException) {
                throw ce
            } catch (error: Throwable) {
                Result.failure(error)
            }
        }
    }

}
