/*
 * Provides the review screen's data as a flow: invoke hands the child's review flow from ReviewApi
 * to ReviewScreenDataFlow and runs that work on the io dispatcher. Data holds an optional child
 * name, the message list and an optional initial position, and MessageItem describes one message.
 * Both are value types whose equals and hashCode cover every field.
 */
package app.domain.usecases;

import app.api.ReviewApi;
import app.di.AppDispatchers;
import java.util.ArrayList;
import java.util.List;

import app.model.Verdict;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ReviewMessagesUseCase {

    public final ReviewApi reviewRepository;
    public final AppDispatchers dispatchers;

    public ReviewMessagesUseCase(ReviewApi reviewRepository, AppDispatchers dispatchers) {
        Intrinsics.checkNotNullParameter(reviewRepository, "reviewRepository");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.reviewRepository = reviewRepository;
        this.dispatchers = dispatchers;
    }

    /** The child's name and messages for the review screen, mapped off the main thread. */
    public final Flow<Data> invoke(String childUuid) {
        // flowOn affects only the upstream, so observeReview's flow and ReviewScreenDataFlow run
        // on dispatchers.io while the collector keeps its own context.
        return FlowKt.flowOn(new ReviewScreenDataFlow(reviewRepository.observeReview(childUuid)), dispatchers.io);
    }

    public static final class Data {
        public final String childName;
        public final List<MessageItem> messages;
        /**
         * May be null; equals and hashCode treat a null position as a value of its own that hashes
         * to 0.
         */
        public final Integer initialPosition;

        /**
         * Two items are equal only when all seven fields match, with verdicts compared as lists,
         * so their order counts.
         */
        public static final class MessageItem {
            public final String messageId;
            public final String url;
            public final boolean isNew;
            public final boolean reviewed;
            public final String appPackage;
            public final List<Verdict> verdicts;
            /**
             * Kept as text rather than parsed, and it may be null.
             */
            public final String timestamp;

            @Override
            public final int hashCode() {
                // Combines the fields in equals order with multiplier 31.
                int h0 = messageId.hashCode() * 31;
                int h1 = (url.hashCode() + h0) * 31;
                int isNewFlag = isNew ? 1 : 0;
                // A true flag adds 1 and a false one adds 0 before the next multiply, so isNew
                // true and reviewed false give h2 = (h1 + 1) * 31 and h3 = h2 * 31.
                int h2 = (h1 + (isNewFlag != 0 ? 1 : isNewFlag)) * 31;
                int reviewedFlag = reviewed ? 1 : 0;
                int h3 = (h2 + (reviewedFlag == 0 ? reviewedFlag : 1)) * 31;
                String pkg = appPackage;
                // A null appPackage or timestamp adds 0 instead of throwing.
                int h4 = (h3 + (pkg == null ? 0 : pkg.hashCode())) * 31;
                int h5 = (verdicts.hashCode() + h4) * 31;
                return (timestamp == null ? 0 : timestamp.hashCode()) + h5;
            }

            @Override
            public final String toString() {
                return "MessageItem(messageId=" + messageId + ", url=" + url + ", new=" + isNew + ", reviewed=" + reviewed + ", appPackage=" + appPackage + ", verdicts=" + verdicts + ", timestamp=" + timestamp + ')';
            }

            /**
             * messageId, url and verdicts must not be null, while appPackage and timestamp may be.
             * The verdicts list is stored as given, not copied, so later changes to it show in
             * this item.
             */
            public MessageItem(String messageId, String url, boolean isNew, boolean reviewed, String appPackage, List<? extends Verdict> verdicts, String timestamp) {
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                Intrinsics.checkNotNullParameter(url, "url");
                Intrinsics.checkNotNullParameter(verdicts, "verdicts");
                this.messageId = messageId;
                this.url = url;
                this.isNew = isNew;
                this.reviewed = reviewed;
                this.appPackage = appPackage;
                this.verdicts = (List<Verdict>) verdicts;
                this.timestamp = timestamp;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof MessageItem)) return false;
                MessageItem other = (MessageItem) o;
                if (!Intrinsics.areEqual(messageId, other.messageId)) return false;
                if (!Intrinsics.areEqual(url, other.url)) return false;
                if (isNew != other.isNew) return false;
                if (reviewed != other.reviewed) return false;
                if (!Intrinsics.areEqual(appPackage, other.appPackage)) return false;
                if (!Intrinsics.areEqual(verdicts, other.verdicts)) return false;
                if (!Intrinsics.areEqual(timestamp, other.timestamp)) return false;
                return true;
            }
        }

        @Override
        public final int hashCode() {
            String name = childName;
            // A null childName or initialPosition adds 0, so a Data without them still hashes.
            int hash = (name == null ? 0 : name.hashCode()) * 31;
            int hash1 = (messages.hashCode() + hash) * 31;
            Integer position = this.initialPosition;
            return hash1 + (position != null ? position.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Data(childName=" + childName + ", messages=" + messages + ", initialPosition=" + initialPosition + ')';
        }

        /**
         * There are no null checks here, and messages is stored as given, not copied.
         */
        public Data(String childName, ArrayList messages, Integer initialPosition) {
            this.childName = childName;
            this.messages = messages;
            this.initialPosition = initialPosition;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Data)) return false;
            Data other = (Data) o;
            if (!Intrinsics.areEqual(childName, other.childName)) return false;
            if (!Intrinsics.areEqual(messages, other.messages)) return false;
            if (!Intrinsics.areEqual(initialPosition, other.initialPosition)) return false;
            return true;
        }
    }
}
