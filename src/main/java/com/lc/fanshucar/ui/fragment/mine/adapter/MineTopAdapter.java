/*
 * Supplies the single upper block of the "mine" screen to a vlayout DelegateAdapter: avatar,
 * greeting, verification badge, shortcut entries and order-status tabs. setData stores a
 * CompleteModel and requests a rebind, and onBindViewHolder then fills the avatar, name and badge
 * from it. The click listeners are attached once in the ViewHolder constructor and open other
 * screens; the order tabs pass OrderActivity a different status string each. Nothing is filled in
 * until a model has been set.
 */
package com.lc.fanshucar.ui.fragment.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.collect.MyCollectActivity;
import com.lc.fanshucar.ui.activity.complete.model.CompleteModel;
import com.lc.fanshucar.ui.activity.customer_service.CustomerServiceActivity;
import com.lc.fanshucar.ui.activity.evaluate.EvaluateListActivity;
import com.lc.fanshucar.ui.activity.invite.InviteCodeActivity;
import com.lc.fanshucar.ui.activity.my_pocket.MyPocketActivity;
import com.lc.fanshucar.ui.activity.order.OrderActivity;
import com.lc.fanshucar.ui.activity.profile.ProfileActivity;
import com.lc.fanshucar.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineTopAdapter extends DelegateAdapter.Adapter<MineTopAdapter.ViewHolder> {
    /**
     * Null until setData is first called. Binding skips all view updates while it is null, leaving
     * the layout's defaults visible.
     */
    private CompleteModel model;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void setData(CompleteModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The context is needed only for the drawable lookup in the verified case.
        Context context = holder.itemView.getContext();
        if (model != null) {
            GlideUtils.displayAvatar(holder.civ, model.avatar);
            // The greeting is built by prefixing the nickname. By Java string concatenation, a
            // null nickname would print as the text null.
            holder.tv_name.setText("您好，" + model.nickname);
            // Each case sets text, colour and left drawable together. Cases 0 to 2 clear the
            // drawable so an icon from an earlier bind in state 3 does not linger after setData
            // changes the state. Values outside 0 to 3 leave the badge exactly as the last bind
            // left it.
            switch (model.is_shen) {
                case 0:
                    holder.tv_rz.setText("未认证");
                    holder.tv_rz.setTextColor(Color.parseColor("#999999"));
                    holder.tv_rz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case 1:
                    holder.tv_rz.setText("认证中");
                    holder.tv_rz.setTextColor(Color.parseColor("#333333"));
                    holder.tv_rz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case 2:
                    holder.tv_rz.setText("认证失败");
                    holder.tv_rz.setTextColor(Color.parseColor("#f24327"));
                    holder.tv_rz.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case 3:
                    holder.tv_rz.setText("认证");
                    holder.tv_rz.setTextColor(Color.parseColor("#fa8008"));
                    // Only the verified state shows the icon, placed at the left of the text.
                    holder.tv_rz.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.renzheng), null, null, null);
                    break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Always one row, so the header shows even before data arrives.
        return 1;
    }

    /**
     * Holds the views that onBindViewHolder fills. The four shortcut TextViews are kept as fields
     * but are used only to attach listeners.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView civ;
        public TextView tv_name, tv_rz, tv_collect, tv_pocket, tv_evaluate, tv_customer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civ = itemView.findViewById(R.id.civ);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_rz = itemView.findViewById(R.id.tv_rz);
            //收藏
            tv_collect = itemView.findViewById(R.id.tv_collect);
            //钱包
            tv_pocket = itemView.findViewById(R.id.tv_pocket);
            //评价
            tv_evaluate = itemView.findViewById(R.id.tv_evaluate);
            //客服
            tv_customer = itemView.findViewById(R.id.tv_customer);

            // The shortcut entries open their screens from the item's context and do not depend on
            // the model, so they work before setData.
            tv_collect.setOnClickListener(view -> {
                MyCollectActivity.start(itemView.getContext());
            });
            tv_pocket.setOnClickListener(view -> {
                MyPocketActivity.start(itemView.getContext());
            });
            tv_evaluate.setOnClickListener(view -> {
                EvaluateListActivity.start(itemView.getContext());
            });
            tv_customer.setOnClickListener(view -> {
                CustomerServiceActivity.start(itemView.getContext());
            });

            //查看全部
            itemView.findViewById(R.id.tv_all).setOnClickListener(view -> {
                // Each order tab opens the same order screen and passes a status filter string;
                // this tab passes "0".
                OrderActivity.start(itemView.getContext(), "0");
            });
            //待确认
            itemView.findViewById(R.id.tv_dqr).setOnClickListener(view -> {
                OrderActivity.start(itemView.getContext(), "5");
            });
            itemView.findViewById(R.id.tv_dys).setOnClickListener(view -> {
                OrderActivity.start(itemView.getContext(), "2");
            });
            itemView.findViewById(R.id.tv_ysz).setOnClickListener(view -> {
                OrderActivity.start(itemView.getContext(), "3");
            });
            itemView.findViewById(R.id.tv_ydh).setOnClickListener(view -> {
                // Four values are passed joined by commas as one string, "4,6,7,8", not as
                // separate arguments.
                OrderActivity.start(itemView.getContext(), "4,6,7,8");
            });
            //售后订单
            itemView.findViewById(R.id.tv_shdd).setOnClickListener(view -> {
                OrderActivity.start(itemView.getContext(), "10");
            });

            // The avatar and the name both open the profile screen.
            itemView.findViewById(R.id.civ).setOnClickListener(view ->
                    ProfileActivity.start(itemView.getContext())
            );

            itemView.findViewById(R.id.tv_name).setOnClickListener(view ->
                    ProfileActivity.start(itemView.getContext())
            );
            //邀请码
            itemView.findViewById(R.id.tv_invite).setOnClickListener(view ->
                    InviteCodeActivity.start(itemView.getContext())
            );


        }

    }

}
