/*
 * Routes the message screen to MessageService. Background and paged message streams come straight
 * from the service, and marking read, clearing and cursor loading are forwarded without keeping
 * any state in the view model.
 */
package com.ralretro.wy.weather.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Message;
import com.ralretro.wy.weather.entity.diary.MessageBG;
import com.ralretro.wy.weather.service.MessageService;

import java.util.List;

public class MessageViewModel extends ViewModel {

    @Autowired
    MessageService messageService;

    public MessageViewModel() {
        ARouter.getInstance().inject(this);
    }

    public LiveData<DataResult<List<MessageBG>>> getMessageBackgrounds() {
        return messageService.getMessageBackgrounds();
    }

    public LiveData<DataResult<PageResult<List<Message>>>> getMessagePage() {
        return messageService.getMessageList();
    }

    public void markAllMessagesRead() {
        messageService.markAllMessagesRead();
    }

    /**
     * Clearing is done by the service's refreshMessages.
     */
    public void clearMessages() {
        messageService.refreshMessages();
    }

    /**
     * The cursor id is passed as is to loadMessages. This method returns nothing, and
     * getMessagePage exposes the service's message list.
     */
    public void loadMessages(int cursorId) {
        messageService.loadMessages(cursorId);
    }

}
