/*
 * Feeds the second tool grid its eight fixed names.
 */
package com.melletro.wanzhi.sj.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

public class Functions2Adapter extends ArrayAdapter<String> {

    /**
     * TestAppSpeedActivity indexes this at position minus 6, after the six names of the first
     * grid.
     */
    public static final String[] NAMES = {"视频测速", "直播测速", "网页测速", "下载测速", "Ping测试", "手机信息", "电池详情", "流量统计"};

    public Functions2Adapter(Context context) {
        super(context, android.R.layout.simple_list_item_1, NAMES);
    }
}
