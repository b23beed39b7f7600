/*
 * Declares the statistics service's Retrofit POST endpoints. Each sends its request DTO as the
 * body and suspends through a Continuation. bind, retrain and delete return the raw ResponseBody;
 * available, userstatistics and lastactivity map the reply to a response DTO.
 */
package app.data;

import app.data.dto.BindRequestDto;
import app.data.dto.DeleteMessageRequestDto;
import app.data.dto.GetLatestActivityInfoRequestDto;
import app.data.dto.GetLatestActivityInfoResponseDto;
import app.data.dto.GetMessagesRequestDto;
import app.data.dto.GetMessagesResponseDto;
import app.data.dto.GetStatsRequestDto;
import app.data.dto.GetStatsResponseDto;
import app.data.dto.RetrainMessageRequestDto;
import okhttp3.ResponseBody;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface StatisticsApi {
    /**
     * Returns the unparsed ResponseBody, so the caller must read or close it to free the
     * connection.
     */
    @POST("bind")
    Object postBind(@Body BindRequestDto bindRequestDto, Continuation<? super ResponseBody> continuation);

    /**
     * The path is relative, so Retrofit resolves it against the base URL of the instance that
     * creates this interface.
     */
    @POST("available")
    Object postAvailable(@Body GetMessagesRequestDto getMessagesRequestDto, Continuation<? super GetMessagesResponseDto> continuation);

    @POST("retrain")
    Object postRetrain(@Body RetrainMessageRequestDto retrainMessageRequestDto, Continuation<? super ResponseBody> continuation);

    @POST("delete")
    Object postDelete(@Body DeleteMessageRequestDto deleteMessageRequestDto, Continuation<? super ResponseBody> continuation);

    @POST("userstatistics")
    Object postUserStatistics(@Body GetStatsRequestDto getStatsRequestDto, Continuation<? super GetStatsResponseDto> continuation);

    @POST("lastactivity")
    Object postLastActivity(@Body GetLatestActivityInfoRequestDto getLatestActivityInfoRequestDto, Continuation<? super GetLatestActivityInfoResponseDto> continuation);
}
