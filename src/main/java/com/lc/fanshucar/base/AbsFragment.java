package com.lc.fanshucar.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.dialog.LoadingDialog;
import com.lc.fanshucar.utils.EmptyViewFactory;
import com.mq.mylibrary.view.utils.DisplayUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Base fragment for data-binding layouts. onCreateView inflates getLayoutId, runs initView, and
 * only then creates the loading dialog and the empty view. onViewCreated afterwards moves the sub
 * title bar below the status bar. The title helpers do nothing when the layout lacks the looked-up
 * view.
 */
public abstract class  AbsFragment<Db extends ViewDataBinding> extends Fragment {
    private LoadingDialog loadingDialog;
    protected View emptyView;
    protected Db binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container,
                false);
        // initView runs before loadingDialog and emptyView are assigned, so using showLoading or
        // emptyView inside it hits null.
        initView(binding);

        loadingDialog = new LoadingDialog(getActivity());
        emptyView = EmptyViewFactory.create(getContext());

        return binding.getRoot();
    }

    public abstract int getLayoutId();

    protected abstract void initView(Db binding);



    public void showLoading() {
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fitStatusBar(view);
    }

    protected void setTitleName(String titleName) {
        TextView tvTitle = binding.getRoot().findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(titleName);
        }
    }
    protected void setTitleMainColor() {
        RelativeLayout rlTitle = binding.getRoot().findViewById(R.id.rl_title);
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.main_color));
        }
    }
    protected void setTitleTransparentColor() {
        RelativeLayout rlTitle = binding.getRoot().findViewById(R.id.rl_title);
        if (rlTitle != null) {
            rlTitle.setBackgroundColor(getResources().getColor(R.color.picture_color_transparent));
        }
    }

    protected void fitStatusBar(View view) {
        RelativeLayout rlTitle = view.findViewById(R.id.rl_title_sub);
        if (rlTitle != null) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) rlTitle.getLayoutParams();
            lp.topMargin = DisplayUtil.getStatusBarHeight();
            // A layout that has rl_title_sub must also have rl_back, since this lookup is used
            // without a null check.
            view.findViewById(R.id.rl_back).setVisibility(View.GONE);
        }
    }

    /**
     * Same header and footer handling as in AbsActivity, searched from the binding root.
     */
    protected void finishRefreshLoadMore() {
        RefreshLayout refreshLayout = binding.getRoot().findViewById(R.id.refresh_layout);
        if (refreshLayout != null) {
            if (refreshLayout.getState().isHeader && refreshLayout.getState().isOpening) {
                refreshLayout.finishRefresh(true);
            }
            if (refreshLayout.getState().isFooter && refreshLayout.getState().isOpening) {
                refreshLayout.finishLoadMore();
            }
        }
    }
}
