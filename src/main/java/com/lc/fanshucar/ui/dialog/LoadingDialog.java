package com.lc.fanshucar.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import com.lc.fanshucar.databinding.WaitingLayoutBinding;

/**
 * Modal "loading" box shown while a request runs (AbsActivity/AbsFragment showLoading and
 * dismissLoading). Its content is waiting_layout, on a transparent window without a title.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(WaitingLayoutBinding.inflate(LayoutInflater.from(getContext())).getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
