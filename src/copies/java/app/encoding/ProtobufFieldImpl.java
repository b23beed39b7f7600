/*
 * Value object implementing ChainNode in annotation style: annotationType reports ChainNode.class,
 * and equality, hashing and text all derive from the tag and its IntEncoding.
 */
package app.encoding;

public final class ProtobufFieldImpl implements ChainNode {
    public final int tag;
    public final IntEncoding valueEncoding;

    public ProtobufFieldImpl(int tag, IntEncoding valueEncoding) {
        this.tag = tag;
        this.valueEncoding = valueEncoding;
    }

    @Override
    public final Class annotationType() {
        return ChainNode.class;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ProtobufFieldImpl && this.tag == ((ProtobufFieldImpl)(((ChainNode)other))).tag && this.valueEncoding.equals(((ProtobufFieldImpl)(((ChainNode)other))).valueEncoding);
    }

    @Override
    public final int hashCode() {
        // Both fields feed the hash, matching equals; valueEncoding must be non-null here and in
        // equals.
        return (this.tag ^ 0xde0d66) + (this.valueEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + this.valueEncoding + ")";
    }
}
