package app.data.dto;

import java.lang.annotation.Annotation;

import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

/**
 * Wire form is three required elements at indices 0..2. childUuid is sent as "identifier",
 * messageId as "fingerprint", and polarity keeps its name. Adding a field means adding an l(...)
 * call, raising the element count, and adding a decode case and mask bit. It also means widening
 * the mask and adding a write in e().
 */
@t8.i_2
public final class RetrainMessageRequestDto {
    public static final Companion Companion = new Companion();
    public final String childUuid;
    public final String messageId;
    public final Polarity polarity;

    // Companion object, used for serialization
    public static final class Companion {
        public final t8.b_2<RetrainMessageRequestDto> serializer() {
            return RetrainMessageRequestDtoSerializer.INSTANCE;
        }
    }

    public enum Polarity {
        OK, NOT_OK
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public RetrainMessageRequestDto(int seenMask, String childUuid, String messageId, Polarity polarity) {
        // 7 is bits 1|2|4, one per field. If any required field was absent, this branch never
        // returns, so no half-filled object is built. For example, mask 5 (messageId missing)
        // fails here.
        if (7 != (seenMask & 7)) {
            d1.m_2.r(seenMask, 7, RetrainMessageRequestDtoSerializer.descriptor);
            throw null;
        }
        this.childUuid = childUuid;
        this.messageId = messageId;
        this.polarity = polarity;
    }

    // Primary constructor
    public RetrainMessageRequestDto(String childUuid, String messageId, Polarity polarity) {
        c8.i_2.f(childUuid, "childUuid");
        c8.i_2.f(messageId, "messageId");
        this.childUuid = childUuid;
        this.messageId = messageId;
        this.polarity = polarity;
    }

    // Serialization Logic
    public static final class RetrainMessageRequestDtoSerializer implements i0_2 {
        public static final RetrainMessageRequestDtoSerializer INSTANCE;
        public static final p1_2 descriptor;

        static {
            INSTANCE = new RetrainMessageRequestDtoSerializer();
            // The 3 must equal the number of l(...) calls. The order of those calls fixes indices
            // 0, 1 and 2, which c() and e() use.
            p1_2 serialDesc = new p1_2("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto", INSTANCE, 3);
            serialDesc.l("identifier", false);
            serialDesc.l("fingerprint", false);
            serialDesc.l("polarity", false);
            descriptor = serialDesc;
        }

        @Override
        public final v8.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object c(w8.c decoder) {
            c8.i_2.f(decoder, "decoder");
            p1_2 desc = descriptor;
            w8.a_2 beginStructure = decoder.b_5(desc);
            beginStructure.B();

            String childUuid = null;
            String messageId = null;
            Object polarity = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            int index;
            
            while (hasMoreElements) {
                index = beginStructure.s0(desc);
                switch (index) {
                    case -1:
                        hasMoreElements = false;
                        break;
                    case 0:
                        childUuid = beginStructure.S(desc, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        messageId = beginStructure.S(desc, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        // The same enum serializer arguments, including the wire names "positive"
                        // and "abuse", also appear in b() and e(). Keep all three in step.
                        polarity = beginStructure.O(desc, 2, a5.a_2.g("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto.Polarity", Polarity.values(), new String[]{"positive", "abuse"}, new Annotation[][]{null, null}), polarity);
                        seenMask |= 4;
                        break;
                    default:
                        // Any index other than -1, 0, 1 or 2 ends decoding with this exception
                        // instead of being skipped.
                        throw new t8.p_2(index);
                }
            }

            beginStructure.c(desc);
            // A missing polarity arrives as null, which passes this cast. It is then rejected by
            // the constructor's mask check.
            return new RetrainMessageRequestDto(seenMask, childUuid, messageId, (Polarity) polarity);
        }

        @Override
        public final t8.b_2<?>[] b() {
            return new t8.b_2[]{b2_2.a, b2_2.a, a5.a_2.g("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto.Polarity", Polarity.values(), new String[]{"positive", "abuse"}, new Annotation[][]{null, null})};
        }

        @Override
        public final void d() {}

        @Override
        public final void e(w8.d_2 encoder, Object value) {
            RetrainMessageRequestDto dto = (RetrainMessageRequestDto) value;
            c8.i_2.f(encoder, "encoder");
            c8.i_2.f(dto, "value");
            p1_2 desc = descriptor;
            w8.b_2 output = encoder.b(desc);
            Companion companion = RetrainMessageRequestDto.Companion;
            c8.i_2.f(output, "output");
            c8.i_2.f(desc, "serialDesc");

            // Serialize childUuid as a string
            output.W(desc, 0, dto.childUuid);

            // Serialize messageId as a string
            output.W(desc, 1, dto.messageId);

            // Serialize the Polarity enum using an enum serializer
            output.z(desc, 2, a5.a_2.g("com.zalbetec.fyiparentapp.data.models.RetrainMessageRequestDto.Polarity", Polarity.values(), new String[]{"positive", "abuse"}, new Annotation[][]{null, null}), dto.polarity);
            output.c(desc);
        }
    }

    @Override
    public final String toString() {
        return androidx.activity.e_2.b("RetrainMessageRequestDto(childUuid=").append(this.childUuid).append(", messageId=").append(this.messageId).append(", polarity=").append(this.polarity).append(')').toString();
    }

    @Override
    public final int hashCode() {
        return androidx.activity.e_2.a(this.messageId, this.childUuid.hashCode() * 31, 31) + this.polarity.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RetrainMessageRequestDto)) return false;

        RetrainMessageRequestDto other2 = (RetrainMessageRequestDto) other;
        if (!c8.i_2.a(this.childUuid, other2.childUuid)) return false;
        if (!c8.i_2.a(this.messageId, other2.messageId)) return false;
        return this.polarity == other2.polarity;
    }
}
