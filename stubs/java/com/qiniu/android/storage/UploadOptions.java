/*
 * Stand-in for the QiNiu cloud storage SDK (see UploadManager): per-upload options; the app passes
 * none.
 */
package com.qiniu.android.storage;

public final class UploadOptions {
    private UploadOptions() {
    }
}
