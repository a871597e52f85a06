/*
 * Carries one public, mutable content string, set once by its constructor.
 */
package com.lc.fanshucar.bus;

public class OrderSearchEvent {
    public String content;


    public OrderSearchEvent(String content) {
        this.content = content;
    }
}
