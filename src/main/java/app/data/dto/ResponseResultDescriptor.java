package app.data.dto;

import java.lang.annotation.Annotation;

import enums.EnumSerializers;
import functions.Producer;
import runtime.LambdaBase;

public final class ResponseResultDescriptor extends LambdaBase implements Producer {
    public static final ResponseResultDescriptor instance = new ResponseResultDescriptor();

    public ResponseResultDescriptor() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // Wire names pair with values() by position, so reordering the constants requires
        // reordering this array too.
        return EnumSerializers.createEnumSerializer("com.zalbetec.fyiparentapp.data.models.ResponseResult", ResponseResult.values(), new String[]{"success", "error"}, new Annotation[][]{null, null});
    }
}
