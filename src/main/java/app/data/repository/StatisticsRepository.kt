/*
 * Serves gaps and issues, and the dashboard's loads, from one stored statistics payload. A load
 * stores the backend's data as text in the child's row, and each observer reads its own view of
 * that row.
 */
package app.data.repository

import app.api.GapsApi
import app.api.IssuesApi
import app.data.AppIdStore
import app.data.ChildDao
import app.data.StatisticsApi
import app.data.dto.GetStatsRequestDto
import kotlinx.coroutines.flow.filterNotNull

/**
 * Gaps, issues and the dashboard all read the child's statistics: a load posts "userstatistics" and
 * stores the answer's data in the child's row; the screens observe that row.
 */
class StatisticsRepository(
    private val statisticsApi: StatisticsApi,
    private val childDao: ChildDao,
    private val appIdStore: AppIdStore,
) : GapsApi, IssuesApi {

    suspend fun loadStats(childUuid: String) {
        val response = statisticsApi.postUserStatistics(GetStatsRequestDto(childUuid, appIdStore.appId))
        // The payload is stored as its toString text and replaces the previous one.
        childDao.updateStats(childUuid, response.data.toString())
    }

    override suspend fun loadGaps(childUuid: String) = loadStats(childUuid)

    override suspend fun loadIssues(childUuid: String) = loadStats(childUuid)

    /**
     * filterNotNull skips emissions while no statistics are stored, so a child that has never been
     * loaded emits nothing here.
     */
    override fun observeGaps(childUuid: String) = childDao.observeGapsStats(childUuid).filterNotNull()

    override fun observeIssues(childUuid: String) = childDao.observeIssuesStats(childUuid).filterNotNull()
}
