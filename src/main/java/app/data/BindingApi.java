package app.data;

import app.data.dto.UnbindRequestDto;

public interface BindingApi {

    @n9.o_2("unbind")
    @n9.k_2("Authorization: Bearer YOUR_API_TOKEN")
    Object unbind(@n9.a_2 UnbindRequestDto unbindRequest, u7.d_2<? super b9.e0_2> continuation);

}
