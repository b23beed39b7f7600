/*
 * Declares the QR binding steps. decodeQrValue turns a QR value string into a child id and bind
 * PIN synchronously. getParentPin returns a PIN string, and confirmChildBinding is a suspending
 * call that takes a child id and completes with Unit. The shown code fixes no order between these
 * calls. DecodeQrValueResponse requires both fields to be non-null and compares and hashes them by
 * value.
 */
package app.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public interface QrDecodeApi {

    Object confirmChildBinding(String childUuid, Continuation<? super Unit> continuation);

    String getParentPin();

    /**
     * Not suspending, so the caller gets the result directly. The response type rejects a null
     * child id or PIN when it is built.
     */
    DecodeQrValueResponse decodeQrValue(String qr);

    public final class DecodeQrValueResponse {

        public final String childUuid;
        public final String childBindPin;

        public DecodeQrValueResponse(String childUuid, String childBindPin) {
            Intrinsics.checkNotNullParameter(childUuid, "childUuid");
            // Both values are required; a null in either throws before any field is assigned.
            Intrinsics.checkNotNullParameter(childBindPin, "childBindPin");
            this.childUuid = childUuid;
            this.childBindPin = childBindPin;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof DecodeQrValueResponse)) {
                return false;
            } else {
                DecodeQrValueResponse that = (DecodeQrValueResponse)obj;
                return !Intrinsics.areEqual(this.childUuid, that.childUuid) ? false : Intrinsics.areEqual(this.childBindPin, that.childBindPin);
            }
        }

        @Override
        public int hashCode() {
            // Both fields are hashed with no null guard because the constructor rejects null for
            // each.
            int result = this.childUuid.hashCode();
            result = result * 31 + this.childBindPin.hashCode();
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("DecodeQrValueResponse(childUuid=").append(this.childUuid).append(", ");
            builder.append("childBindPin=").append(this.childBindPin).append(')');
            return builder.toString();
        }
    }
}
