/*
 * Builds a new list of eight fixed device types in display order. Each call returns its own list,
 * so changing one never affects another.
 */
package com.melletro.wanzhi.sj.utils;

import com.melletro.wanzhi.sj.bean.DeviceInfo;

import java.util.ArrayList;

public class DataUtils {

    public static ArrayList<DeviceInfo> getAllDeviceInfo() {
        ArrayList<DeviceInfo> deviceInfos = new ArrayList<>();
        for (String typeName : new String[]{"电视", "空调", "机顶盒", "风扇", "投影仪", "音响", "灯", "空气净化器"}) {
            deviceInfos.add(new DeviceInfo(typeName));
        }
        return deviceInfos;
    }
}
