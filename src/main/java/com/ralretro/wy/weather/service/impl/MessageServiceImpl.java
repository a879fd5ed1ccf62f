/*
 * Fetches message backgrounds and paged message lists from the diary HTTP API and publishes each
 * result to a LiveData holder; it can also ask the server to mark all messages read. init must run
 * first because it creates the API client that every request uses. Each load method writes into a
 * field that only its getter creates: call getMessageBackgrounds before refreshMessages completes
 * and getMessageList before loadMessages completes. Any failure becomes a new DataResult with
 * retCd -1, and a success passes the server body through unchanged.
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
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.service.MessageService;
import com.ralretro.wy.weather.service.network.HttpDiaryService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/message/service")
public class MessageServiceImpl implements MessageService {
    /**
     * Null until init runs; every request method dereferences it.
     */
    private HttpDiaryService diaryApi;
    private SingleLiveEvent<DataResult<PageResult<List<Message>>>> messagesResult;
    private MutableLiveData<DataResult<List<MessageBG>>> backgroundsResult;

    @Override
    public void init(Context context) {
        diaryApi = ApiManager.getInstance().getService(HttpDiaryService.class);
    }

    /**
     * 获取消息背景
     */
    @Override
    public void refreshMessages() {
        // Reports into backgroundsResult, overwriting any earlier value, so only the latest fetch
        // is kept.
        diaryApi.getMessageBgInfo().enqueue(new Callback<DataResult<List<MessageBG>>>() {
            @Override
            public void onFailure(Call<DataResult<List<MessageBG>>> call, Throwable t) {
                DataResult<List<MessageBG>> result = new DataResult<>();
                result.setRetCd(-1);
                backgroundsResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<List<MessageBG>>> call, Response<DataResult<List<MessageBG>>> response) {
                // A non-2xx status and a body whose own flag is false both produce the same retCd
                // -1 result as a network error.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    backgroundsResult.setValue(response.body());
                } else {
                    DataResult<List<MessageBG>> result = new DataResult<>();
                    result.setRetCd(-1);
                    backgroundsResult.setValue(result);
                }
            }
        });
    }

    @Override
    public LiveData<DataResult<List<MessageBG>>> getMessageBackgrounds() {
        if (backgroundsResult == null) backgroundsResult = new MutableLiveData<>();
        return backgroundsResult;
    }

    /**
     * 获取消息列表
     */
    @Override
    public void loadMessages(int req) {
        // req goes to the server unchanged. Each page, including later ones, replaces the value in
        // messagesResult, so pages arrive one at a time rather than merged with earlier ones.
        diaryApi.getMessages(req).enqueue(new Callback<DataResult<PageResult<List<Message>>>>() {
            @Override
            public void onFailure(Call<DataResult<PageResult<List<Message>>>> call, Throwable t) {
                DataResult<PageResult<List<Message>>> result = new DataResult<>();
                result.setRetCd(-1);
                messagesResult.setValue(result);
            }

            @Override
            public void onResponse(Call<DataResult<PageResult<List<Message>>>> call, Response<DataResult<PageResult<List<Message>>>> response) {
                if (response.isSuccessful() && response.body().isSuccess()) {
                    messagesResult.setValue(response.body());
                } else {
                    DataResult<PageResult<List<Message>>> result = new DataResult<>();
                    result.setRetCd(-1);
                    messagesResult.setValue(result);
                }
            }
        });
    }

    @Override
    public LiveData<DataResult<PageResult<List<Message>>>> getMessageList() {
        // Created lazily; loadMessages reports into it.
        if (messagesResult == null) messagesResult = new SingleLiveEvent<>();
        return messagesResult;
    }

    @Override
    public void markAllMessagesRead() {
        // Both callbacks are empty, so the outcome is never published and callers cannot learn
        // whether the messages were marked read.
        diaryApi.markAllMessagesRead().enqueue(new Callback<DataResult>() {
            @Override
            public void onResponse(Call<DataResult> call, Response<DataResult> response) {

            }

            @Override
            public void onFailure(Call<DataResult> call, Throwable t) {

            }
        });
    }
}
