/*
 * Downloads the options for customizing a mood entry and stores them locally.
 * refreshCustomizeMoods fetches a list of CustomMoodSource groups, and each group's type decides
 * the target table: type 1 becomes MoodShape rows, type 2 MoodPaint rows and type 3 MoodBG rows,
 * and the group's colors are also written as a MoodColor tagged with the same type. The getters
 * only observe those tables, so they reflect server data once a refresh has been saved.
 * Dependencies come from the constructor, so init does nothing.
 */
package com.ralretro.wy.weather.service.impl;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.network.ApiManager;
import com.ralretro.wy.weather.entity.diary.MoodBG;
import com.ralretro.wy.weather.entity.diary.MoodColor;
import com.ralretro.wy.weather.entity.diary.MoodPaint;
import com.ralretro.wy.weather.entity.diary.MoodShape;
import com.ralretro.wy.weather.entity.resonse.CustomMoodSource;
import com.ralretro.wy.weather.manager.WeatherDataBase;
import com.ralretro.wy.weather.service.CustomizeMoodService;
import com.ralretro.wy.weather.service.network.HttpDiaryService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/customize/mood/service")
public class CustomizeMoodServiceImpl implements CustomizeMoodService {

    private WeatherDataBase database;
    private final HttpDiaryService httpService;

    public CustomizeMoodServiceImpl() {
        database = WeatherDataBase.getInstance();
        this.httpService = ApiManager.getInstance().getService(HttpDiaryService.class);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public LiveData<List<MoodShape>> getMoodShapes() {
        return database.moodShapeDao().getAll();
    }

    @Override
    public LiveData<List<MoodPaint>> getMoodPaints() {
        return database.moodPaintDao().getAll();
    }

    @Override
    public LiveData<List<MoodBG>> getMoodBackgrounds() {
        return database.moodBGDao().getAll();
    }

    @Override
    public LiveData<MoodColor> getMoodColor(int type) {
        // The type is matched against the number that saveCustomMoods stores, so 1 gives shape
        // colors, 2 paint colors and 3 background colors.
        return database.moodColorDao().getByType(type);
    }

    @Override
    public void refreshCustomizeMoods() {
        httpService.getCustomMoodSources().enqueue(new Callback<DataResult<List<CustomMoodSource>>>() {
            @Override
            public void onResponse(Call<DataResult<List<CustomMoodSource>>> call,
                                   Response<DataResult<List<CustomMoodSource>>> response) {
                // Unsuccessful responses are ignored, as are network failures in onFailure, which
                // leaves the stored options unchanged.
                if (response.isSuccessful() && response.body().isSuccess()) {
                    // Parsing and every insert for this response run on WeatherDataBase.executor.
                    WeatherDataBase.executor.execute(() -> saveCustomMoods(response));
                }
            }

            @Override
            public void onFailure(Call<DataResult<List<CustomMoodSource>>> call, Throwable t) {

            }

            private void saveCustomMoods(Response<DataResult<List<CustomMoodSource>>> response) {
                List<CustomMoodSource> sources = response.body().getData();
                for (CustomMoodSource source : sources) {
                    int type = source.getType();
                    // Groups whose type is not 1, 2 or 3 reach default and are skipped without any
                    // write.
                    switch (type) {
                        case 1: {
                            List<MoodShape> shapes = new ArrayList<>();
                            // sort records each item's position in the server's list. For example,
                            // items A, B and C get sortOrder 0, 1 and 2, so the stored rows keep
                            // the server's order.
                            int sort = 0;
                            for (CustomMoodSource.Item item : source.getCustomItem()) {
                                MoodShape shape = new MoodShape();
                                shape.setId(item.getId());
                                shape.setIcon(item.getIcon());
                                shape.setSource(item.getSource());
                                shape.setPriceType(item.getPriceType());
                                shape.setSortOrder(sort);
                                shapes.add(shape);
                                sort++;
                            }
                            // All shapes are written in one call, and then the group's colors are
                            // written.
                            database.moodShapeDao().insertAll(shapes);
                            // 获取color
                            MoodColor moodColor = new MoodColor();
                            // The color list is tied to the group's type rather than to any item,
                            // so getMoodColor(1) returns the colors of the shape group.
                            moodColor.setType(1);
                            moodColor.setColorList(source.getColors());
                            database.moodColorDao().insert(moodColor);
                            break;
                        }
                        case 2: {
                            List<MoodPaint> paints = new ArrayList<>();
                            int sort = 0;
                            for (CustomMoodSource.Item item : source.getCustomItem()) {
                                MoodPaint paint = new MoodPaint();
                                paint.setId(item.getId());
                                // Paint rows copy only id, size and iconSize, and no icon or
                                // source is taken from the item.
                                paint.setSize(item.getSize());
                                paint.setIconSize(item.getIconSize());
                                paint.setSortOrder(sort);
                                paints.add(paint);
                                sort++;
                            }
                            database.moodPaintDao().insertAll(paints);
                            // get color
                            MoodColor moodColor = new MoodColor();
                            moodColor.setType(2);
                            moodColor.setColorList(source.getColors());
                            database.moodColorDao().insert(moodColor);
                            break;
                        }
                        case 3: {
                            List<MoodBG> moodBGS = new ArrayList<>();
                            int sort = 0;
                            for (CustomMoodSource.Item item : source.getCustomItem()) {
                                MoodBG moodBG = new MoodBG();
                                moodBG.setId(item.getId());
                                moodBG.setIcon(item.getIcon());
                                moodBG.setSource(item.getSource());
                                // Only background rows copy the item's sourceType, which goes into
                                // MoodBG's type field.
                                moodBG.setType(item.getSourceType());
                                moodBG.setPriceType(item.getPriceType());
                                moodBG.setSortOrder(sort);
                                moodBGS.add(moodBG);
                                // color
                                MoodColor moodColor = new MoodColor();
                                moodColor.setType(3);
                                moodColor.setColorList(source.getColors());
                                database.moodColorDao().insert(moodColor);
                                sort++;
                            }
                            // The backgrounds collected in the loop are inserted in a single call
                            // after it.
                            database.moodBGDao().insertAll(moodBGS);
                        }
                        default:
                            break;
                    }
                }
            }
        });
    }
}
