/*
 * Lazily creates one Qiniu UploadManager that uses HTTPS, with connect and response timeouts of
 * 90, and caches it in a static field. Later calls return the cached manager without building a
 * new Configuration.
 */
package com.ralretro.wy.weather.manager;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class QiNiuManager {

    private static UploadManager uploadManager;

    public static UploadManager getUploadManager() {
        if (uploadManager == null) {
            synchronized (UploadManager.class) {
                Configuration.Builder builder = new Configuration.Builder();
                builder.connectTimeout(90);
                builder.useHttps(true);
                builder.responseTimeout(90);
                Configuration configuration = builder.build();
                uploadManager = new UploadManager(configuration);
            }
        }

        return uploadManager;
    }
}
