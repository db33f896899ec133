/*
 * Holds the user id carried by the server's user answer.
 */
package com.melletro.wanzhi.sj.bean;

public class UserInfo {

    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
