/*
 * Centred dialog, 280dp wide, for the user agreement and privacy policy. Agree stores has_read as
 * true in SpUtil and calls MyApp.initMob before notifying onEnsure and dismissing. Cancel notifies
 * onCancel and dismisses without storing anything. The two links open their pages in
 * WebViewActivity and leave the dialog open.
 */
package com.lc.fanshucar.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.lc.fanshucar.MyApp;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.utils.SpUtil;
import com.mq.mylibrary.view.utils.DisplayUtil;

public class ProtocolDialog extends AbsDialogFragment {
    /**
     * May be null; each callback checks it before use.
     */
    private OnActionListener onActionListener;

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (onActionListener != null) onActionListener.onCancel();
            dismiss();
        });
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // The flag is written and initMob is called before the listener runs, so onEnsure sees
            // both already done.
            SpUtil.getInstance().setBooleanValue("has_read", true);
            MyApp.initMob();
            if (onActionListener != null) onActionListener.onEnsure();
            dismiss();
        });
        findViewById(R.id.tv_user).setOnClickListener(v -> {
            // Opens the page without dismissing, so the user comes back to this dialog.
            WebViewActivity.forward(getContext(), "http://carapp.example/interfaces/info/protocol?field=user_protocol", "用户协议");
        });
        findViewById(R.id.tv_protocol).setOnClickListener(v -> {
            WebViewActivity.forward(getContext(), "http://carapp.example/interfaces/info/protocol?field=yinsi_protocol", "隐私政策");
        });
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DisplayUtil.dp2px(280);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    protected boolean canCancel() {
        // Unlike the other dialogs here, canCancel returns true.
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_protocol;
    }

    /**
     * onEnsure fires only from the agree button and onCancel only from the cancel button; other
     * ways of dismissing call neither.
     */
    public interface OnActionListener {
        void onEnsure();

        void onCancel();
    }
}
