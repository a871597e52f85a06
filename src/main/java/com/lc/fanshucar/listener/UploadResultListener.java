/*
 * Single-method callback receiving one string result; unlike OnResultListener, it is not generic.
 */
package com.lc.fanshucar.listener;

public interface UploadResultListener {

    void onResult(String result);
}
