/*
 * Retrofit endpoint that POSTs an UnbindRequestDto to the relative path "unbind" and returns the
 * raw response body.
 */
package app.data;

import app.data.dto.UnbindRequestDto;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface BindingApi {

    /**
     * Seen from Java this is a suspend function: the Continuation receives the ResponseBody, and
     * every call carries the fixed Authorization header below.
     */
    @POST("unbind")
    @Headers("Authorization: Bearer YOUR_API_TOKEN")
    Object unbind(@Body UnbindRequestDto unbindRequest, Continuation<? super ResponseBody> continuation);

}
