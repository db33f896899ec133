/*
 * Reads and writes switch settings, the system config and a device history in one private
 * preferences file named config. The booleans default to false and showSign defaults to 0 when
 * nothing was saved. The history is stored as one comma-joined string of type names, newest first,
 * and addHistory keeps each name at most once.
 */
package com.melletro.wanzhi.sj.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.melletro.wanzhi.sj.bean.DeviceInfo;
import com.melletro.wanzhi.sj.bean.SystemConfigInfo;

import java.util.ArrayList;
import java.util.Arrays;

public class SharePreferenceUtils {

    /**
     * Every accessor opens this file. It is separate from the app file where MyApplication keeps
     * the user id.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static boolean getPushStatus(Context context) {
        return sp(context).getBoolean("push", false);
    }

    public static void savePushStatus(Context context, boolean status) {
        sp(context).edit().putBoolean("push", status).apply();
    }

    public static boolean getVibratorStatus(Context context) {
        return sp(context).getBoolean("vibrator", false);
    }

    public static void saveVibratorStatus(Context context, boolean status) {
        sp(context).edit().putBoolean("vibrator", status).apply();
    }

    public static boolean getVoiceStatus(Context context) {
        return sp(context).getBoolean("voice", false);
    }

    public static void saveVoiceStatus(Context context, boolean status) {
        sp(context).edit().putBoolean("voice", status).apply();
    }

    public static SystemConfigInfo getSystemConfigInfo(Context context) {
        return new SystemConfigInfo(sp(context).getInt("showSign", 0));
    }

    /**
     * info must not be null, and only showSign is stored.
     */
    public static void saveSystemConfigInfo(Context context, SystemConfigInfo info) {
        sp(context).edit().putInt("showSign", info.getShowSign()).apply();
    }

    /**
     * Returns null rather than an empty list when the history is empty, so callers have to check
     * for null.
     */
    public static ArrayList<DeviceInfo> getHistories(Context context) {
        ArrayList<DeviceInfo> deviceInfos = null;
        for (String typeName : typeNames(context)) {
            if (deviceInfos == null) deviceInfos = new ArrayList<>();
            deviceInfos.add(new DeviceInfo(typeName));
        }
        return deviceInfos;
    }

    /**
     * Moves a name rather than appending it. For a stored history 电视,空调, adding 空调 writes 空调,电视.
     */
    public static void addHistory(Context context, String typeName) {
        ArrayList<String> typeNames = typeNames(context);
        // remove drops only the first match. That is enough because this method is the only writer
        // of the key and never stores a duplicate.
        typeNames.remove(typeName);
        typeNames.add(0, typeName);
        // A name that contains a comma would read back as two entries.
        sp(context).edit().putString("histories", TextUtils.join(",", typeNames)).apply();
    }

    private static ArrayList<String> typeNames(Context context) {
        String histories = sp(context).getString("histories", "");
        // An empty string would split into one empty entry, so it is handled separately. Copying
        // into a new ArrayList makes the list support add and remove, which the fixed-size
        // Arrays.asList view does not.
        return new ArrayList<>(histories.isEmpty() ? new ArrayList<String>() : Arrays.asList(histories.split(",")));
    }
}
