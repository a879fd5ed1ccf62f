package com.ralretro.wy.weather.entity.resonse;

/**
 * Upload ticket for QiNiu: the object key and token to upload with, and the public URL the file
 * will have once uploaded.
 */
public class QNTokenResponse {

    private String key;
    private String cdnToken;
    private String url;

    public String getCdnToken() {
        return cdnToken;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
