/*
 * Shows short, centred toasts through one lazily built, reused Toast with a custom layout.
 * showToast drops blank text. It also drops a repeat of the last message that arrives within two
 * seconds of the previous toast, and it records the time and text of each toast it shows.
 */
package com.lc.fanshucar.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.lc.fanshucar.R
import com.mq.mylibrary.view.AppGlobals

object ToastUtil {

    private var lastToastTime: Long = 0
    private var lastMsg: String = ""

    /**
     * Built on the first showToast and then reused, so each show replaces the previous text
     * instead of stacking new toasts.
     */
    private val mToast: Toast by lazy {
        makeToast()
    }

    fun makeToast():Toast {
        val toast = Toast(AppGlobals.getApplication())
        val view = LayoutInflater.from(AppGlobals.getApplication())
            .inflate(R.layout.view_toast_layout, null)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.view = view
        toast.duration = Toast.LENGTH_SHORT
        return toast
    }

    @JvmStatic
    fun showToast(msg: String) {
        // Blank or empty text shows nothing and leaves the timing state unchanged.
        if (msg.isNullOrBlank() || msg.isNullOrEmpty()) return
        var time = System.currentTimeMillis()
        // The same message is shown at most once every 2 seconds; a different one is shown at once
        if (time - lastToastTime > 2000) {
            lastToastTime = time
            lastMsg = msg
            mToast.setText(msg)
            mToast.show()
        } else {
            if (msg != lastMsg) {
                // Restarting the window here means that A at 0 ms, B at 500 ms and A at 1500 ms
                // all show, because each differs from the one before it.
                lastToastTime = time
                lastMsg = msg
                mToast.setText(msg)
                mToast.show()
            }
        }

    }
}
