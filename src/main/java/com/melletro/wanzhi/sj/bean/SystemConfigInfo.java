package com.melletro.wanzhi.sj.bean;

public class SystemConfigInfo {

    /**
     * 0 shows the reward entry on the home page.
     */
    private final int showSign;

    public SystemConfigInfo(int showSign) {
        this.showSign = showSign;
    }

    public int getShowSign() {
        return showSign;
    }
}
