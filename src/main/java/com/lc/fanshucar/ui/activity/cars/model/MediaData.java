/*
 * One media entry for the adapters: type 0 marks a video, and any other value marks a picture.
 */
package com.lc.fanshucar.ui.activity.cars.model;

public class MediaData {

    public int type;

    public String url;

    public MediaData(int type, String url) {
        this.type = type;
        this.url = url;
    }
}
