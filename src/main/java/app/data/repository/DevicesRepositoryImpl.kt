/*
 * Builds the devices list. loadDevices refreshes, for each stored child of the current user, the
 * latest activity and messages in the database, and fetches the interval once. observeDevices
 * follows the first stored user and combines that user's child summaries with the interval state
 * flow. Apart from the interval, the database is the only path from loading to observing.
 */
package app.data.repository

import app.api.DevicesApi
import app.api.ReviewApi
import app.data.AppIdStore
import app.data.ChildDao
import app.data.ConfigurationApi
import app.data.StatisticsApi
import app.data.UserDao
import app.data.dto.GetLatestActivityInfoRequestDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The stored children of the signed-in user with the latest activity the backend reports for
 * each and their unseen messages, which [review] fetches (the rows' warnings). The capture
 * interval (seconds) comes from the configuration, fetched on the first load.
 */
class DevicesRepositoryImpl(
    private val statisticsApi: StatisticsApi,
    private val review: ReviewApi,
    private val configurationApi: ConfigurationApi,
    private val userDao: UserDao,
    private val childDao: ChildDao,
    private val appIdStore: AppIdStore,
) : DevicesApi {
    /**
     * null means the interval has not been fetched yet. observeDevices shows it as 0 until the
     * first successful load sets it.
     */
    private val interval = MutableStateFlow<Long?>(null)

    /**
     * Asks lastactivity for every child and stores its answer, epoch milliseconds as text, and
     * fetches the child's messages.
     */
    override suspend fun loadDevices() {
        val user = userDao.getCurrentUser()
        // Children are handled one at a time. A failing request stops the loop, leaving the later
        // children and the interval untouched.
        for (child in childDao.getChildrenByParent(user.userId)) {
            val answer = statisticsApi.postLastActivity(
                GetLatestActivityInfoRequestDto(child.childUuid, appIdStore.appId, appIdStore.shortAppId)
            )
            childDao.updateLatestActivity(child.childUuid, answer.timestamp.toLong())
            review.fetchReviewSummary(child.childUuid)
        }
        // The interval is fetched only while it is unset, so later loads reuse the first value.
        if (interval.value == null) interval.value = configurationApi.fetchConfiguration().captureIntervalInMillis
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun observeDevices(): Flow<DevicesApi.DevicesData> =
        userDao.observeFirstUser().filterNotNull().flatMapLatest { user ->
            combine(childDao.observeChildSummaries(user.userId), interval) { children, interval ->
                DevicesApi.DevicesData(children, user.familyFeatureAvailable, interval ?: 0L)
            }
        }
}
