/*
 * Stand-in for the QiNiu cloud storage SDK (see UploadManager): told when an upload ends, on the
 * main thread.
 */
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface UpCompletionHandler {
    void complete(String key, ResponseInfo info, JSONObject response);
}
