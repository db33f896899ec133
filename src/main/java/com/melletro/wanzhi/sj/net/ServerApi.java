/*
 * Fetches JSON from the server on a new thread for each request and hands the outcome back on the
 * main thread. Each public method fixes a path and a parser that turns the data object into a
 * bean. request builds the URL, reads the whole body and splits success from error by the code
 * field. answer then posts the result to the listener, where code 0 goes to onSuccess and
 * everything else goes to onError.
 */
package com.melletro.wanzhi.sj.net;

import android.os.Handler;
import android.os.Looper;

import com.melletro.wanzhi.sj.MyApplication;
import com.melletro.wanzhi.sj.R;
import com.melletro.wanzhi.sj.bean.SystemConfigInfo;
import com.melletro.wanzhi.sj.bean.UserInfo;
import com.melletro.wanzhi.sj.net.interceptors.OnResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * Asks the server at server_url off the main thread and answers on it; "-1" when the request fails.
 */
public class ServerApi {

    private interface Parser {
        Object parse(JSONObject data) throws JSONException;
    }

    public static void getUserInfo(String userId, OnResponseListener listener) {
        // On success the listener gets a UserInfo built from the data object's userId.
        request("user?userId=" + userId, listener, data -> new UserInfo(data.getString("userId")));
    }

    public static void getSystemConfig(OnResponseListener listener) {
        // On success the listener gets a SystemConfigInfo holding showSign, read as an int.
        request("config", listener, data -> new SystemConfigInfo(data.getInt("showSign")));
    }

    private static void request(String path, final OnResponseListener listener, final Parser parser) {
        // The path is appended directly to server_url with no separator added, so the resource
        // must supply any slash that is needed.
        final String url = MyApplication.getInstance().getString(R.string.server_url) + path;
        new Thread(new Runnable() {
            @Override
            public void run() {
                String code;
                String msg;
                Object data;
                try (InputStream in = new URL(url).openStream()) {
                    // The \A delimiter makes the scanner return the whole body as one token.
                    JSONObject json = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
                    code = json.getString("code");
                    msg = json.optString("msg");
                    // Only code 0 parses data as an object. Any other code keeps data as a string,
                    // which lets answer cast it for onError. A parse failure in the success branch
                    // is caught like a network error.
                    data = "0".equals(code) ? parser.parse(json.getJSONObject("data")) : json.optString("data");
                } catch (IOException | JSONException e) {
                    // Network and JSON failures share this code, and msg carries the exception
                    // text.
                    code = "-1";
                    msg = e.toString();
                    data = null;
                }
                answer(listener, code, msg, data);
            }
        }).start();
    }

    private static void answer(final OnResponseListener listener, final String code, final String msg, final Object data) {
        // Posting to the main looper means listeners can touch views. The background thread never
        // calls them directly.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("0".equals(code)) {
                    listener.onSuccess(data);
                } else {
                    // The cast holds because a non-zero code always comes with a String or null.
                    listener.onError(code, msg, (String) data);
                }
            }
        });
    }
}
