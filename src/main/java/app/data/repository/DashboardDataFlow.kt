package app.data.repository

import app.api.DashboardApi.DashboardData
import app.api.DashboardApi.DashboardData.ChildData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DashboardDataFlow(
    @JvmField val upstream: Flow<ChildData?>,
    @JvmField val captureIntervalInSecs: Long
) : Flow<DashboardData?> {

    override suspend fun collect(
        collector: FlowCollector<DashboardData?>
    ) {
        // Each upstream value gives exactly one emission. Null child data is emitted as null
        // rather than skipped, and every item carries the same captureIntervalInSecs.
        upstream.collect { childData ->
            collector.emit(childData?.let {
                DashboardData(
                    it,
                    captureIntervalInSecs
                )
            })
        }
    }
}
