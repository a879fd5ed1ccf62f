/*
 * Lists the operations on stored backgrounds: watch all of them, insert one or many, and delete
 * one by id.
 */
package com.ralretro.wy.weather.dao;

import androidx.lifecycle.LiveData;

import com.ralretro.wy.weather.entity.Background;

import java.util.List;

/**
 * 背景 Dao
 */
public interface BackgroundDao {

    LiveData<List<Background>> observeAll();

    void insertAll(List<Background> backgrounds);

    void insert(Background background);

    void deleteById(long id);

}
