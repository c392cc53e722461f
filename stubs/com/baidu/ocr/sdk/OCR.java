// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk.OCR): asks the recognition source it is
// pointed at (setRecognitionSource, kept in the app's preferences), using the Baidu OCR REST
// shapes: POST {source}/oauth/2.0/token for the token, POST {source}/rest/2.0/ocr/v1/idcard with
// the base64 image for an ID card, answering {"words_result":{"姓名":{"words":..},...}} or
// {"error_code":..,"error_msg":..}. Calls run off the main thread; listeners are called on it.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OCR {
    private static OCR instance;
    private final SharedPreferences prefs;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private String token;

    private OCR(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("baidu_ocr_standin", Context.MODE_PRIVATE);
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR(context);
        return instance;
    }

    /** Points recognition at a source (base URL), e.g. the stand-in server. */
    public void setRecognitionSource(String baseUrl) {
        prefs.edit().putString("source", baseUrl).apply();
    }

    private String source() throws OCRError {
        String s = prefs.getString("source", null);
        if (s == null || s.isEmpty()) throw new OCRError(283501, "no recognition source set");
        return s.endsWith("/") ? s : s + "/";
    }

    /**
     * The context argument is ignored here.
     */
    public void initAccessTokenWithAkSk(final OnResultListener<AccessToken> listener, Context context,
                                        final String ak, final String sk) {
        run(listener, () -> {
            JsonObject json = post(source() + "oauth/2.0/token", new FormBody.Builder()
                    .add("grant_type", "client_credentials").add("client_id", ak).add("client_secret", sk).build());
            token = json.get("access_token").getAsString();
            long expires = json.has("expires_in") ? json.get("expires_in").getAsLong() : 0;
            return new AccessToken(token, System.currentTimeMillis() + expires * 1000);
        });
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        run(listener, () -> {
            // The file is sent as read, and getImageQuality is never applied, unlike the Baidu
            // SDK, which recompresses the image at that quality.
            String image = Base64.encodeToString(read(params.getImageFile()), Base64.NO_WRAP);
            JsonObject json = post(source() + "rest/2.0/ocr/v1/idcard" + (token == null ? "" : "?access_token=" + token),
                    new FormBody.Builder().add("image", image).add("id_card_side", String.valueOf(params.getIdCardSide()))
                            .add("detect_direction", String.valueOf(params.isDetectDirection())).build());
            JsonObject words = json.has("words_result") ? json.getAsJsonObject("words_result") : new JsonObject();
            return new IDCardResult(params.getIdCardSide(), word(words, "姓名"), word(words, "住址"), word(words, "公民身份号码"));
        });
    }

    private static Word word(JsonObject words, String key) {
        if (!words.has(key) || !words.get(key).isJsonObject()) return null;
        JsonObject w = words.getAsJsonObject(key);
        return w.has("words") ? new Word(w.get("words").getAsString()) : null;
    }

    private static byte[] read(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    private JsonObject post(String url, FormBody body) throws Exception {
        try (Response response = client.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            JsonObject json = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (json.has("error_code")) {
                throw new OCRError(json.get("error_code").getAsInt(),
                        json.has("error_msg") ? json.get("error_msg").getAsString() : "recognition failed");
            }
            return json;
        }
    }

    private interface Call<T> {
        T call() throws Exception;
    }

    private <T> void run(final OnResultListener<T> listener, final Call<T> call) {
        new Thread(() -> {
            try {
                final T result = call.call();
                main.post(() -> listener.onResult(result));
            } catch (Exception e) {
                final OCRError error = e instanceof OCRError ? (OCRError) e : new OCRError(String.valueOf(e.getMessage()), e);
                main.post(() -> listener.onError(error));
            }
        }).start();
    }
}
