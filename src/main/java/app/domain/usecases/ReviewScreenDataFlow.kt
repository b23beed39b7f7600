/*
 * Adapts a flow of ReviewApi.ReviewData into ReviewMessagesUseCase.Data for the review screen.
 * collect wraps each downstream collector in ReviewScreenDataCollector, so every upstream emission
 * is mapped and re-emitted one for one in the collector's coroutine. No state is kept between
 * emissions.
 */
package app.domain.usecases

import app.api.ReviewApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReviewScreenDataFlow(
    private val upstream: Flow<ReviewApi.ReviewData>,
) : Flow<ReviewMessagesUseCase.Data> {
    class ReviewScreenDataCollector(
        private val downstream: FlowCollector<ReviewMessagesUseCase.Data>,
    ) : FlowCollector<ReviewApi.ReviewData> {
        override suspend fun emit(value: ReviewApi.ReviewData) {
            // The initialPosition example: shown flags [true, false, false] give 1. If every message
            // was shown, it is null rather than -1.
            downstream.emit(
                ReviewMessagesUseCase.Data(
                    value.childName,
                    value.data
                        .mapTo(ArrayList()) {
                            // The third field is the negation of shown, so a message not yet shown
                            // is flagged true. The timestamp is read as epoch milliseconds and
                            // formatted as month/day/year with 24-hour time, using a new formatter
                            // for each message with the device's default locale and time zone.
                            ReviewMessagesUseCase.Data.MessageItem(
                                it.messageId,
                                it.url,
                                !it.shown,
                                it.reviewed,
                                it.appPackage,
                                it.verdicts,
                                SimpleDateFormat(
                                    "MM/dd/yyyy HH:mm:ss",
                                    Locale.getDefault()
                                )
                                    .format(Date(it.timestamp))
                            )
                        },
                    // Open on the first message not yet shown, if any
                    value.data.indexOfFirst { it.shown == false }
                        .takeIf { it != -1 },
                ),
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<ReviewMessagesUseCase.Data>) {
        upstream.collect(ReviewScreenDataCollector(downstream = collector))
    }
}
