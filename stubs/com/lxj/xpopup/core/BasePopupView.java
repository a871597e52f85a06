// Stand-in for XPopup's BasePopupView (li-xiaojun/XPopup), which Maven Central does not serve.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A popup is a view that knows how to put itself on screen and take itself off again.
 */
public abstract class BasePopupView extends FrameLayout {

    public BasePopupView(Context context) {
        super(context);
    }

    public abstract BasePopupView show();

    public abstract void dismiss();
}
