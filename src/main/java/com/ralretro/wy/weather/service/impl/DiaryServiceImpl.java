/*
 * Wraps the diary HTTP endpoints and the local WeatherDataBase behind DiaryService and publishes
 * each network outcome to a LiveData holder that screens observe. A request method enqueues a
 * Retrofit call. Its callback writes either the server body or a fresh DataResult with retCd -1
 * into a field that only the matching getter creates lazily, so that getter must be called before
 * the request completes. Some results are also persisted on WeatherDataBase.executor: the tags
 * from refreshDiary, the diary from checkDirtyWords and page 0 of loadDiaries. They are read back
 * through getWeatherTags, getMoodTags and getMyDiaries. Repeated calls overwrite the same holder,
 * so only the latest outcome is kept.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.common.utils.SingleLiveEvent;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.MoodTag;
import com.ralretro.wy.weather.entity.diary.WeatherTag;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryComment;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.entity.diary.request.RequestDirty;
import com.ralretro.wy.weather.entity.resonse.DiaryTagResponse;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.DiaryService;
import com.ralretro.wy.weather.service.network.HttpDiaryService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/diary/service")
public class DiaryServiceImpl implements DiaryService {
    /**
     * Built when the instance is constructed, so init has nothing to set up and requests can be
     * made straight away.
     */
    private final HttpDiaryService diaryApi = ApiManager.getInstance().getService(HttpDiaryService.class);
    /**
     * Source of the cached tags and diaries; each write to it in this class runs inside a lambda
     * on WeatherDataBase.executor, while reads return the DAO's LiveData directly.
     */
    private WeatherDataBase database = WeatherDataBase.getInstance();

    /**
     * Filled by checkDirtyWords' sibling update request in checkDirtyDiary and created only by
     * getLatestDiaryResult.
     */
    private MutableLiveData<DataResult<Diary>> updateResult;

    private MutableLiveData<DataResult<Diary>> diaryResult;
    private MutableLiveData<DataResult> saveResult;

    /**
     * Written by loadDiaries and created by getDiaryList.
     */
    private SingleLiveEvent<DataResult<PageResult<List<Diary>>>> diariesResult;
    /**
     * Written by loadUserDiaries and created by getUserDiaries.
     */
    private SingleLiveEvent<DataResult<PageResult<List<Diary>>>> diaryListResult;
    private MutableLiveData<DataResult<Diary>> deleteResult;

    private SingleLiveEvent<DataResult<Comment>> addCommentResult;
    private SingleLiveEvent<DataResult<PageResult<List<Comment>>>> commentsResult;

    @Override
    public void init(Context context) {
    }

    /**
     * 获取用户的日记列表
     */
    @Override
    public void loadUserDiaries(long userId, int cursorId) {
        // The callback writes to diaryListResult, which only getUserDiaries creates, so that
        // getter has to run first; results for every userId land in the same holder.
        diaryApi.getUserDiaries(userId, cursorId).enqueue(new Callback<DataResult<PageResult<List<Diary>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Diary>>>> call, Throwable t) {
                DataResult<PageResult<List<Diary>>> result = new DataResult<>();
                result.setRetCd(-1);
                diaryListResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Diary>>>> call, Response<DataResult<PageResult<List<Diary>>>> response) {
                // Both checks must pass: isSuccessful covers the HTTP status and isSuccess the
                // body's own flag. If either fails, the result carries the same retCd -1 as a
                // network error, so observers cannot tell these cases apart.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    diaryListResult.setValue(response.body());
                } else {
                    DataResult<PageResult<List<Diary>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    diaryListResult.setValue(result);
                }
            }
        });
    }

    /**
     * 从服务器获取心情和天气标签
     */
    @Override
    public void refreshDiary() {
        // Only a fetch that passes both checks changes anything; on failure or a rejected body
        // nothing is posted and the previously cached tags stay as they were.
        diaryApi.getDiaryTemplate().enqueue(new Callback<DataResult<DiaryTagResponse>>() {
            @Override
            public void onResponse(Call<DataResult<DiaryTagResponse>> call, Response<DataResult<DiaryTagResponse>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // 缓存标签数据到本地
                    WeatherDataBase.executor.execute(() -> cacheTags(response));
                }
            }

            @Override
            public void onFailure(Call<DataResult<DiaryTagResponse>> call, Throwable t) {
            }

            // Runs on the executor; mood items go through insertAll and weather items through
            // insert, both taken from the same response body.
            private void cacheTags(Response<DataResult<DiaryTagResponse>> response) {
                database.moodTagDao().insertAll(response.body().getData().getMoodItems());
                database.weatherTagDao().insert(response.body().getData().getWeatherItems());
            }
        });
    }

    @Override
    public LiveData<List<WeatherTag>> getWeatherTags() {
        // Reads straight from the local table, so it shows what the last successful refreshDiary
        // cached, not a fresh server response.
        return database.weatherTagDao().getAll();
    }

    @Override
    public LiveData<List<MoodTag>> getMoodTags() {
        return database.moodTagDao().getAll();
    }

    @Override
    public LiveData<DataResult<PageResult<List<Diary>>>> getDiaryList() {
        // Created lazily. loadDiaries reports into this field, so it must exist before that
        // request completes.
        if (diariesResult == null) diariesResult = new SingleLiveEvent<>();
        return diariesResult;
    }

    @Override
    public LiveData<DataResult<Diary>> getDiaryDetail(long id, long uid) {
        // Created on the first call; each later call enqueues a new request but returns this same
        // holder, so observers from earlier calls also receive the newer detail.
        if (diaryResult == null) diaryResult = new MutableLiveData<>();
        diaryApi.getDiary(id, uid).enqueue(new Callback<DataResult<Diary>>() {
            @Override
            public void onFailure(Call<DataResult<Diary>> call, Throwable t) {
                DataResult<Diary> result = new DataResult<>();
                result.setRetCd(-1);
                diaryResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<Diary>> call, Response<DataResult<Diary>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    diaryResult.setValue(response.body());
                } else {
                    DataResult<Diary> result = new DataResult<>();
                    result.setRetCd(-1);
                    diaryResult.setValue(result);
                }
            }
        });
        return diaryResult;
    }

    @Override
    public LiveData<DataResult<Diary>> getLatestDiaryResult() {
        // Filled by checkDirtyDiary; obtain it before that request finishes or the callback has no
        // holder to write to.
        if (updateResult == null) updateResult = new MutableLiveData<>();
        return updateResult;
    }

    @Override
    public LiveData<DataResult<Diary>> getDeleteResult() {
        // Filled by saveDiary, which posts here on both success and failure.
        if (deleteResult == null) deleteResult = new MutableLiveData<>();
        return deleteResult;
    }

    /**
     * 获取日记的评论列表
     */
    @Override
    public void updateDiaryStatus(long diaryId, int praise) {
        // Fetches the comments for diaryId, passing praise through as the second argument, and
        // reports into commentsResult; getCommentList creates that holder and must be called
        // first.
        diaryApi.getDiaryComments(diaryId, praise).enqueue(new Callback<DataResult<PageResult<List<Comment>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Comment>>>> call, Throwable t) {
                DataResult<PageResult<List<Comment>>> result = new DataResult<>();
                result.setRetCd(-1);
                commentsResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Comment>>>> call, Response<DataResult<PageResult<List<Comment>>>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    commentsResult.setValue(response.body());
                } else {
                    DataResult<PageResult<List<Comment>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    commentsResult.setValue(result);
                }
            }
        });
    }

    @Override
    public LiveData<List<Diary>> getMyDiaries() {
        // Holds the diaries stored by checkDirtyWords and the first page fetched in loadDiaries.
        return database.dirtyDao().getAll();
    }

    @Override
    public LiveData<DataResult<PageResult<List<Diary>>>> getUserDiaries(long userId) {
        // Created lazily; loadUserDiaries reports into it regardless of which userId is given
        // here.
        if (diaryListResult == null) diaryListResult = new SingleLiveEvent<>();
        return diaryListResult;
    }

    /**
     * 删除日记，成功时结果中带回被删除的日记
     */
    @Override
    public void saveDiary(Diary diary) {
        // Only diary.getId() is sent to the server; the callback keeps the whole object so it can
        // be handed back to observers.
        diaryApi.deleteDiary(diary.getId()).enqueue(new Callback<DataResult>() {
            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                deleteResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // The success body's data is replaced with the diary passed in, so observers
                    // of getDeleteResult learn which diary was removed.
                    response.body().setData(diary);
                    deleteResult.setValue(response.body());
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    deleteResult.setValue(result);
                }
            }
        });
    }

    /**
     * 更新日记
     */
    @Override
    public void checkDirtyDiary(long id, RequestDirty request) {
        // Sends the update for id and posts the server's returned Diary to updateResult, which
        // getLatestDiaryResult creates; that getter must run first.
        diaryApi.updateDiary(id, request).enqueue(new Callback<DataResult<Diary>>() {
            @Override
            public void onFailure(Call<DataResult<Diary>> call, Throwable t) {
                DataResult<Diary> result = new DataResult<>();
                result.setRetCd(-1);
                updateResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<Diary>> call, Response<DataResult<Diary>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    updateResult.setValue(response.body());
                } else {
                    DataResult<Diary> result = new DataResult<>();
                    result.setRetCd(-1);
                    updateResult.setValue(result);
                }
            }
        });
    }

    /**
     * 创建日记，成功后缓存到本地
     */
    @Override
    public LiveData<DataResult> checkDirtyWords(RequestDirty request) {
        // This holder is created by the request method itself, so the returned LiveData exists
        // before the callback fires; repeated calls return the same instance.
        if (saveResult == null) saveResult = new MutableLiveData<>();
        diaryApi.createDiary(request).enqueue(new Callback<DataResult<Diary>>() {
            @Override
            public void onFailure(Call<DataResult<Diary>> call, Throwable t) {
                DataResult result = new DataResult();
                result.setRetCd(-1);
                saveResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<Diary>> call, Response<DataResult<Diary>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Observers hear of success before the local copy exists; the insert runs
                    // afterwards on the executor and only then shows up through getMyDiaries.
                    saveResult.setValue(response.body());
                    WeatherDataBase.executor.execute(() -> {
                        cacheDiary(response);
                    });
                } else {
                    DataResult result = new DataResult();
                    result.setRetCd(-1);
                    saveResult.setValue(result);
                }
            }

            private void cacheDiary(Response<DataResult<Diary>> response) {
                // Stores the Diary from the server's response rather than anything built from the
                // request.
                database.dirtyDao().insert(response.body().getData());
            }
        });
        return saveResult;
    }

    /**
     * 获取日记列表，第一页缓存到本地
     */
    @Override
    public void loadDiaries(int req) {
        // req is sent to the server as given; every outcome is posted to diariesResult, which
        // getDiaryList must have created first.
        diaryApi.getDiaries(req).enqueue(new Callback<DataResult<PageResult<List<Diary>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Diary>>>> call, Throwable t) {
                DataResult<PageResult<List<Diary>>> result = new DataResult<>();
                result.setRetCd(-1);
                diariesResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Diary>>>> call, Response<DataResult<PageResult<List<Diary>>>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    diariesResult.setValue(response.body());
                    // Only the first page touches the cache: req 0 hands the returned content to
                    // replaceAll, while req 2, for example, is posted to observers but leaves the
                    // database unchanged.
                    if (req == 0) {
                        WeatherDataBase.executor.execute(() -> {
                            cacheDiaries(response);
                        });
                    }
                } else {
                    DataResult<PageResult<List<Diary>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    diariesResult.setValue(result);
                }
            }

            private void cacheDiaries(Response<DataResult<PageResult<List<Diary>>>> response) {
                // Writes the page's content list into the same table that checkDirtyWords inserts
                // into and getMyDiaries reads.
                database.dirtyDao().replaceAll(response.body().getData().getContent());
            }
        });
    }

    @Override
    public LiveData<DataResult<Comment>> getCommentResult() {
        // Created lazily; submitDiaryComment writes here, so call this before submitting.
        if (addCommentResult == null) addCommentResult = new SingleLiveEvent<>();
        return addCommentResult;
    }

    @Override
    public void submitDiaryComment(RequestDiaryComment request) {
        // Success posts the server's Comment body; every other outcome posts an empty result with
        // retCd -1 to addCommentResult.
        diaryApi.submitDiaryComment(request).enqueue(new Callback<DataResult<Comment>>() {
            @Override
            public void onFailure(Call<DataResult<Comment>> call, Throwable t) {
                DataResult<Comment> result = new DataResult<>();
                result.setRetCd(-1);
                addCommentResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<Comment>> call, Response<DataResult<Comment>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    addCommentResult.setValue(response.body());
                } else {
                    DataResult<Comment> result = new DataResult<>();
                    result.setRetCd(-1);
                    addCommentResult.setValue(result);
                }
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<Comment>>>> getCommentList() {
        // Created lazily; filled by updateDiaryStatus.
        if (commentsResult == null) commentsResult = new SingleLiveEvent<>();
        return commentsResult;
    }

    @Override
    public void submitDiaryPraise(RequestDiaryPraise request) {
        // Neither outcome is written to any holder, so callers receive no result for a praise.
        diaryApi.submitDiaryPraise(request).enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {
                if (response.isSuccessful()) response.body().isSuccess();
            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {
            }
        });
    }
}
