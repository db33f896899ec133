/*
 * Gives static access to the application instance and to the current user, and creates a user id
 * per install the first time one is asked for.
 */
package com.melletro.wanzhi.sj;

import android.app.Application;
import android.content.SharedPreferences;

import com.melletro.wanzhi.sj.bean.UserInfo;

import java.util.UUID;

public class MyApplication extends Application {

    private static MyApplication instance;
    /**
     * Set only through setUserInfo, and null until then.
     */
    private static UserInfo userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * On the first call, stores a random UUID under userId in the app preferences, so every later
     * call returns that same id. instance must already be set by onCreate.
     */
    public static String getUserId_2() {
        SharedPreferences preferences = instance.getSharedPreferences("app", MODE_PRIVATE);
        String userId = preferences.getString("userId", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("userId", userId).apply();
        }
        return userId;
    }

    public static UserInfo getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        MyApplication.userInfo = userInfo;
    }
}
