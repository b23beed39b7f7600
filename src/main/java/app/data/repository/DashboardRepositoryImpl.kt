/*
 * Implements the dashboard API by delegation. Loading refreshes the stored statistics and
 * messages, and observing wraps the child's summary flow together with the current capture
 * interval.
 */
package app.data.repository

import app.api.DashboardApi
import app.api.ReviewApi
import app.data.ChildDao

/**
 * The dashboard's data: the child's statistics as the backend computes them, loaded by
 * [StatisticsRepository] and kept as JSON in the child's row, the unseen messages that [review]
 * fetches for the Quick review card, and the capture interval of the configuration
 * ([captureIntervalInSecs], read when a screen starts observing).
 */
class DashboardRepositoryImpl(
    private val statistics: StatisticsRepository,
    private val review: ReviewApi,
    private val childDao: ChildDao,
    private val captureIntervalInSecs: () -> Long,
) : DashboardApi {

    /**
     * The two steps run in sequence: if the statistics load throws, the review fetch does not run.
     */
    override suspend fun loadDashboard(childUuid: String) {
        statistics.loadStats(childUuid)
        review.fetchReviewSummary(childUuid)
    }

    /**
     * captureIntervalInSecs is called once per observeDashboard call. A later change of the
     * interval therefore reaches only flows created afterwards.
     */
    override fun observeDashboard(childUuid: String): DashboardDataFlow =
        DashboardDataFlow(childDao.observeChildSummary(childUuid), captureIntervalInSecs())
}
