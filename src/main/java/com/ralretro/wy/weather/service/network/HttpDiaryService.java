/*
 * Declares the Retrofit endpoints for diaries, their praise and comments, the mood sources and
 * template used when writing one, and the message inbox. The list calls are paged: each takes a
 * cursorId query parameter and returns a PageResult inside DataResult. Unlike the other service
 * interfaces here, no method sets explicit headers. Every call stays lazy until it is executed or
 * enqueued.
 */
package com.ralretro.wy.weather.service.network;

import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryComment;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.entity.diary.request.RequestDirty;
import com.ralretro.wy.weather.entity.resonse.CustomMoodSource;
import com.ralretro.wy.weather.entity.resonse.DiaryTagResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpDiaryService {

    @GET("weatherdiary/api/custom/source")
    Call<DataResult<List<CustomMoodSource>>> getCustomMoodSources();

    @GET("weatherdiary/api/diary/template")
    Call<DataResult<DiaryTagResponse>> getDiaryTemplate();

    /**
     * The cursorId is appended as ?cursorId=n to the shared diary feed path, and the call returns
     * one page at a time.
     */
    @GET("weatherdiary/api/diary/")
    Call<DataResult<PageResult<List<Diary>>>> getDiaries(@Query("cursorId") int cursorId);

    /**
     * Both path values are required; for example, uid 12 and diary 34 resolve to
     * weatherdiary/api/diary/12/34.
     */
    @GET("weatherdiary/api/diary/{diaryUid}/{diaryId}")
    Call<DataResult<Diary>> getDiary(@Path("diaryUid") long diaryUid, @Path("diaryId") long diaryId);

    @GET("weatherdiary/api/diary/user/{uid}")
    Call<DataResult<PageResult<List<Diary>>>> getUserDiaries(@Path("uid") long uid, @Query("cursorId") int cursorId);

    /**
     * Creating and updating share the RequestDirty body; the update differs only in the diary id
     * placed in the path.
     */
    @POST("weatherdiary/api/diary/")
    Call<DataResult<Diary>> createDiary(@Body RequestDirty body);

    @PUT("weatherdiary/api/diary/{id}")
    Call<DataResult<Diary>> updateDiary(@Path("id") long diaryId, @Body RequestDirty body);

    @DELETE("weatherdiary/api/diary/{id}")
    Call<DataResult> deleteDiary(@Path("id") long diaryId);

    @POST("weatherdiary/api/diary/praise/action")
    Call<DataResult> submitDiaryPraise(@Body RequestDiaryPraise body);

    @POST("weatherdiary/api/diary/comment/submit")
    Call<DataResult<Comment>> submitDiaryComment(@Body RequestDiaryComment body);

    @GET("weatherdiary/api/diary/comment/cursor/{id}")
    Call<DataResult<PageResult<List<Comment>>>> getDiaryComments(@Path("id") long diaryId, @Query("cursorId") int cursorId);

    @GET("weaherwymessage/api/message/cursor")
    Call<DataResult<PageResult<List<Message>>>> getMessages(@Query("cursorId") int cursorId);

    /**
     * Marking all messages read is done with a GET and returns a raw DataResult without a payload.
     */
    @GET("weaherwymessage/api/message/read/all")
    Call<DataResult> markAllMessagesRead();

    @GET("weaherwymessage/api/bgInfo")
    Call<DataResult<List<MessageBG>>> getMessageBgInfo();
}
