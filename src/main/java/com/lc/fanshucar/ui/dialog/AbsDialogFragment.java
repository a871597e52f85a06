package com.lc.fanshucar.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs. The dialog is built with the subclass's theme (0 = the default dialog
 * theme) and layout, so subclasses can look up their views from onActivityCreated on.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext(), getDialogStyle());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(getLayoutId());
        // DialogFragment passes its own cancelable flag on to the dialog, so it is set here.
        setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected View findViewById(int id) {
        return requireDialog().findViewById(id);
    }

    protected abstract int getLayoutId();

    /**
     * Theme of the dialog, or 0 for the default dialog theme.
     */
    protected abstract int getDialogStyle();

    /**
     * Whether back and a touch outside close the dialog.
     */
    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);
}
