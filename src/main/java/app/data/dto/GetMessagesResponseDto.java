/*
 * Models a response that carries a status and a list of messages, where each message has an id and
 * a nested stats record, and maps each of the three classes to and from kotlinx.serialization.
 * Each class gets its serializer through its Companion, which returns one shared instance. That
 * serializer's descriptor fixes the wire names and the element indices. Decoding runs a loop over
 * element indices, sets one bit per field it reads, and passes that bitmask to the class
 * constructor; the constructor rejects missing required fields and turns absent optional ones into
 * null. The outer serializer reads the list through MessageDtoSerializer, which in turn reads
 * stats through StatsDtoSerializer, so a failure at any level aborts the whole response.
 */
package app.data.dto;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;

@Serializable
public final class GetMessagesResponseDto {
    /**
     * Callers get the serializer through Companion.serializer(), which always returns the same
     * StatsDto-free outer serializer singleton, GetMessagesResponseDtoSerializer.instance.
     */
    public static final GetMessagesResponseDtoCompanion Companion = new GetMessagesResponseDtoCompanion();
    public final ResponseResult status;
    /**
     * The list is whatever ArrayListSerializer produced while decoding; each entry was built
     * through the MessageDto bitmask constructor.
     */
    public final List<MessageDto> data;

    @Serializable
    public static final class MessageDto {
        public static final MessageDtoCompanion Companion = new MessageDtoCompanion();
        public final StatsDto stats;
        /**
         * On the wire this value sits under the key "file", not under a key named after the field.
         */
        public final String messageId;

        @Serializable
        public static final class StatsDto {
            public static final StatsDtoCompanion Companion = new StatsDtoCompanion();
            public final String conversation;
            public final String appPackage;
            /**
             * Required and held as a primitive, so it can never be null; it is read with
             * decodeLongElement.
             */
            public final long timestamp;
            /**
             * Read from the wire key "type" as a single plain string; no parsing into separate
             * values happens here.
             */
            public final String verdicts;

            public static final class StatsDtoCompanion {
                public final KSerializer<StatsDto> serializer() {
                    return StatsDtoSerializer.instance;
                }
            }

            public static final class StatsDtoSerializer implements GeneratedSerializer {
                /**
                 * Static fields initialise in textual order, so this instance already exists when
                 * the static block below passes it to the descriptor.
                 */
                public static final StatsDtoSerializer instance = new StatsDtoSerializer();
                public static final PluginGeneratedSerialDescriptor descriptor;

                static {
                    // The element count of 4 must match the addElement calls. Their order sets
                    // indices 0 to 3, which deserialize, serialize and childSerializers all rely
                    // on. The boolean marks an element as optional.
                    PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetMessagesResponseDto.MessageDto.StatsDto", StatsDtoSerializer.instance, 4);
                    serialDesc.addElement("timestamp", false);
                    // Index 1, wire key "type", maps to the verdicts field. Indices 2 and 3 ("app"
                    // and "conversation") are the two optional ones.
                    serialDesc.addElement("type", false);
                    serialDesc.addElement("app", true);
                    serialDesc.addElement("conversation", true);
                    descriptor = serialDesc;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // The entries follow descriptor index order. The two optional strings are
                    // wrapped with getNullable so that a null value is a legal element.
                    return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
                }

