/*
 * Receives either the parsed result, or the error code, message and raw data string.
 */
package com.melletro.wanzhi.sj.net.interceptors;

public interface OnResponseListener {

    void onSuccess(Object data);

    void onError(String errorCode, String errorMsg, String data);
}
