/*
 * Immutable pair of a processing request and an image proxy, both required to be non-null.
 * Equality, hashing and the string form are all built from the same two members, so packets
 * holding equal members compare equal and hash alike.
 */
package camera.packet;

import androidx.camera.core.j_2;

public final class InputPacket extends PacketNode.Input {
    public final ProcessingRequest processingRequest;
    public final j_2 imageProxy;

    /**
     * A null request throws before the image proxy is checked. Each NullPointerException names the
     * missing field.
     */
    public InputPacket(ProcessingRequest processingRequest, j_2 imageProxy) {
        if (processingRequest == null) {
            throw new NullPointerException("Null processingRequest");
        }
        this.processingRequest = processingRequest;
        if (imageProxy == null) {
            throw new NullPointerException("Null imageProxy");
        }
        this.imageProxy = imageProxy;
    }

    @Override
    public final ProcessingRequest getProcessingRequest() {
        return this.processingRequest;
    }

    @Override
    public final j_2 getImageProxy() {
        return this.imageProxy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any PacketNode.Input, not only InputPacket, and compares through the other
        // object's getters.
        if (!(obj instanceof PacketNode.Input)) {
            return false;
        }
        PacketNode.Input other = (PacketNode.Input) obj;
        return this.processingRequest.equals(other.getProcessingRequest()) && this.imageProxy.equals(other.getImageProxy());
    }

    @Override
    public final int hashCode() {
        // Mixes the two member hashes using the constant 1000003. With a request hash of 0, the
        // first factor is 1000003, and the product 1000003 * 1000003 wraps in int arithmetic
        // before the image hash is XORed in.
        return ((this.processingRequest.hashCode() ^ 1000003) * 1000003) ^ this.imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.b("InputPacket{processingRequest=");
        builder.append(this.processingRequest);
        builder.append(", imageProxy=");
        builder.append(this.imageProxy);
        builder.append("}");
        return builder.toString();
    }
}
