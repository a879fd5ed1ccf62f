/*
 * Declares the diary feature as an ARouter IProvider: mood and weather tags, the user's own
 * diaries, paged public and per-user lists, detail, status changes, comments, praise and
 * dirty-word checks.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.wy.weather.entity.diary.Comment;
import com.ralretro.wy.weather.entity.diary.Diary;
import com.ralretro.wy.weather.entity.diary.MoodTag;
import com.ralretro.wy.weather.entity.diary.WeatherTag;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryComment;
import com.ralretro.wy.weather.entity.diary.request.RequestDiaryPraise;
import com.ralretro.wy.weather.entity.diary.request.RequestDirty;

import java.util.List;

/**
 * Diary, tag, comment and praise operations. Write methods return void; outcomes are observed
 * through the result LiveData such as getDeleteResult and getCommentResult.
 */
public interface DiaryService extends IProvider {

	LiveData<List<MoodTag>> getMoodTags();

	LiveData<List<WeatherTag>> getWeatherTags();

	LiveData<List<Diary>> getMyDiaries();

	LiveData<DataResult<PageResult<List<Diary>>>> getDiaryList();

	/**
	 * Detail needs both the diary id and the current user's id, and its LiveData is returned
	 * straight from the call.
	 */
	LiveData<DataResult<Diary>> getDiaryDetail(long id, long currentUserId);

	LiveData<DataResult<Diary>> getDeleteResult();

	void updateDiaryStatus(long id, int diaryState);


	/**
	 * Both the per-user and the main list page by an int cursorId; loadUserDiaries takes the user
	 * id, while getUserDiaries is read with a long id.
	 */
	void loadUserDiaries(long userId, int cursorId);

	LiveData<DataResult<PageResult<List<Diary>>>> getUserDiaries(long id);

	void saveDiary(Diary diary);

	void checkDirtyDiary(long id, RequestDirty requestDirty);

	void submitDiaryComment(RequestDiaryComment requestDiaryComment);

	LiveData<DataResult<Comment>> getCommentResult();

	LiveData<DataResult<PageResult<List<Comment>>>> getCommentList();

	void loadDiaries(int cursorId);

	void refreshDiary();

	LiveData<DataResult<Diary>> getLatestDiaryResult();

	/**
	 * Unlike checkDirtyDiary, which also needs a diary id and returns nothing, this returns a
	 * LiveData of raw DataResult directly.
	 */
	LiveData<DataResult> checkDirtyWords(RequestDirty requestDirty);

	void submitDiaryPraise(RequestDiaryPraise requestDiaryPraise);

}
