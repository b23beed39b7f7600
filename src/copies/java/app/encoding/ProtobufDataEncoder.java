/*
 * Writes values to an output stream in protocol buffer wire format. encodeObject dispatches on the
 * value's runtime type: it writes strings, byte arrays, floating point and integral numbers,
 * booleans, enums and Countable values directly, repeats the field for each collection element,
 * and writes one nested entry message per map pair. Other types go to a registered encoder or to
 * the fallback. Nested messages pass through encodeMessage, which runs the encoder first against a
 * counting stream and then against the real one, swapping the shared out field in between. Field
 * numbers and integer encodings come from each descriptor's ProtobufField.
 */
package app.encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import maps.MapUtils;
import proto.ProtobufFieldBuilder;
import utils.ToStringUtils;

public final class ProtobufDataEncoder implements k6.e_2 {
    /**
     * Encoder that writes each map entry as a nested message; its value is Encoding.INSTANCE.
     */
    public static final Encoding defaultMode;
    /**
     * Descriptors named key and value, with tags 1 and 2.
     */
    public static final k6.c KEY;
    public static final k6.c VALUE;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * A single context reused by every objectEncoders call; encodeObject resets its fields before
     * each use.
     */
    public final FieldValueContext context = new FieldValueContext(this);
    public final Map objectEncoders;
    /**
     * Not final: encodeMessage points it at a counting stream for the length pass and then
     * restores it.
     */
    public OutputStream out;
    public final Map valueEncoders;
    public final k6.d_2 fallbackEncoder;

    static {
        ProtobufFieldBuilder builder = new ProtobufFieldBuilder();
        builder.tag = 1;
        KEY = new k6.c("key", MapUtils.unmodifiableCopy(ToStringUtils.mapOf(ProtobufField.class, builder.build())));
        ProtobufFieldBuilder builder2 = new ProtobufFieldBuilder();
        builder2.tag = 2;
        VALUE = new k6.c("value", MapUtils.unmodifiableCopy(ToStringUtils.mapOf(ProtobufField.class, builder2.build())));
        defaultMode = Encoding.INSTANCE;
    }