                @Override
                public Object deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    PluginGeneratedSerialDescriptor descriptor = StatsDtoSerializer.descriptor;
                    CompositeDecoder decodedStructure = decoder.beginStructure(descriptor);
                    decodedStructure.decodeSequentially();
                    // These are typed Object because decodeNullableSerializableElement returns
                    // Object; each call also receives the previous value as its old value. The
                    // timestamp starts at 0 but only counts once bit 1 is set.
                    Object appPackage = null;
                    long timestamp = 0L;
                    Object conversation = null;
                    String verdicts = null;
                    boolean shouldDecode = true;
                    int bitMask = 0;
                    while (shouldDecode) {
                        int index = decodedStructure.decodeElementIndex(descriptor);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index == 0) {
                                timestamp = decodedStructure.decodeLongElement(descriptor, 0);
                                // Each index ORs in its own bit: 1, 2, 4, 8. For example, input
                                // with only "timestamp" and "type" yields 3, which the constructor
                                // accepts, leaving app and conversation null. Input without "type"
                                // yields 1, and since 1 & 3 = 1, the constructor throws.
                                bitMask |= 1;
                            } else if (index == 1) {
                                verdicts = decodedStructure.decodeStringElement(descriptor, 1);
                                bitMask |= 2;
                            } else if (index == 2) {
                                appPackage = decodedStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, appPackage);
                                bitMask |= 4;
                            } else if (index == 3) {
                                conversation = decodedStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, conversation);
                                bitMask |= 8;
                            } else {
                                // Any index outside 0 to 3 that the decoder hands back ends
                                // decoding with this exception, and no StatsDto is built.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            shouldDecode = false;
                        }
                    }
                    // The structure has to be closed after the loop and before construction, so
                    // that the decoder sees the end of this object before the caller continues.
                    decodedStructure.endStructure(descriptor);
                    // The casts hold because the nullable String serializer only produces a String
                    // or null.
                    return new StatsDto(bitMask, timestamp, verdicts, (String) appPackage, (String) conversation);
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    StatsDto self = (StatsDto) value;
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(self, "value");
                    PluginGeneratedSerialDescriptor descriptor = StatsDtoSerializer.descriptor;
                    CompositeEncoder encodedStructure = encoder.beginStructure(descriptor);
                    Intrinsics.checkNotNullParameter(encodedStructure, "output");
                    Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
                    encodedStructure.encodeLongElement(descriptor, 0, self.timestamp);
                    encodedStructure.encodeStringElement(descriptor, 1, self.verdicts);
                    // An optional field is written when it is non-null, or when the encoder asks
                    // for defaults. By default a null appPackage is left out entirely, and
                    // decoding that output leaves bit 4 clear, which yields null again.
                    if ((encodedStructure.shouldEncodeElementDefault(descriptor, 2)) || self.appPackage != null) {
                        encodedStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.appPackage);
                    }
                    if ((encodedStructure.shouldEncodeElementDefault(descriptor, 3)) || self.conversation != null) {
                        encodedStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.conversation);
                    }
                    encodedStructure.endStructure(descriptor);
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    return new KSerializer[0];
                }
            }

            /**
             * This is the only constructor StatsDto declares, so every instance comes from
             * deserialize with a seen bitmask. The field values are trusted only as far as their
             * bits say.
             */
            public StatsDto(int seen, long timestamp, String verdicts, String appPackage, String conversation) {
                // seen holds one bit per decoded field; the first two fields are required
                if ((seen & 3) != 3) {
                    PluginExceptionsKt.throwMissingFieldException(seen, 3, StatsDtoSerializer.descriptor);
                    throw null;
                } else {
                    this.timestamp = timestamp;
                    this.verdicts = verdicts;
                    // With bit 4 clear, null is stored even if a non-null appPackage was passed.
                    // For example, seen = 3 drops both optional arguments.
                    if ((seen & 4) == 0) {
                        this.appPackage = null;
                    } else {
                        this.appPackage = appPackage;
                    }
                    if ((seen & 8) == 0) {
                        this.conversation = null;
                    } else {
                        this.conversation = conversation;
                    }
                }
            }

            @Override
            public int hashCode() {
                long timestamp = this.timestamp;
                // The long is folded into an int by XORing its high and low 32 bits. The chain
                // then multiplies by 31 after each field in the order timestamp, verdicts,
                // appPackage, conversation, and a null optional adds 0.
                int c = ((int) (timestamp ^ (timestamp >>> 32))) * 31;
                // This dereferences verdicts directly. That works for decoded instances because
                // bit 2 is required and decodeStringElement returns a String.
                int hashCode = (c + this.verdicts.hashCode()) * 31;
                String appPackage = this.appPackage;
                int hashCode2 = (hashCode + (appPackage != null ? appPackage.hashCode() : 0)) * 31;
                String conversation = this.conversation;
                return hashCode2 + (conversation != null ? conversation.hashCode() : 0);
            }

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("StatsDto(timestamp=");
                sb.append(this.timestamp);
                sb.append(", verdicts=");
                sb.append(this.verdicts);
                sb.append(", appPackage=");
                sb.append(this.appPackage);
                sb.append(", conversation=");
                return sb.append(this.conversation).append(')').toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StatsDto)) {
                    return false;
                }
                StatsDto statsDto = (StatsDto) other;
                // Compared first because it is a primitive and cheapest to check. The strings are
                // compared with areEqual, which treats two nulls as equal.
                if (this.timestamp != statsDto.timestamp) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.verdicts, statsDto.verdicts)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.appPackage, statsDto.appPackage)) {
                    return false;
                }
                return Intrinsics.areEqual(this.conversation, statsDto.conversation);
            }
        }

        public static final class MessageDtoCompanion {
            /**
             * Returns the shared MessageDtoSerializer singleton, which the outer list serializer
             * also uses.
             */
            public final KSerializer<MessageDto> serializer() {
                return MessageDtoSerializer.instance;
            }
        }

        public static final class MessageDtoSerializer implements GeneratedSerializer {
            public static final MessageDtoSerializer instance = new MessageDtoSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                // Both elements are required. Index 0, wire key "file", becomes messageId, and
                // index 1, "stats", becomes the nested StatsDto.
                PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetMessagesResponseDto.MessageDto", MessageDtoSerializer.instance, 2);
                serialDesc.addElement("file", false);
                serialDesc.addElement("stats", false);
                descriptor = serialDesc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Index 1 delegates to StatsDtoSerializer, so all of the nested object's
                // required-field rules apply inside each message.
                return new KSerializer[]{StringSerializer.INSTANCE, StatsDto.StatsDtoSerializer.instance};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                PluginGeneratedSerialDescriptor descriptor = MessageDtoSerializer.descriptor;
                CompositeDecoder decodedStructure = decoder.beginStructure(descriptor);
                decodedStructure.decodeSequentially();
                String messageId = null;
                Object stats = null;
                int bitMask = 0;
                boolean shouldDecode = true;
                while (shouldDecode) {
                    int index = decodedStructure.decodeElementIndex(descriptor);
                    if (index != CompositeDecoder.DECODE_DONE) {
                        if (index == 0) {
                            messageId = decodedStructure.decodeStringElement(descriptor, 0);
                            bitMask |= 1;
                        } else if (index == 1) {
                            // The nested object is decoded in full, including its own
                            // missing-field check, before bit 2 is set here.
                            stats = decodedStructure.decodeSerializableElement(descriptor, 1, StatsDto.StatsDtoSerializer.instance, stats);
                            bitMask |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        shouldDecode = false;
                    }
                }
                decodedStructure.endStructure(descriptor);
                // A message that lacks either key fails in the constructor, and the exception
                // propagates out of the list decode.
                return new MessageDto(bitMask, messageId, (StatsDto) stats);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                MessageDto self = (MessageDto) value;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(self, "value");
                PluginGeneratedSerialDescriptor descriptor = MessageDtoSerializer.descriptor;
                CompositeEncoder encodedStructure = encoder.beginStructure(descriptor);
                Intrinsics.checkNotNullParameter(encodedStructure, "output");
                Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
                encodedStructure.encodeStringElement(descriptor, 0, self.messageId);
                // The nested serializer decides which optional stats fields get written; this
                // level always writes both elements.
                encodedStructure.encodeSerializableElement(descriptor, 1, StatsDto.StatsDtoSerializer.instance, self.stats);
                encodedStructure.endStructure(descriptor);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return new KSerializer[0];
            }
        }

        /**
         * Only the deserializer builds MessageDto. When both bits are set, the arguments are
         * stored as given.
         */
        public MessageDto(int seen, String messageId, StatsDto stats) {
            // seen holds one bit per decoded field; both fields are required
            if ((seen & 3) != 3) {
                PluginExceptionsKt.throwMissingFieldException(seen, 3, MessageDtoSerializer.descriptor);
                throw null;
            } else {
                this.messageId = messageId;
                this.stats = stats;
            }
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced, which relies on the required-field check having run.
            // The result is messageId * 31 + stats hash.
            int c = this.messageId.hashCode() * 31;
            return c + this.stats.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("MessageDto(messageId=");
            sb.append(this.messageId);
            sb.append(", stats=");
            sb.append(this.stats);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MessageDto)) {
                return false;
            }
            MessageDto messageDto = (MessageDto) other;
            if (!Intrinsics.areEqual(this.messageId, messageDto.messageId)) {
                return false;
            }
            // Delegates to StatsDto.equals, so two messages are equal only when all four stats
            // fields match.
            return Intrinsics.areEqual(this.stats, messageDto.stats);
        }
    }

    public static final class GetMessagesResponseDtoCompanion {
        public final KSerializer<GetMessagesResponseDto> serializer() {
            return GetMessagesResponseDtoSerializer.instance;
        }
    }

    public static final class GetMessagesResponseDtoSerializer implements GeneratedSerializer {
        public static final GetMessagesResponseDtoSerializer instance = new GetMessagesResponseDtoSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Both elements are required. Indices 0 and 1 map to "status" and "data", which are
            // read through the enum's serializer and a list serializer.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.zalbetec.fyiparentapp.data.models.GetMessagesResponseDto", GetMessagesResponseDtoSerializer.instance, 2);
            serialDesc.addElement("status", false);
            serialDesc.addElement("data", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The list elements use MessageDtoSerializer, so every entry has to satisfy the
            // MessageDto rules.
            return new KSerializer[]{ResponseResult.Companion.serializer(), new ArrayListSerializer<>(MessageDto.MessageDtoSerializer.instance)};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = GetMessagesResponseDtoSerializer.descriptor;
            CompositeDecoder decodedStructure = decoder.beginStructure(descriptor);
            decodedStructure.decodeSequentially();
            Object status = null;
            Object data = null;
            int bitMask = 0;
            boolean shouldDecode = true;
            while (shouldDecode) {
                int index = decodedStructure.decodeElementIndex(descriptor);
                if (index != CompositeDecoder.DECODE_DONE) {
                    if (index == 0) {
                        status = decodedStructure.decodeSerializableElement(descriptor, 0, ResponseResult.Companion.serializer(), status);
                        bitMask |= 1;
                    } else if (index == 1) {
                        // A fresh ArrayListSerializer wraps the shared MessageDto serializer on
                        // each call. The previous data value is passed as the old value.
                        data = decodedStructure.decodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(MessageDto.MessageDtoSerializer.instance), data);
                        bitMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    shouldDecode = false;
                }
            }
            decodedStructure.endStructure(descriptor);
            // The raw List cast holds because ArrayListSerializer returns a list of MessageDto.
            return new GetMessagesResponseDto(bitMask, (ResponseResult) status, (List) data);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            GetMessagesResponseDto self = (GetMessagesResponseDto) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor descriptor = GetMessagesResponseDtoSerializer.descriptor;
            CompositeEncoder encodedStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(encodedStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            encodedStructure.encodeSerializableElement(descriptor, 0, ResponseResult.Companion.serializer(), self.status);
            // The whole list is written through the same element serializer, so each message's
            // stats obey the null-omission rules when encoding.
            encodedStructure.encodeSerializableElement(descriptor, 1, new ArrayListSerializer<>(MessageDto.MessageDtoSerializer.instance), self.data);
            encodedStructure.endStructure(descriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[0];
        }
    }

    /**
     * Reached only from deserialize. A missing "status" or "data" throws through
     * throwMissingFieldException before any field is assigned.
     */
    public GetMessagesResponseDto(int seen, ResponseResult status, List<MessageDto> data) {
        // seen holds one bit per decoded field; both fields are required
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GetMessagesResponseDtoSerializer.descriptor);
            throw null;
        } else {
            this.status = status;
            this.data = data;
        }
    }

    @Override
    public int hashCode() {
        // Computed as status hash * 31 + list hash, where the list hash itself combines every
        // MessageDto hash in order.
        int hashCode = this.status.hashCode() * 31;
        return hashCode + this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetMessagesResponseDto(status=");
        sb.append(this.status);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetMessagesResponseDto)) {
            return false;
        }
        GetMessagesResponseDto getMessagesResponseDto = (GetMessagesResponseDto) other;
        // An identity check is enough here because each enum constant exists as a single instance.
        if (this.status != getMessagesResponseDto.status) {
            return false;
        }
        return Intrinsics.areEqual(this.data, getMessagesResponseDto.data);
    }
}
