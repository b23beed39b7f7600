/*
 * A zero-argument function object whose invoke builds the kotlinx.serialization enum serializer
 * for ResponseResult, mapping its constants to the wire names success and error. The static
 * instance is the single copy handed out.
 */
package app.data.dto;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

public final class ResponseResultSerializerFactory extends Lambda implements Function0 {
    public static final ResponseResultSerializerFactory instance = new ResponseResultSerializerFactory();

    public ResponseResultSerializerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Wire names pair with values() by position, so reordering the constants requires
        // reordering this array too.
        return EnumsKt.createMarkedEnumSerializer("com.zalbetec.fyiparentapp.data.models.ResponseResult", ResponseResult.values(), new String[]{"success", "error"}, new Annotation[][]{null, null});
    }
}