    public ProtobufDataEncoder(ByteArrayOutputStream outputStream, Map valueEncoders, Map objectEncoders, k6.d_2 fallbackEncoder) {
        this.out = outputStream;
        this.valueEncoders = valueEncoders;
        this.objectEncoders = objectEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * Returns the ProtobufField tag of the descriptor, throwing k6.b_2 when the descriptor has
     * none.
     */
    public static int fieldNumber(k6.c descriptor) {
        ProtobufField protobufField = (ProtobufField) descriptor.b.get(ProtobufField.class);
        if (protobufField != null) {
            return ((ProtobufFieldImpl) protobufField).tag;
        }
        throw new k6.b_2("Field has no @Protobuf config");
    }

    /**
     * With skipDefault true, empty strings and byte arrays, zero numbers, false, and nested
     * messages that produce no bytes are left out entirely. Null values are always skipped.
     */
    public final void encodeObject(k6.c descriptor, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return;
            }
            // The key is (field << 3) | wire type, and 2 means length-delimited. For example,
            // field 1 holding "hi" writes 0x0A, 0x02, 'h', 'i'; the length counts UTF-8 bytes, not
            // chars.
            writeVarint32((fieldNumber(descriptor) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return;
        }
        // Each element is written under the same field number with skipDefault false, so empty or
        // zero elements are kept, while null elements are dropped.
        if (value instanceof Collection) {
            Iterator iterator = ((Collection) value).iterator();
            while (iterator.hasNext()) {
                encodeObject(descriptor, iterator.next(), false);
            }
            return;
        }
        // Each entry becomes its own length-delimited message under this field, written with
        // skipDefault false so an empty entry still appears.
        if (value instanceof Map) {
            Iterator entryIterator = ((Map) value).entrySet().iterator();
            while (entryIterator.hasNext()) {
                encodeMessage(defaultMode, descriptor, (Map.Entry) entryIterator.next(), false);
            }
            return;
        }
        // Double and Float are tested before Number, which would otherwise catch them. Since -0.0
        // == 0.0, negative zero is also skipped when skipDefault is set.
        if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (skipDefault && doubleValue == 0.0d) {
                return;
            }
            // Wire type 1 is a fixed 64-bit value, written as 8 little-endian bytes; Float below
            // uses wire type 5 with 4 bytes.
            writeVarint32((fieldNumber(descriptor) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return;
        }
        if (value instanceof Float) {
            float floatValue = ((Float) value).floatValue();
            if (skipDefault && floatValue == 0.0f) {
                return;
            }
            writeVarint32((fieldNumber(descriptor) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return;
        }
        // Any other Number, such as Integer, Short or Long, is widened through longValue and
        // written by encodeLong.
        if (value instanceof Number) {
            encodeLong(descriptor, ((Number) value).longValue(), skipDefault);
            return;
        }
        if (value instanceof Boolean) {
            // true is written as 1 and false as 0, so false is dropped when skipDefault is set.
            encodeInt(descriptor, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return;
        }
        if (!(value instanceof byte[])) {
            // Types found in valueEncoders are written as nested length-delimited messages by
            // their encoder.
            k6.d_2 objectEncoder = (k6.d_2) this.valueEncoders.get(value.getClass());
            if (objectEncoder != null) {
                encodeMessage(objectEncoder, descriptor, value, skipDefault);
                return;
            }
            // Types found in objectEncoders write through the shared context. The context is first
            // reset with this descriptor and skipDefault, so nothing from a previous call carries
            // over.
            k6.a_2 valueEncoder = (k6.f_2) this.objectEncoders.get(value.getClass());
            if (valueEncoder != null) {
                FieldValueContext fieldValueContext = this.context;
                fieldValueContext.valueWritten = false;
                fieldValueContext.fieldDescriptor = descriptor;
                fieldValueContext.ignoreDefaults = skipDefault;
                valueEncoder.a(value, fieldValueContext);
                return;
            }
            // Countable and Enum values are written as ints with skipDefault forced to true, so a
            // count or ordinal of 0 writes nothing, even inside a collection.
            if (value instanceof Countable) {
                encodeInt(descriptor, ((Countable) value).count(), true);
                return;
            } else if (value instanceof Enum) {
                encodeInt(descriptor, ((Enum) value).ordinal(), true);
                return;
            } else {
                // With no matching encoder, the fallback encoder is run as a nested message.
                encodeMessage(this.fallbackEncoder, descriptor, value, skipDefault);
                return;
            }
        }
        // A byte array is written like a string: key with wire type 2, then the varint length,
        // then the raw bytes.
        byte[] bytes = (byte[]) value;
        if (skipDefault && bytes.length == 0) {
            return;
        }
        writeVarint32((fieldNumber(descriptor) << 3) | 2);
        writeVarint32(bytes.length);
        this.out.write(bytes);
    }

    /**
     * The key and value format follow intEncoding. In zigzag mode -1 becomes 1 and 1 becomes 2,
     * because (i >> 31) ^ (i + i) maps signed values to unsigned ones. In plain mode a negative
     * int is written in 5 bytes, since writeVarint32 shifts without sign.
     */
    public final void encodeInt(k6.c descriptor, int i, boolean skipDefault) throws IOException {
        if (skipDefault && i == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) descriptor.b.get(ProtobufField.class);
        if (protobufField == null) {
            throw new k6.b_2("Field has no @Protobuf config");
        }
        ProtobufFieldImpl protobufFieldImpl = (ProtobufFieldImpl) protobufField;
        // 0: plain varint, 1: zigzag varint, 2: little-endian fixed32
        int ordinal = protobufFieldImpl.intEncoding.ordinal();
        if (ordinal == 0) {
            writeVarint32(protobufFieldImpl.tag << 3);
            writeVarint32(i);
        } else if (ordinal == 1) {
            writeVarint32(protobufFieldImpl.tag << 3);
            writeVarint32((i >> 31) ^ (i + i));
        } else {
            // Any other ordinal writes nothing, not even the key.
            if (ordinal != 2) {
                return;
            }
            // Wire type 5 marks a fixed 32-bit value.
            writeVarint32((protobufFieldImpl.tag << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    /**
     * Mirrors encodeInt for 64-bit values: zigzag maps -2 to (-1) ^ (-4) = 3, and fixed mode uses
     * wire type 1 with 8 bytes.
     */
    public final void encodeLong(k6.c descriptor, long j, boolean skipDefault) throws IOException {
        if (skipDefault && j == 0) {
            return;
        }
        ProtobufField protobufField = (ProtobufField) descriptor.b.get(ProtobufField.class);
        if (protobufField == null) {
            throw new k6.b_2("Field has no @Protobuf config");
        }
        ProtobufFieldImpl protobufFieldImpl = (ProtobufFieldImpl) protobufField;
        // 0: plain varint, 1: zigzag varint, 2: little-endian fixed64
        int ordinal = protobufFieldImpl.intEncoding.ordinal();
        if (ordinal == 0) {
            writeVarint32(protobufFieldImpl.tag << 3);
            writeVarint64(j);
        } else if (ordinal == 1) {
            writeVarint32(protobufFieldImpl.tag << 3);
            writeVarint64((j >> 63) ^ (j + j));
        } else {
            if (ordinal != 2) {
                return;
            }
            writeVarint32((protobufFieldImpl.tag << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(j).array());
        }
    }

    /**
     * The encoder runs twice and must write the same bytes both times. Otherwise the length prefix
     * will not match the body.
     */
    public final void encodeMessage(k6.d_2 encoder, k6.c descriptor, Object value, boolean skipDefault) throws IOException {
        // First pass only counts the encoded bytes, so the length prefix can be written before the message.
        ByteCountingStream byteCountingStream = new ByteCountingStream();
        long length;
        try {
            OutputStream outputStream = this.out;
            this.out = byteCountingStream;
            try {
                encoder.a(value, this);
            } finally {
                // Restoring out in finally means an exception from the encoder never leaves later
                // writes going to the counting stream.
                this.out = outputStream;
            }
            length = byteCountingStream.byteCount;
        } catch (Throwable error) {
            try {
                byteCountingStream.close();
            } catch (Throwable closeError) {
                try {
                    Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(error, closeError);
                } catch (Exception ignored) {
                }
            }
            throw error;
        }
        byteCountingStream.close();
        // An empty nested message is omitted only when skipDefault is set.
        if (skipDefault && length == 0) {
            return;
        }
        // For example, a 3-byte message under field 1 is written as 0x0A, 0x03, then the 3 bytes
        // from the second encoder run.
        writeVarint32((fieldNumber(descriptor) << 3) | 2);
        writeVarint64(length);
        encoder.a(value, this);
    }

    @Override
    public final k6.e_2 a(k6.c descriptor, long j) throws IOException {
        encodeLong(descriptor, j, true);
        return this;
    }

    @Override
    public final k6.e_2 d(k6.c descriptor, Object value) throws IOException {
        encodeObject(descriptor, value, true);
        return this;
    }

    /**
     * Writes 7 bits per byte, low bits first, and sets the high bit on every byte except the last.
     * For example, 300 becomes 0xAC, 0x02. The unsigned shift ends the loop for negative values
     * after 5 bytes.
     */
    public final void writeVarint32(int i) throws IOException {
        while ((i & (-128)) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    /**
     * Same scheme for longs; a negative value takes 10 bytes.
     */
    public final void writeVarint64(long j) throws IOException {
        while ((j & (-128)) != 0) {
            this.out.write((((int) j) & 127) | 128);
            j >>>= 7;
        }
        this.out.write(((int) j) & 127);
    }
}
