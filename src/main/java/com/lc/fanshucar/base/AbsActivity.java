/*
 * Base screen for activities that use a data-binding layout. onCreate registers the activity with
 * ActivityCollector, styles the status bar, inflates getLayoutId into binding, and creates the
 * empty view, the disposable container and the loading dialog before calling initView, so
 * subclasses find all of them ready. onDestroy closes the dialog, clears the subscriptions and
 * unregisters the activity. The title-bar helpers look views up by fixed ids and do nothing when a
 * layout lacks them. Touches outside the focused EditText hide the soft keyboard.
 */
package com.lc.fanshucar.base;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.dialog.LoadingDialog;
import com.lc.fanshucar.utils.EmptyViewFactory;
import com.mq.mylibrary.view.ActivityCollector;
import com.mq.mylibrary.view.utils.DisplayUtil;
import com.mq.mylibrary.view.utils.StatusBarUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AbsActivity<Db extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Created in onCreate; showLoading or dismissLoading called before then would dereference
     * null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Set to null in onDestroy, which is why addDisposable checks for null.
     */
    protected CompositeDisposable compositeDisposable;
    protected View emptyView;
    public Db binding;
    public AbsActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        ActivityCollector.addActivity(this);
        StatusBarUtils.fitSystemBar(this);
        StatusBarUtils.lightStatusBar(this, false);
        // Runs before initView, so getLayoutId must not depend on anything initView sets up.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Built from the application context rather than the activity.
        emptyView = EmptyViewFactory.create(this.getApplicationContext());

        compositeDisposable = new CompositeDisposable();
        // Created before initView so a subclass may call showLoading or addDisposable from there.
        loadingDialog = new LoadingDialog(this);

        initView(binding);

        // Called after the content view is set, otherwise findViewById could not find
        // rl_title_sub.
        fitStatusBar();
    }

    public void addDisposable(Disposable disposable) {
        // After onDestroy the container is null, so the disposable is dropped silently and is not
        // tracked or disposed here.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            return;
        }
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog if it is still showing when the screen goes away.
        dismissLoading();
        if (compositeDisposable != null) {
            // clear disposes every tracked subscription; nulling the field afterwards makes later
            // addDisposable calls no-ops.
            compositeDisposable.clear();
            compositeDisposable = null;
        }
        ActivityCollector.removeActivity(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Db binding);


    public void showLoading() {
        // Guarded so that repeated calls show the dialog only once.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    protected void fitStatusBar() {
        RelativeLayout rlTitle = findViewById(R.id.rl_title_sub);
        if (rlTitle != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlTitle.getLayoutParams();
            // Pushes the sub title bar down by the status-bar height; layouts without rl_title_sub
            // keep their margins.
            lp.topMargin = DisplayUtil.getStatusBarHeight();
        }
    }

    public void setTitleBarMainColor() {
        RelativeLayout rlTitle = findViewById(R.id.rl_title);
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(ContextCompat.getColor(this,R.color.main_color));
        }
    }
    public void setTitleBarTransparentColor() {
        RelativeLayout rlTitle = findViewById(R.id.rl_title);
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent));
        }
    }

    public void setRight1Text(String text, View.OnClickListener listener) {
        // The click listener and the text are applied independently, so a layout with only one of
        // rl_right and tv_right still gets that part.
        if (findViewById(R.id.rl_right) != null) {
            findViewById(R.id.rl_right).setOnClickListener(listener);
        }
        TextView tvRight = findViewById(R.id.tv_right);
        if (tvRight != null) {
            tvRight.setText(text);
        }
    }

    public void setRight2Text(String text, View.OnClickListener listener) {
        if (findViewById(R.id.rl_right2) != null) {
            findViewById(R.id.rl_right2).setOnClickListener(listener);
        }
        TextView tvRight2 = findViewById(R.id.tv_right2);
        if (tvRight2 != null) {
            tvRight2.setText(text);
        }
    }

    public void setTitleAndBack(String titleName) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(titleName);
        }
        if (findViewById(R.id.rl_back) != null) {
            // Back closes this activity only; the listener is set only when rl_back exists.
            findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    protected void finishRefreshLoadMore() {
        RefreshLayout refreshLayout = binding.getRoot().findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            // Ends the header refresh only while a header state is opening, and the footer load
            // only while a footer state is opening, so one call closes whichever is active and
            // does nothing when idle.
            if (refreshLayout.getState().isHeader && refreshLayout.getState().isOpening) {
                refreshLayout.finishRefresh(true);
            }
            if (refreshLayout.getState().isFooter && refreshLayout.getState().isOpening) {
                refreshLayout.finishLoadMore();
            }
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Checked only on ACTION_DOWN, so moves and lifts do not retrigger the hide.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // v cannot be null here, because isShouldHideKeyboard returns false for null.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(event);
    }

    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Window coordinates on both sides; e.g. an EditText at left 100, top 200, sized 300
            // by 50 spans x 100 to 400 and y 200 to 250, so a touch at (150,220) returns false,
            // while (150,300) fails y < 250 and returns true; an edge pixel counts as outside.
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }
}
