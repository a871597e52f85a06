/*
 * Check box whose touch area is split: a press on the left ninth of its width works as a normal
 * check box, while a press further right calls the web listener and leaves the checked state
 * alone.
 */
package com.lc.fanshucar.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.CheckBox;

public class RegisterCheckBox extends CheckBox {
    public interface OnWebClickListener {
        void onWebClick();
    }

    public OnWebClickListener onWebClickListener;

    public RegisterCheckBox(Context context) {
        super(context);
    }

    public RegisterCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Integer division sets the split, e.g. a width of 900 gives 100, so x above 100
            // counts as a link press.
            if (event.getX() > getMeasuredWidth() / 9 && event.getX() < getMeasuredWidth()) {
                onWebClickListener.onWebClick();
                // Returning false on the down event gives up the rest of the gesture, so the box
                // does not toggle.
                return false;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setOnWebClickListener(OnWebClickListener onWebClickListener) {
        this.onWebClickListener = onWebClickListener;
    }
}
