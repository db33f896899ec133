/*
 * Feeds the first tool grid its six fixed names.
 */
package com.melletro.wanzhi.sj.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

public class Functions1Adapter extends ArrayAdapter<String> {

    /**
     * TestAppSpeedActivity indexes this array by position, so its order and length matter.
     */
    public static final String[] NAMES = {"流量监控", "蹭网检测", "WiFi修复", "噪音检测", "号码查询", "游戏测速"};

    public Functions1Adapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, NAMES);
    }
}
