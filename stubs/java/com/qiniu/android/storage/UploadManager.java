/*
 * Stand-in for the QiNiu cloud storage SDK, whose cloud cannot be reached here: the members the
 * app calls. put sends the bytes to the stub server's upload store (PUT <weather.host>files/<key>
 * with the upload token, the system property weather.host being the app's server, default
 * http://127.0.0.1:8089/), which keeps them and serves them at that URL. The handler is called on
 * the main thread with the server's status and JSON answer.
 */
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadManager {
    private final Configuration configuration;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public UploadManager(Configuration configuration) {
        this.configuration = configuration;
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        executor.execute(() -> {
            ResponseInfo info;
            JSONObject answer = null;
            try {
                String host = System.getProperty("weather.host", "http://127.0.0.1:8089/");
                HttpURLConnection http = (HttpURLConnection) new URL(host + "files/" + key).openConnection();
                http.setConnectTimeout(configuration.connectTimeout * 1000);
                http.setReadTimeout(configuration.responseTimeout * 1000);
                http.setRequestMethod("PUT");
                http.setRequestProperty("Authorization", "UpToken " + token);
                http.setRequestProperty("Content-Type", "application/octet-stream");
                http.setDoOutput(true);
                try (OutputStream out = http.getOutputStream()) {
                    out.write(data);
                }
                int status = http.getResponseCode();
                InputStream in = status < 400 ? http.getInputStream() : http.getErrorStream();
                String body = in == null ? "" : read(in);
                answer = body.isEmpty() ? null : new JSONObject(body);
                info = new ResponseInfo(status, status == 200 ? null : body);
            } catch (IOException | JSONException e) {
                info = new ResponseInfo(-1, e.toString());
            }
            ResponseInfo result = info;
            JSONObject response = answer;
            mainHandler.post(() -> handler.complete(key, result, response));
        });
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
