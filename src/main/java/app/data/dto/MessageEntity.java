/*
 * Holds one message record tied to a child id in memory: its id, time, list of Verdict values,
 * optional app and conversation strings, and two flags, shown and reviewed. The constructor
 * rejects a null id, child id or verdict list, but accepts null for the app and conversation
 * strings. No serialization is defined here. Equality and hashing cover all eight fields.
 */
package app.data.dto;

import java.util.List;

import app.model.Verdict;
import kotlin.jvm.internal.Intrinsics;

public final class MessageEntity {
    public final boolean reviewed;
    public final boolean shown;
    public final String appPackage;
    public final String conversation;
    public final String childUuid;
    public final String messageId;
    public final long timestamp;
    public final List<Verdict> verdicts;

    /**
     * messageId, childUuid and verdicts must be non-null, or checkNotNullParameter throws.
     * appPackage and conversation may be null.
     */
    public MessageEntity(String messageId, String childUuid, long timestamp, List<? extends Verdict> verdicts, String appPackage, String conversation, boolean shown, boolean reviewed) {
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        Intrinsics.checkNotNullParameter(childUuid, "childUuid");
        Intrinsics.checkNotNullParameter(verdicts, "verdicts");
        this.messageId = messageId;
        this.childUuid = childUuid;
        this.timestamp = timestamp;
        // The cast only narrows the static type, so the field refers to the same list object the
        // caller passed.
        this.verdicts = (List<Verdict>) verdicts;
        this.appPackage = appPackage;
        this.conversation = conversation;
        this.shown = shown;
        this.reviewed = reviewed;
    }

    public final int hashCode() {
        // The chain multiplies by 31 after each field in the order messageId, childUuid, timestamp
        // (its 64 bits folded by XOR), verdicts, appPackage, conversation, shown and reviewed. A
        // null string adds 0 and a true flag adds 1.
        int idsHash = (this.messageId.hashCode() * 31 + this.childUuid.hashCode()) * 31;
        long timestamp = this.timestamp;
        int hashCode = (this.verdicts.hashCode() + ((idsHash + ((int) (timestamp ^ (timestamp >>> 32)))) * 31)) * 31;
        String appPackage = this.appPackage;
        int hashCode2 = (hashCode + (appPackage == null ? 0 : appPackage.hashCode())) * 31;
        String conversation = this.conversation;
        int hashCode3 = (hashCode2 + (conversation == null ? 0 : conversation.hashCode())) * 31;
        int shownHash = (hashCode3 + (this.shown ? 1 : 0)) * 31;
        return shownHash + (this.reviewed ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("MessageEntity(messageId=");
        builder.append(this.messageId);
        builder.append(", childUuid=");
        builder.append(this.childUuid);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", verdicts=");
        builder.append(this.verdicts);
        builder.append(", appPackage=");
        builder.append(this.appPackage);
        builder.append(", conversation=");
        builder.append(this.conversation);
        builder.append(", shown=");
        builder.append(this.shown);
        builder.append(", reviewed=");
        builder.append(this.reviewed);
        builder.append(')');
        return builder.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageEntity)) {
            return false;
        }
        MessageEntity messageEntity = (MessageEntity) obj;
        // Fields are compared in the same order that hashCode mixes them. The verdict lists are
        // compared by their own equals, so element order matters.
        if (!Intrinsics.areEqual(this.messageId, messageEntity.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.childUuid, messageEntity.childUuid)) {
            return false;
        }
        if (this.timestamp != messageEntity.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.verdicts, messageEntity.verdicts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appPackage, messageEntity.appPackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversation, messageEntity.conversation)) {
            return false;
        }
        // Flags compare by plain value, so the same message marked shown and not shown counts as
        // two distinct records.
        if (this.shown != messageEntity.shown) {
            return false;
        }
        return this.reviewed == messageEntity.reviewed;
    }
}
