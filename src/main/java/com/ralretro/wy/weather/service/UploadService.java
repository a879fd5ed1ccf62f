/*
 * Uploads image bytes under a file name, returning a LiveData of DataResult carrying a String.
 */
package com.ralretro.wy.weather.service;

import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.ralretro.common.entity.DataResult;

public interface UploadService extends IProvider {

	LiveData<DataResult<String>> uploadImage(String fileName, byte[] data);

}
