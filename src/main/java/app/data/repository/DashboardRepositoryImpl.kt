package app.data.repository

import app.api.DashboardApi
import app.data.AppIdStore
import app.data.ChildDao
import app.data.StatisticsApi
import app.data.dto.GetStatsRequestDto

/**
 * The dashboard's data: the child's statistics as the backend computes them, kept as JSON in the
 * child's row, and the capture interval of the configuration ([captureIntervalInSecs], read when
 * a screen starts observing).
 */
class DashboardRepositoryImpl(
    private val statisticsApi: StatisticsApi,
    private val childDao: ChildDao,
    private val appIdStore: AppIdStore,
    private val captureIntervalInSecs: () -> Long,
) : DashboardApi {

    override suspend fun loadDashboard(childUuid: String) {
        val response = statisticsApi.postUserStatistics(GetStatsRequestDto(childUuid, appIdStore.getAppId()))
        childDao.updateStats(childUuid, response.data.toString())
    }

    override fun observeDashboard(childUuid: String): DashboardDataFlow =
        DashboardDataFlow(childDao.observeChildSummary(childUuid), captureIntervalInSecs())
}
