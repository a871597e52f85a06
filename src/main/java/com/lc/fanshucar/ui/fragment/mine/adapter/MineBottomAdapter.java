/*
 * Supplies the single lower block of the "mine" screen to a vlayout DelegateAdapter: one inflated
 * row of menu entries. Each entry opens another screen or, for the two account actions, clears the
 * stored login and returns to the login screen. Every click listener is attached once in the
 * ViewHolder constructor, and binding does nothing. The only state is the CompleteModel handed in
 * through setData, which the profile-completion entry reads at click time to choose between the
 * edit screen and the status screen.
 */
package com.lc.fanshucar.ui.fragment.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.about_us.AboutUsActivity;
import com.lc.fanshucar.ui.activity.complete.CompleteActivity;
import com.lc.fanshucar.ui.activity.complete.CompleteEditActivity;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.ui.activity.distribute.MyDistributeActivity;
import com.lc.fanshucar.ui.activity.feedback.FeedbackActivity;
import com.lc.fanshucar.ui.activity.user.login.LoginActivity;
import com.lc.fanshucar.ui.activity.web.WebViewActivity;
import com.lc.fanshucar.utils.SpUtil;
import com.mq.mylibrary.view.ActivityCollector;

public class MineBottomAdapter extends DelegateAdapter.Adapter<MineBottomAdapter.ViewHolder> {
    /**
     * Latest model from setData. It stays null until the first call, and while it is null the
     * completion entry ignores clicks.
     */
    private CompleteModel model;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Lays out the one row as a plain vertical section inside the composite adapter.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_bottom, parent, false));
    }

    public void setData(CompleteModel model) {
        this.model = model;
        // Triggers a rebind, but onBindViewHolder is empty. The new model takes effect only
        // because the click listener reads this field when tapped.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always exactly one row, whether or not a model has been set.
        return 1;
    }

    /**
     * Inner rather than static so its listeners can read the adapter's model field at click time
     * instead of a copy taken at creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Captured once for the listeners that only start a screen. The dialog handlers call
            // itemView.getContext() when they run, which gives the same inflating context.
            Context context = itemView.getContext();
            //完善信息
            itemView.findViewById(R.id.ll_complete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model != null) {
                        // An is_shen of 0 leads to the edit screen, and 1, 2 or 3 lead to the
                        // status screen. Any other value, like a null model, does nothing.
                        if (model.is_shen == 0) {
                            //去完善
                            CompleteEditActivity.start(context);
                        } else if (model.is_shen == 1 || model.is_shen == 2 || model.is_shen == 3) {
                            //正在审核中
                            //审核失败
                            //认证成功
                            CompleteActivity.start(itemView.getContext());
                        }
                    }
                }
            });
            //我的分销
            itemView.findViewById(R.id.ll_distribute).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyDistributeActivity.start(context);
                }
            });
            //建议反馈
            itemView.findViewById(R.id.ll_suggest).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FeedbackActivity.start(context);
                }
            });
            //关于我们
            itemView.findViewById(R.id.ll_about).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AboutUsActivity.start(context);
                }
            });
            //注销
            itemView.findViewById(R.id.ll_cancel).setOnClickListener(v -> {
                // Confirmation dialog with two buttons. The sign-out steps run only for the second
                // button.
                new AlertView.Builder()
                        .setContext(itemView.getContext())
                        .setTitle("提示")
                        .setMessage("是否注销此账号？")
                        .setStyle(AlertView.Style.Alert)
                        .setOthers(new String[]{"取消", "确定"})
                        .setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(Object o, int position) {
                                // The position indexes the array passed to setOthers, so 1 is its
                                // second entry. Picking the first entry falls through without any
                                // effect.
                                if (position == 1) {
                                    // Clears the stored "mid" and "phone" values, then calls
                                    // ActivityCollector.finishAll, then starts the login screen
                                    // from this view's context.
                                    SpUtil.getInstance().removeValue("mid","phone");
                                    ActivityCollector.finishAll();
                                    itemView.getContext().startActivity(new Intent(itemView.getContext(), LoginActivity.class));
                                }
                            }
                        }).build().show();
            });
            itemView.findViewById(R.id.ll_user).setOnClickListener(view -> {
                // Both agreement entries open the same web view screen and differ only in the
                // field query parameter and the title passed along.
                WebViewActivity.forward(context, "http://carapp.example/interfaces/info/protocol?field=user_protocol", "用户协议");
            });
            itemView.findViewById(R.id.ll_privacy).setOnClickListener(view -> {
                WebViewActivity.forward(context, "http://carapp.example/interfaces/info/protocol?field=yinsi_protocol", "隐私政策");
            });
            //退出登录
            itemView.findViewById(R.id.tv_quit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same confirmation flow and the same local steps on the second button as the
                    // account-removal entry above; only the message text differs.
                    new AlertView.Builder()
                            .setContext(itemView.getContext())
                            .setTitle("提示")
                            .setMessage("是否退出登录？")
                            .setStyle(AlertView.Style.Alert)
                            .setOthers(new String[]{"取消", "确定"})
                            .setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(Object o, int position) {
                                    if (position == 1) {
                                        SpUtil.getInstance().removeValue("mid", "phone");
                                        ActivityCollector.finishAll();
                                        itemView.getContext().startActivity(new Intent(itemView.getContext(), LoginActivity.class));
                                    }
                                }
                            }).build().show();

                }
            });

        }

    }

}
