package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.entity.diary.MessageBG;

import java.util.List;

/**
 * Paged messages and message backgrounds wrapped in DataResult. Load, mark-read and refresh
 * return nothing.
 */
public interface MessageService extends IProvider {

	LiveData<DataResult<PageResult<List<Message>>>> getMessageList();

	LiveData<DataResult<List<MessageBG>>> getMessageBackgrounds();

	void loadMessages(int cursorId);

	void markAllMessagesRead();

	void refreshMessages();

}
