/*
 * Declares the sign-in POST for Retrofit. The request DTO is serialized as the body, and the
 * SignInResponseDto is delivered through the Continuation, which is the Java form of a suspend
 * function.
 */
package app.data;

import app.data.dto.SignInRequestDto;
import app.data.dto.SignInResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sign-in call (the recovered source lacks this interface). It goes through the XOR client, so the request travels
 * in the XOR envelope and the answer is plain JSON. The path is this project's choice; the stand-in serves it.
 */
public interface SignInApiService {
    /**
     * This is a relative path, resolved against the base URL of the Retrofit instance that creates
     * the service.
     */
    @POST("signin")
    Object signIn(@Body SignInRequestDto signInRequestDto, Continuation<? super SignInResponseDto> continuation);
}
