/*
 * Lists the two outcomes a response status can take. The enum's serializer is created on first use
 * from a factory and then shared through Companion.serializer().
 */
package app.data.dto;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public enum ResponseResult {
    SUCCESS,
    ERROR;

    /**
     * Built on first use from ResponseResultSerializerFactory; the constants travel as "success" and
     * "error" on the wire.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ResponseResultSerializerFactory.instance);
    /**
     * Callers obtain the enum's serializer through this Companion rather than by reading the lazy
     * field directly.
     */
    public static final ResponseResultCompanion Companion = new ResponseResultCompanion();

    public static final class ResponseResultCompanion {
        public final KSerializer<ResponseResult> serializer() {
            // getValue builds the serializer on the first call. Under PUBLICATION mode, concurrent
            // first calls may each run the factory, but every caller sees the first value stored.
            return (KSerializer<ResponseResult>) (KSerializer) ResponseResult.serializerLazy.getValue();
        }
    }
}
