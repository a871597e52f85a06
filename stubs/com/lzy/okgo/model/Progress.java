// Stand-in for OkGo 3.x (com.lzy.okgo.model.Progress): how far a download has come.
package com.lzy.okgo.model;

public class Progress {
    /** 0..1; 0 while the total size is unknown. */
    public float fraction;
}
