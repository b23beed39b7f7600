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
import app.net.RawResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface StatisticsApi {
    @POST("bind")
    @Headers({""})
    Object postBind(@Body BindRequestDto bindRequestDto, Continuation<? super RawResponse> continuation);

    @POST("available")
    @Headers({""})
    Object postAvailable(@Body GetMessagesRequestDto getMessagesRequestDto, Continuation<? super GetMessagesResponseDto> continuation);

    @POST("retrain")
    @Headers({""})
    Object postRetrain(@Body RetrainMessageRequestDto retrainMessageRequestDto, Continuation<? super RawResponse> continuation);

    @POST("delete")
    @Headers({""})
    Object postDelete(@Body DeleteMessageRequestDto deleteMessageRequestDto, Continuation<? super RawResponse> continuation);

    @POST("userstatistics")
    @Headers({""})
    Object postUserStatistics(@Body GetStatsRequestDto getStatsRequestDto, Continuation<? super GetStatsResponseDto> continuation);

    @POST("lastactivity")
    @Headers({""})
    Object postLastActivity(@Body GetLatestActivityInfoRequestDto getLatestActivityInfoRequestDto, Continuation<? super GetLatestActivityInfoResponseDto> continuation);
}
