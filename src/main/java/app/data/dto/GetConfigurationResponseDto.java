/*
 * Holds a configuration reply whose only required value is a capture interval in milliseconds,
 * plus seven optional thresholds, lists and a debug setting that stay null when absent. The nested
 * Serializer decodes the eight wire elements by index into locals. It records each element found
 * in a bitmask and passes both to the mask-taking constructor, which throws if the interval is
 * missing and nulls every optional field whose bit is clear. Encoding walks the same indices in
 * order, always writing the interval and skipping null optional values unless the encoder asks for
 * defaults.
 */
package app.data.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class GetConfigurationResponseDto {
    /**
     * Exposes the shared Serializer through serializer(), so every caller gets the same INSTANCE
     * and descriptor.
     */
    public static final Companion Companion = new Companion();

    /**
     * Filled from the required element capture_interval; as a primitive long it has no null state,
     * and the constructor refuses input that lacks it.
     */
    public final long captureIntervalInMillis;

    /**
     * This field and the six after it map to the optional elements at indices 1 to 7; each is null
     * whenever its element was absent from the input, not only when the input carried an explicit
     * null.
     */
    public final Long nonPriorityThreshold;

    public final String priorityList;

    public final String blackList;

    public final Double neThreshold;

    public final Double sbThreshold;

    public final Long monThreshold;

    public final String remoteDebug;

    public static final class Companion {
        public final KSerializer<GetConfigurationResponseDto> serializer() {
            return GetConfigurationResponseDto.Serializer.INSTANCE;
        }
    }

    /**
     * Called by deserialize. Bit 0 (value 1) is the interval and must be set; bits 1 to 7 (values
     * 2 to 128) gate the optional fields. For example seen = 5, binary 101, keeps the interval and
     * priorityList and sets the six other optional fields to null whatever was passed for them.
     */
    public GetConfigurationResponseDto(int seen, long captureIntervalInMillis, Long nonPriorityThreshold, String priorityList, String blackList, Double neThreshold, Double sbThreshold, Long monThreshold, String remoteDebug) {
        // each bit of seen marks an element that was present in the input
        if (1 != (seen & 1)) {
            // The helper always throws an exception listing the absent required elements from the
            // descriptor, so the throw below is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.captureIntervalInMillis = captureIntervalInMillis;
        if ((seen & 2) == 0) {
            // A clear bit yields null regardless of the argument passed for this field.
            this.nonPriorityThreshold = null;
        } else {
            this.nonPriorityThreshold = nonPriorityThreshold;
        }
        if ((seen & 4) == 0) {
            this.priorityList = null;
        } else {
            this.priorityList = priorityList;
        }
        if ((seen & 8) == 0) {
            this.blackList = null;
        } else {
            this.blackList = blackList;
        }
        if ((seen & 16) == 0) {
            this.neThreshold = null;
        } else {
            this.neThreshold = neThreshold;
        }
        if ((seen & 32) == 0) {
            this.sbThreshold = null;
        } else {
            this.sbThreshold = sbThreshold;
        }
        if ((seen & 64) == 0) {
            this.monThreshold = null;
        } else {
            this.monThreshold = monThreshold;
        }
        if ((seen & 128) == 0) {
            this.remoteDebug = null;
        } else {
            this.remoteDebug = remoteDebug;
        }
    }

    @Override
    public String toString() {
        // Lists all eight fields in declaration order; a null optional field appears as the text
        // null, which is how StringBuilder.append renders a null object.
        StringBuilder sb = new StringBuilder();
        sb.append("GetConfigurationResponseDto(captureIntervalInMillis=");
        sb.append(this.captureIntervalInMillis);
        sb.append(", nonPriorityThreshold=");
        sb.append(this.nonPriorityThreshold);
        sb.append(", priorityList=");
        sb.append(this.priorityList);
        sb.append(", blackList=");
        sb.append(this.blackList);
        sb.append(", neThreshold=");
        sb.append(this.neThreshold);
        sb.append(", sbThreshold=");
        sb.append(this.sbThreshold);
        sb.append(", monThreshold=");
        sb.append(this.monThreshold);
        sb.append(", remoteDebug=");
        return sb.append(this.remoteDebug).append(')').toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetConfigurationResponseDto)) {
            return false;
        }
        GetConfigurationResponseDto getConfigurationResponseDto = (GetConfigurationResponseDto) other;
        // The interval is a primitive and is compared directly; the other fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.captureIntervalInMillis != getConfigurationResponseDto.captureIntervalInMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonPriorityThreshold, getConfigurationResponseDto.nonPriorityThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.priorityList, getConfigurationResponseDto.priorityList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blackList, getConfigurationResponseDto.blackList)) {
            return false;
        }
        // The casts select the Object overload, so the boxed values are compared with
        // Double.equals: two NaN values count as equal, while 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual((Object) this.neThreshold, (Object) getConfigurationResponseDto.neThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.sbThreshold, (Object) getConfigurationResponseDto.sbThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monThreshold, getConfigurationResponseDto.monThreshold)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remoteDebug, getConfigurationResponseDto.remoteDebug)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit interval into an int by XORing its high and low halves, then each later
        // field is added and the sum multiplied by 31. With the interval at 5000 and every
        // optional field null, the result is 5000 times 31 to the seventh power, wrapping on int
        // overflow.
        int result = (int) (this.captureIntervalInMillis ^ (this.captureIntervalInMillis >>> 32)) * 31;
        // A null field contributes 0, in line with equals treating two nulls as equal.
        result = (result + (this.nonPriorityThreshold == null ? 0 : this.nonPriorityThreshold.hashCode())) * 31;
        result = (result + (this.priorityList == null ? 0 : this.priorityList.hashCode())) * 31;
        result = (result + (this.blackList == null ? 0 : this.blackList.hashCode())) * 31;
        result = (result + (this.neThreshold == null ? 0 : this.neThreshold.hashCode())) * 31;
        result = (result + (this.sbThreshold == null ? 0 : this.sbThreshold.hashCode())) * 31;
        result = (result + (this.monThreshold == null ? 0 : this.monThreshold.hashCode())) * 31;
        // The last field is added without a further multiplication by 31.
        return result + (this.remoteDebug == null ? 0 : this.remoteDebug.hashCode());
    }

    /**
     * Converts between this class and a kotlinx.serialization format by element index; the
     * descriptor built below fixes those indices, and deserialize, serialize and childSerializers
     * all follow the same order.
     */
    public static final class Serializer implements GeneratedSerializer<GetConfigurationResponseDto> {
        public static final Serializer INSTANCE = new Serializer();

        /**
         * Built once in the static block and shared by every encode and decode call.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The element count 8 must equal the number of addElement calls below, whose order
            // assigns indices 0 to 7.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetConfigurationResponseDto", INSTANCE, 8);
            // Wire names differ from field names, for example capture_interval fills
            // captureIntervalInMillis. The false flag marks this element required; the true flag
            // on the other seven marks them optional, which lets the constructor accept them
            // missing.
            serialDesc.addElement("capture_interval", false);
            serialDesc.addElement("non_priority_threshold", true);
            serialDesc.addElement("priority_list", true);
            serialDesc.addElement("black_list", true);
            serialDesc.addElement("ne_threshold", true);
            serialDesc.addElement("sb_threshold", true);
            serialDesc.addElement("mon_threshold", true);
            serialDesc.addElement("remote_debug", true);
            descriptor = serialDesc;
        }

        @Override
        public GetConfigurationResponseDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            // Locals start at 0 or null, so an element that never appears keeps that value, and
            // seen records which elements actually arrived.
            long captureIntervalInMillis = 0L;
            Long nonPriorityThreshold = null;
            String priorityList = null;
            String blackList = null;
            Double neThreshold = null;
            Double sbThreshold = null;
            Long monThreshold = null;
            String remoteDebug = null;
            int seen = 0;
            boolean decoding = true;
            // Runs until the decoder reports DECODE_DONE; elements may arrive in any order because
            // each case writes only its own local and bit.
            while (decoding) {
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        decoding = false;
                        break;
                    case 0:
                        // Index 0 is read as a plain long and sets bit value 1, the one bit the
                        // constructor requires.
                        captureIntervalInMillis = input.decodeLongElement(serialDesc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Optional elements use nullable serializers, so an explicit null still
                        // sets the bit while leaving the field null; the current local is passed
                        // as the previous value.
                        nonPriorityThreshold = input.decodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, nonPriorityThreshold);
                        seen |= 2;
                        break;
                    case 2:
                        priorityList = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, priorityList);
                        seen |= 4;
                        break;
                    case 3:
                        blackList = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, blackList);
                        seen |= 8;
                        break;
                    case 4:
                        neThreshold = input.decodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, neThreshold);
                        seen |= 16;
                        break;
                    case 5:
                        sbThreshold = input.decodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, sbThreshold);
                        seen |= 32;
                        break;
                    case 6:
                        monThreshold = input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, monThreshold);
                        seen |= 64;
                        break;
                    case 7:
                        remoteDebug = input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, remoteDebug);
                        seen |= 128;
                        break;
                    default:
                        // Any index outside 0 to 7 aborts decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Passing seen is what enforces the required interval; input without capture_interval
            // fails inside the constructor.
            return new GetConfigurationResponseDto(seen, captureIntervalInMillis, nonPriorityThreshold, priorityList, blackList, neThreshold, sbThreshold, monThreshold, remoteDebug);
        }

        @Override
        public void serialize(Encoder encoder, GetConfigurationResponseDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            PluginGeneratedSerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Always written, since this element is required.
            output.encodeLongElement(serialDesc, 0, value.captureIntervalInMillis);
            boolean encodeMonThreshold = true;
            // A null optional value is skipped unless shouldEncodeElementDefault returns true for
            // its index; a non-null value is always written. An omitted element decodes back to
            // null, so skipping keeps round trips consistent.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.nonPriorityThreshold != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, LongSerializer.INSTANCE, value.nonPriorityThreshold);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.priorityList != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.priorityList);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.blackList != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.blackList);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.neThreshold != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, DoubleSerializer.INSTANCE, value.neThreshold);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || value.sbThreshold != null) {
                output.encodeNullableSerializableElement(serialDesc, 5, DoubleSerializer.INSTANCE, value.sbThreshold);
            }
            // Same rule as the other optional elements, split into two steps: the flag drops to
            // false only when defaults are not wanted and monThreshold is null.
            if (!output.shouldEncodeElementDefault(serialDesc, 6) && value.monThreshold == null) {
                encodeMonThreshold = false;
            }
            if (encodeMonThreshold) {
                output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, value.monThreshold);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || value.remoteDebug != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, value.remoteDebug);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; the seven optional ones are wrapped as
            // nullable to match their nullable fields.
            return new KSerializer[]{LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class declares no type parameters.
            return new KSerializer[0];
        }
    }
}
