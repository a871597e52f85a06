/*
 * Single-method callback invoked with the selected value of type T.
 */
package com.lc.fanshucar.listener;

public interface OnSelectListener<T> {
    void onSelect(T result);
}
