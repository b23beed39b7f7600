package app.data.dto;

import x8.b2_2;
import x8.i0_2;
import x8.p1_2;

/**
 * Two required string elements. childUuid goes on the wire as "identifier" and parentPin as "pin".
 */
@t8.i_2
public final class UnbindRequestDto {
    public static final SerializerCompanion Companion = new SerializerCompanion();
    public final String childUuid;
    public final String parentPin;

    public final static class SerializerCompanion {
        public final t8.b_2<UnbindRequestDto> serializer() {
            return UnbindRequestDtoSerializer.INSTANCE;
        }
    }

    // Deserialization constructor; seenMask has one bit per decoded field
    public UnbindRequestDto(int seenMask, String childUuid, String parentPin) {
        // 3 is bits 1|2 for childUuid and parentPin. Mask 1 (pin missing) never builds an object.
        if (3 != (seenMask & 3)) {
            d1.m_2.r(seenMask, 3, UnbindRequestDtoSerializer.descriptor);
            throw null;
        }
        this.childUuid = childUuid;
        this.parentPin = parentPin;
    }

    public UnbindRequestDto(String childUuid, String parentPin) {
        c8.i_2.f(childUuid, "childUuid");
        c8.i_2.f(parentPin, "parentPin");
        this.childUuid = childUuid;
        this.parentPin = parentPin;
    }

    @Override
    public final String toString() {
        StringBuilder sb = androidx.activity.e_2.b("UnbindRequestDto(childUuid=");
        sb.append(childUuid);
        sb.append(", parentPin=");
        return f7.p_2.g(sb, parentPin, ')');
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier scheme as the other DTOs. For example, childUuid hash 2 and
        // parentPin hash 5 give 2*31+5 = 67. Both fields are dereferenced, so a null in either
        // makes this throw NullPointerException.
        return parentPin.hashCode() + (childUuid.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnbindRequestDto)) {
            return false;
        }
        UnbindRequestDto unbindRequestDto = (UnbindRequestDto) obj;
        if (!c8.i_2.a(childUuid, unbindRequestDto.childUuid)) {
            return false;
        }
        if (!c8.i_2.a(parentPin, unbindRequestDto.parentPin)) {
            return false;
        }
        return true;
    }

    public static final class UnbindRequestDtoSerializer implements i0_2 {
        public static final UnbindRequestDtoSerializer INSTANCE;
        public static final p1_2 descriptor;

        static {
            UnbindRequestDtoSerializer unbindRequestDtoSerializer = new UnbindRequestDtoSerializer();
            INSTANCE = unbindRequestDtoSerializer;
            p1_2 serialDesc = new p1_2("com.zalbetec.fyiparentapp.data.models.UnbindRequestDto", unbindRequestDtoSerializer, 2);
            serialDesc.l("identifier", false);
            serialDesc.l("pin", false);
            descriptor = serialDesc;
        }

        @Override
        public final v8.e_2 a() {
            return descriptor;
        }

        @Override
        public final t8.b_2<?>[] b() {
            b2_2 stringSerializer = b2_2.a;
            // One entry per element, in the same order as the l(...) calls.
            return new t8.b_2[]{stringSerializer, stringSerializer};
        }

        @Override
        public final Object c(w8.c decoder) {
            c8.i_2.f(decoder, "decoder");
            p1_2 serialDescriptor = descriptor;
            w8.a_2 beginStructure = decoder.b_5(serialDescriptor);
            beginStructure.B();
            String childUuid = null;
            String parentPin = null;
            boolean hasMoreElements = true;
            int seenMask = 0;
            while (hasMoreElements) {
                int s0 = beginStructure.s0(serialDescriptor);
                if (s0 == -1) {
                    hasMoreElements = false;
                } else if (s0 == 0) {
                    childUuid = beginStructure.S(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (s0 == 1) {
                    parentPin = beginStructure.S(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index besides -1, 0 or 1 ends decoding with this exception.
                    throw new t8.p_2(s0);
                }
            }
            beginStructure.c(serialDescriptor);
            return new UnbindRequestDto(seenMask, childUuid, parentPin);
        }

        @Override
        public final void e(w8.d_2 encoder, Object value) {
            UnbindRequestDto unbindRequestDto = (UnbindRequestDto) value;
            c8.i_2.f(encoder, "encoder");
            c8.i_2.f(unbindRequestDto, "value");
            p1_2 serialDescriptor = descriptor;
            w8.b_2 beginStructure = encoder.b(serialDescriptor);
            UnbindRequestDto.SerializerCompanion companion = UnbindRequestDto.Companion;
            c8.i_2.f(beginStructure, "output");
            c8.i_2.f(serialDescriptor, "serialDesc");
            beginStructure.W(serialDescriptor, 0, unbindRequestDto.childUuid);
            beginStructure.W(serialDescriptor, 1, unbindRequestDto.parentPin);
            beginStructure.c(serialDescriptor);
        }

        @Override
        public final void d() {}
    }
}
