package com.melletro.wanzhi.sj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melletro.wanzhi.sj.bean.DeviceInfo;
import com.melletro.wanzhi.sj.bean.SystemConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class SharePreferenceUtils {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private static void save(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getPushStatus(Context context) {
        return preferences(context).getBoolean("push", false);
    }

    public static void savePushStatus(Context context, boolean status) {
        save(context, "push", status);
    }

    public static boolean getVibratorStatus(Context context) {
        return preferences(context).getBoolean("vibrator", false);
    }

    public static void saveVibratorStatus(Context context, boolean status) {
        save(context, "vibrator", status);
    }

    public static boolean getVoiceStatus(Context context) {
        return preferences(context).getBoolean("voice", false);
    }

    public static void saveVoiceStatus(Context context, boolean status) {
        save(context, "voice", status);
    }

    public static SystemConfigInfo getSystemConfigInfo(Context context) {
        return new SystemConfigInfo(preferences(context).getInt("showSign", 0));
    }

    public static void saveSystemConfigInfo(Context context, SystemConfigInfo info) {
        preferences(context).edit().putInt("showSign", info.getShowSign()).apply();
    }

    /**
     * The recorded device types, newest first; null while nothing is recorded.
     */
    public static ArrayList<DeviceInfo> getHistories(Context context) {
        String histories = preferences(context).getString("histories", "");
        if (TextUtils.isEmpty(histories)) return null;
        ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
        for (String typeName : histories.split(",")) {
            deviceInfos.add(new DeviceInfo(typeName));
        }
        return deviceInfos;
    }

    /**
     * Puts the type first in the history; an earlier record of it is dropped.
     */
    public static void addHistory(Context context, String typeName) {
        ArrayList<String> typeNames = new ArrayList<>();
        typeNames.add(typeName);
        String histories = preferences(context).getString("histories", "");
        for (String name : TextUtils.isEmpty(histories) ? new String[0] : histories.split(",")) {
            if (!name.equals(typeName)) typeNames.add(name);
        }
        preferences(context).edit().putString("histories", TextUtils.join(",", typeNames)).apply();
    }
}
