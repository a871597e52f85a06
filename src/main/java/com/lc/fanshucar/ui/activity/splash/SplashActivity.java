/*
 * Shows the splash layout, waits two seconds on a background thread, then decides on the UI thread
 * where to send the user. A stored has_read flag skips the consent dialog. Otherwise the dialog's
 * two buttons choose whether startApp requests runtime permissions first. startApp routes by two
 * stored values, mid and welcome, to the login, welcome or main screen, then closes the splash.
 * The UI step is postponed until the activity is at least STARTED, so the dialog and navigation
 * are not begun while the screen is in the background.
 */
package com.lc.fanshucar.ui.activity.splash;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivitySplashBinding;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.user.login.LoginActivity;
import com.lc.fanshucar.ui.activity.welcome.WelcomeActivity;
import com.lc.fanshucar.ui.dialog.ProtocolDialog;
import com.lc.fanshucar.utils.SpUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.functions.Consumer;

public class SplashActivity extends AbsActivity<ActivitySplashBinding> {
    @Override
    protected void initView(ActivitySplashBinding binding) {
        // Keep the splash visible for two seconds, then ask for protocol consent if not yet given.
        new Thread(() -> {
            try {
                // The sleep runs off the main thread so the splash stays responsive. runOnUiThread
                // then moves the rest onto the main thread, which showing a dialog fragment and
                // starting activities need.
                Thread.sleep(2000);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Left during the delay: go on once the splash is in the foreground again.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                @Override
                                public void onStart(@NonNull LifecycleOwner owner) {
                                    // The observer removes itself first so it fires only on the
                                    // next start. Here run() resolves to the enclosing Runnable,
                                    // because DefaultLifecycleObserver has no run method, so the
                                    // whole check repeats from the top.
                                    owner.getLifecycle().removeObserver(this);
                                    run();
                                }
                            });
                            return;
                        }
                        // When has_read is true the dialog is skipped and the permission request
                        // starts at once.
                        boolean has_read = SpUtil.getInstance().getBooleanValue("has_read");
                        if (has_read) startApp(true);
                        else {
                            ProtocolDialog protocolDialog = new ProtocolDialog();
                            protocolDialog.setOnActionListener(new ProtocolDialog.OnActionListener() {
                                @Override
                                public void onEnsure() {
                                    startApp(true);
                                }

                                @Override
                                public void onCancel() {
                                    startApp(false);
                                }
                            });
                            // Cancel still goes on into the app, only without the permission
                            // request.
                            protocolDialog.show(getSupportFragmentManager(), "");
                        }

                    }
                });
            } catch (InterruptedException e) {
                // If the sleeping thread is interrupted, the UI runnable is never posted and
                // nothing navigates.
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * agreed only decides whether runtime permissions are requested before routing; both branches
     * route the same way. Example: empty mid with welcome false opens WelcomeActivity, empty mid
     * with welcome true opens LoginActivity, and any non-empty mid opens MainActivity.
     */
    final void startApp(boolean agreed) {
        if (agreed) {
            new RxPermissions(activity)
                    .request(Manifest.permission.CALL_PHONE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Throwable {
                            // Routing runs once the permission result arrives, whatever its
                            // granted value, so a denial does not hold the user on the splash.
                            if (SpUtil.getInstance().getStringValue("mid").isEmpty()) {
                                if (SpUtil.getInstance().getBooleanValue("welcome"))
                                    startActivity(new Intent(activity, LoginActivity.class));
                                else {
                                    startActivity(new Intent(activity, WelcomeActivity.class));
                                }
                            } else startActivity(new Intent(activity, MainActivity.class));
                            // finish() drops the splash, so Back from the next screen does not
                            // return here.
                            finish();
                        }
                    });
        } else {
            if (SpUtil.getInstance().getStringValue("mid").isEmpty()) {
                if (SpUtil.getInstance().getBooleanValue("welcome"))
                    startActivity(new Intent(activity, LoginActivity.class));
                else {
                    startActivity(new Intent(activity, WelcomeActivity.class));
                }
            } else startActivity(new Intent(activity, MainActivity.class));
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
