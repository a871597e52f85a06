// Stand-in for XPopup's AttachListPopupView (li-xiaojun/XPopup), which Maven Central does not serve.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * A list shown in a PopupWindow just below atView. Tapping an entry reports it, then dismisses.
 */
public class AttachListPopupView extends BasePopupView {
    private final View atView;
    private PopupWindow window;

    public AttachListPopupView(Context context, View atView, String[] data, OnSelectListener listener) {
        super(context);
        this.atView = atView;
        addView(listView(context, data, listener, this));
    }

    @Override
    public BasePopupView show() {
        if (window == null) {
            window = new PopupWindow(this, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
            window.setOutsideTouchable(true);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
        if (!window.isShowing()) {
            window.showAsDropDown(atView);
        }
        return this;
    }

    @Override
    public void dismiss() {
        if (window != null) {
            window.dismiss();
        }
    }

    /** The rows of a popup list: tapping one reports it, then dismisses the popup. Also used by CenterListPopupView. */
    static LinearLayout listView(Context context, String[] data, OnSelectListener listener, BasePopupView popup) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = itemView(context, data[i]);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSelect(position, data[position]);
                    }
                    popup.dismiss();
                }
            });
            list.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        return list;
    }

    /** One row of a popup list; also used by CenterListPopupView. */
    static TextView itemView(Context context, String text) {
        TextView item = new TextView(context);
        int padH = dp(context, 20);
        int padV = dp(context, 12);
        item.setPadding(padH, padV, padH, padV);
        item.setMinWidth(dp(context, 120));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setTextColor(0xFF333333);
        item.setText(text);
        return item;
    }

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
