/*
 * Maps the backend's flagged messages into MessageEntity rows, and those rows back out as review
 * data. loadReviewData syncs the stored set with what the backend answers. observeReview combines
 * the child's row with its stored messages. Marking and deleting post to the backend first and
 * change the local row only after that call returns, so a failed call leaves the database as it
 * was.
 */
package app.data.repository

import app.api.ReviewApi
import app.data.AppIdStore
import app.data.ChildDao
import app.data.MessageDao
import app.data.StatisticsApi
import app.data.dto.DeleteMessageRequestDto
import app.data.dto.GetMessagesRequestDto
import app.data.dto.MessageEntity
import app.data.dto.RetrainMessageRequestDto
import app.model.Verdict
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * The review's data: the child's flagged messages from the backend ("available"), kept in the
 * database with the flags the parent sets, and the parent's verdicts ("retrain") and deletions.
 */
class ReviewRepositoryImpl(
    private val statisticsApi: StatisticsApi,
    private val childDao: ChildDao,
    private val messageDao: MessageDao,
    private val appIdStore: AppIdStore,
) : ReviewApi {

    override suspend fun loadReviewData(childUuid: String) {
        val response = statisticsApi.postAvailable(
            GetMessagesRequestDto(childUuid, appIdStore.appId, appIdStore.shortAppId)
        )
        // Each backend item becomes a row for childUuid, with shown and reviewed both false.
        val messages = response.data.map {
            MessageEntity(
                it.messageId, childUuid, it.stats.timestamp, Verdict.fromType(it.stats.verdicts),
                it.stats.appPackage, it.stats.conversation, false, false,
            )
        }
        // The sync goes by the children its messages name: a child with none left is cleared here.
        if (messages.isEmpty()) messageDao.getMessages(childUuid).forEach { messageDao.deleteMessage(it.messageId) }
        messageDao.syncMessages(messages)
    }

    /**
     * The summary used by devices and dashboard is the same full reload.
     */
    override suspend fun fetchReviewSummary(childUuid: String) = loadReviewData(childUuid)

    override fun observeReview(childUuid: String): Flow<ReviewApi.ReviewData> =
        combine(childDao.observeChild(childUuid), messageDao.observeMessages(childUuid)) { child, messages ->
            ReviewApi.ReviewData(child?.name, messages.mapTo(ArrayList()) {
                ReviewApi.ReviewData.MessageData(
                    it.messageId, screenshotUrl(childUuid, it.messageId), it.shown, it.reviewed,
                    it.appPackage, it.verdicts, it.timestamp,
                )
            })
        }

    override suspend fun markMessageOk(request: ReviewApi.MarkMessageOkRequest) {
        retrain(request.childUuid, request.messageId, RetrainMessageRequestDto.Polarity.OK)
    }

    override suspend fun markMessageNotOk(request: ReviewApi.MarkMessageNotOkRequest) {
        retrain(request.childUuid, request.messageId, RetrainMessageRequestDto.Polarity.NOT_OK)
    }

    override suspend fun deleteMessage(request: ReviewApi.DeleteMessageRequest) {
        statisticsApi.postDelete(DeleteMessageRequestDto(request.childUuid, request.messageId))
        messageDao.deleteMessage(request.messageId)
    }

    /**
     * OK and NOT_OK share this path, with only the polarity differing. The message is marked
     * reviewed only after the backend call returns.
     */
    private suspend fun retrain(childUuid: String, messageId: String, polarity: RetrainMessageRequestDto.Polarity) {
        statisticsApi.postRetrain(RetrainMessageRequestDto(childUuid, messageId, polarity))
        messageDao.setReviewed(messageId)
    }

    /**
     * The address a screenshot is loaded from: ApiCallScreenshotsInterceptor reads the child's id
     * as the user name and the message's id as the host, and posts both to the screenshots address.
     */
    private fun screenshotUrl(childUuid: String, messageId: String) = "https://$childUuid@$messageId/"
}
