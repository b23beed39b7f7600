/*
 * Declares one Retrofit endpoint that fetches the configuration JSON through a suspending
 * coroutine call.
 */
package app.data;

import app.data.dto.GetConfigurationResponseDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

public interface ConfigurationApi {
    @GET("fyi-configuration.json")
    Object fetchConfiguration(Continuation<? super GetConfigurationResponseDto> continuation);
}
