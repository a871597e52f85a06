/*
 * Single-method callback that hands one result value of type T to its implementer.
 */
package com.lc.fanshucar.listener;

public interface OnResultListener<T> {
    void onResult(T result);
}
