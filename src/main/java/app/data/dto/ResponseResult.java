package app.data.dto;

import core.LazyValue;
import serialization.SerializableClass;
import serialization.ValueSerializer;
import util.DbCursorUtil;

@SerializableClass
public enum ResponseResult {
    SUCCESS,
    ERROR;

    /**
     * Built on first use from ResponseResultDescriptor; the constants travel as "success" and
     * "error" on the wire.
     */
    public static final LazyValue<ValueSerializer<Object>> serializerLazy = DbCursorUtil.lazy(2, ResponseResultDescriptor.instance);
    public static final ResponseResultCompanion Companion = new ResponseResultCompanion();

    public static final class ResponseResultCompanion {
        public final ValueSerializer<ResponseResult> serializer() {
            return (ValueSerializer<ResponseResult>) (ValueSerializer) ResponseResult.serializerLazy.getValue();
        }
    }
}
