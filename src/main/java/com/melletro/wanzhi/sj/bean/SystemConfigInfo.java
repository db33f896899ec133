/*
 * Holds the showSign value read from the server config or from preferences.
 */
package com.melletro.wanzhi.sj.bean;

public class SystemConfigInfo {

    private final int showSign;

    public SystemConfigInfo(int showSign) {
        this.showSign = showSign;
    }

    public int getShowSign() {
        return showSign;
    }
}
