/*
 * Builds serializers. mapSerializer pairs a key and a value serializer into a u0_2. nullable wraps
 * a serializer in i1_2 only when h() on its a() result is false, and returns it unchanged
 * otherwise.
 */
package serialization.util;

import kotlin.jvm.internal.Intrinsics;

import t8.b_2;

import x8.i1_2;
import x8.u0_2;

public final class SerializerFactory {
    public static final u0_2 mapSerializer(b_2 keySerializer, b_2 valueSerializer) {
        Intrinsics.checkNotNullParameter(keySerializer, "keySerializer");
        Intrinsics.checkNotNullParameter(valueSerializer, "valueSerializer");
        return new u0_2<>(keySerializer, valueSerializer);
    }

    public static final <T> b_2<T> nullable(b_2<T> serializer) {
        return !serializer.a().h() ? new i1_2<>(serializer) : serializer;
    }
}
