/*
 * Holds one device type name, the value that lists and the history show.
 */
package com.melletro.wanzhi.sj.bean;

public class DeviceInfo {

    private final String typeName;

    public DeviceInfo(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}
