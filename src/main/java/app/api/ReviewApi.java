/*
 * Declares the per-child message review contract and its request and result types. loadReviewData
 * and fetchReviewSummary are suspending calls that take a child id and complete with Unit.
 * observeReview exposes a Flow of ReviewData for that child. The three message operations (delete,
 * mark OK and mark not OK) each take a request naming the child and the message. ReviewData lists
 * MessageData entries, each with flags, verdicts and a timestamp.
 */
package app.api;

import java.util.ArrayList;
import java.util.List;

import app.model.Verdict;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public interface ReviewApi {

    /**
     * Suspending; the request constructor has already rejected a null child id or message id.
     */
    Object deleteMessage(ReviewApi.DeleteMessageRequest request, Continuation<? super Unit> continuation);

    Object markMessageOk(ReviewApi.MarkMessageOkRequest request, Continuation<? super Unit> continuation);

    Object markMessageNotOk(ReviewApi.MarkMessageNotOkRequest request, Continuation<? super Unit> continuation);

    Object loadReviewData(String childUuid, Continuation<? super Unit> continuation);

    Flow<ReviewData> observeReview(String childUuid);

    Object fetchReviewSummary(String childUuid, Continuation<? super Unit> continuation);

    public final class DeleteMessageRequest {

        public final String childUuid;
        public final String messageId;

        public DeleteMessageRequest(String childUuid, String messageId) {
            // Both identifiers are required; a null throws here rather than later in hashCode.
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DeleteMessageRequest)) {
                return false;
            } else {
                DeleteMessageRequest that = (DeleteMessageRequest)obj;
                // The child id is compared first and short-circuits; the message id is compared
                // only when the child ids match.
                return !Intrinsics.areEqual(this.childUuid, that.childUuid) ? false : Intrinsics.areEqual(this.messageId, that.messageId);
            }
        }

        @Override
        public int hashCode() {
            // Combines the two hashes with a multiplier of 31. For ids hashing to 2 and 5, the
            // result is 2 * 31 + 5 = 67.
            int result = this.childUuid.hashCode();
            result = result * 31 + this.messageId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DeleteMessageRequest(childUuid=").append(this.childUuid).append(", ");
            builder.append("messageId=").append(this.messageId).append(')');
            return builder.toString();
        }
    }


    /**
     * Has the same shape as DeleteMessageRequest, but the instanceof check in equals means the two
     * types never compare equal.
     */
    public final class MarkMessageNotOkRequest {

        public final String childUuid;
        public final String messageId;

        public MarkMessageNotOkRequest(String childUuid, String messageId) {
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MarkMessageNotOkRequest)) {
                return false;
            } else {
                // The cast is reached only after the instanceof test, so it cannot fail.
                MarkMessageNotOkRequest that = (MarkMessageNotOkRequest)obj;
                return !Intrinsics.areEqual(this.childUuid, that.childUuid) ? false : Intrinsics.areEqual(this.messageId, that.messageId);
            }
        }

        @Override
        public int hashCode() {
            int result = this.childUuid.hashCode();
            result = result * 31 + this.messageId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("MarkMessageNotOkRequest(childUuid=").append(this.childUuid) .append(", ");
            builder.append("messageId=").append(this.messageId). append(')');
            return builder.toString();
        }
    }


    /**
     * Counterpart of MarkMessageNotOkRequest. Identical field values in the two types still do not
     * make them equal, because each equals checks its own type.
     */
    public final class MarkMessageOkRequest {

        public final String childUuid;
        public final String messageId;

        public MarkMessageOkRequest(String childUuid, String messageId) {
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            Intrinsics.checkNotNullParameter(messageId, "messageId");
            this.childUuid = childUuid;
            this.messageId = messageId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof MarkMessageOkRequest)) {
                return false;
            } else {
                MarkMessageOkRequest that = (MarkMessageOkRequest)obj;
                // The same short-circuit order as the other requests: childUuid first, then
                // messageId.
                return !Intrinsics.areEqual(this.childUuid, that.childUuid) ? false : Intrinsics.areEqual(this.messageId, that.messageId);
            }
        }

        @Override
        public int hashCode() {
            int result = this.childUuid.hashCode();
            result = result * 31 + this.messageId.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("MarkMessageOkRequest(childUuid=").append(this.childUuid) .append(", ");
            builder.append("messageId=").append(this.messageId). append(')');
            return builder.toString();
        }
    }


    public final class ReviewData {

        public final String childName;
        public final List<MessageData> data;

        /**
         * The constructor takes an ArrayList, though the field is typed List. Neither argument is
         * checked, but data must be non-null for hashCode, which calls data.hashCode() with no
         * guard.
         */
        public ReviewData(String childName, ArrayList<MessageData> data) {
            this.childName = childName;
            this.data = data;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof ReviewData)) {
                return false;
            } else {
                ReviewData that = (ReviewData)obj;
                // List comparison is ordered and element by element, so the same messages in a
                // different order make two ReviewData unequal.
                return !Intrinsics.areEqual(this.childName, that.childName) ? false : Intrinsics.areEqual(this.data, that.data);
            }
        }

        @Override
        public int hashCode() {
            // A null childName counts as 0, while data is hashed with no guard.
            int result = this.childName == null ? 0 : this.childName.hashCode();
            result = result * 31 + this.data.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("ReviewData(childName=").append(this.childName). append(", ");
            builder.append("data=").append(this.data) .  append(')');
            return builder.toString();
        }

        /**
         * equals and hashCode cover all seven fields, so two entries that differ only in the shown
         * or reviewed flag are distinct.
         */
        public static final class MessageData {
            public final String messageId;
            public final String url;
            public final boolean shown;
            public final boolean reviewed;
            public final String appPackage;
            public final List<Verdict> verdicts;
            public final long timestamp;

            public MessageData(
                String messageId,
                String url,
                boolean shown,
                boolean reviewed,
                String appPackage,
                List<? extends Verdict> verdicts,
                long timestamp
            ) {
                // Only messageId and verdicts are null-checked. url and appPackage may be null,
                // and equals and hashCode allow for that.
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                Intrinsics.checkNotNullParameter(verdicts, "verdicts");
                this.messageId = messageId;
                this.url = url;
                this.shown = shown;
                this.reviewed = reviewed;
                this.appPackage = appPackage;
                // The cast only changes the static type from List<? extends Verdict> to
                // List<Verdict>. No copy is made, so the field refers to the caller's list.
                this.verdicts = (List<Verdict>)verdicts;
                this.timestamp = timestamp;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof MessageData)) {
                    return false;
                } else {
                    MessageData that = (MessageData)obj;
                    // Fields are checked in declaration order, and the first mismatch returns
                    // false.
                    if (!Intrinsics.areEqual(this.messageId, that.messageId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.url, that.url)) {
                        return false;
                    } else if (this.shown != that.shown) {
                        return false;
                    } else if (this.reviewed != that.reviewed) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.appPackage, that.appPackage)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.verdicts, that.verdicts)) {
                        return false;
                    } else {
                        return this.timestamp == that.timestamp;
                    }
                }
            }

            @Override
            public int hashCode() {
                int result = this.messageId.hashCode();
                result = result * 31 + (this.url == null ? 0 : this.url.hashCode());
                result = result * 31 + (this.shown ? 1 : 0);
                result = result * 31 + (this.reviewed ? 1 : 0);
                result = result * 31 + (this.appPackage == null ? 0 : this.appPackage.hashCode());
                // verdicts is hashed with no null guard, which relies on the constructor check.
                result = result * 31 + this.verdicts.hashCode();
                result = result * 31;
                long value = this.timestamp;
                // Timestamp fold: a value of 1 contributes 1, while 2^32 + 1 gives (2^32 + 1) ^ 1
                // = 2^32, which casts to an int of 0.
                result += (int)(value ^ value >>> 32);
                return result;
            }

            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("MessageData(messageId=").append(this.messageId).append(", ");
                builder.append("url=").append(this.url). append(", ");
                builder.append("shown=").append(this.shown) .append(", ");
                builder.append("reviewed=").append(this.reviewed). append(", ");
                builder.append("appPackage=").append(this.appPackage).  append(", ");
                builder.append("verdicts=").append(this.verdicts). append(", ");
                builder.append("timestamp=").append(this.timestamp).  append(')');
                return builder.toString();
            }
        }
    }
}
