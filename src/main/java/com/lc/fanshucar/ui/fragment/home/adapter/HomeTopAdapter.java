/*
 * Fills the home screen's top area with six fixed shortcut tiles, laid out by vlayout as a
 * three-column grid. The constructor fixes the titles. onBindViewHolder picks each tile's
 * background, icon and subtitle by position and stores that position as the view's tag. Each
 * holder's click listener reads the tag back to open the matching screen. The title list, both
 * binding switches, the click switch and the grid's item count all assume the same six positions
 * in the same order, so adding a tile means editing all of them together.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars_list.CarSourceListActivity;
import com.lc.fanshucar.ui.activity.distribute.WannaDistributeHomePageActivity;
import com.lc.fanshucar.ui.activity.on_road_query.OnRoadQueryActivity;
import com.lc.fanshucar.ui.activity.query_price.QueryPriceActivity;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeTopAdapter extends DelegateAdapter.Adapter<HomeTopAdapter.ViewHolder> {
    /**
     * Tile titles in display order; getItemCount returns its size, and each entry's index selects
     * the matching icon, subtitle and target screen.
     */
    private List<String> list = new ArrayList<>();

    public HomeTopAdapter() {
        list.add("物流查价");
        list.add("在途查询");
        list.add("我要发布");
        list.add("新车资源");
        list.add("在库实车");
        list.add("二手车专区");
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Three spans, an item count of six and a 9dp gap between cells, so the six tiles fill
        // exactly two full rows.
        GridLayoutHelper helper = new GridLayoutHelper(3, 6, DisplayUtil.dp2px(9));
        // With auto expand off, a short last row keeps single-span cells instead of stretching
        // them; with six tiles in three columns no row is short, so this only matters if the count
        // changes.
        helper.setAutoExpand(false);
        helper.setMarginTop(DisplayUtil.dp2px(15));
        helper.setMarginLeft(DisplayUtil.dp2px(15));
        helper.setMarginRight(DisplayUtil.dp2px(15));
        helper.setMarginBottom(DisplayUtil.dp2px(15));
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Resources resources = holder.itemView.getContext().getResources();
        // Positions 0 to 5 each set their own background and put an icon to the left of the title
        // at its intrinsic size; any other position would leave a recycled holder's previous
        // images in place.
        switch (position) {
            case 0:
                holder.ll.setBackgroundResource(R.mipmap.homeitem12x);
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.wuliuchajian), null, null, null);
                break;
            case 1:
                holder.ll.setBackgroundResource(R.mipmap.homeitem22x);
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.zaituchaxun), null, null, null);
                break;
            case 2:
                holder.ll.setBackgroundResource(R.mipmap.homeitem32x);
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.woyaofabu), null, null, null);
                break;
            case 3:
                holder.ll.setBackgroundResource(R.mipmap.homeitem42x);
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.quanguocheyuan), null, null, null);
                break;
            case 4:
                holder.ll.setBackgroundResource(R.mipmap.homeitem52x);
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.zaikushiche), null, null, null);
                break;
            case 5:
                holder.ll.setBackgroundResource(R.mipmap.homeitem62x);
                holder.tv_title.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.mipmap.zhunxinche), null, null, null);
                break;
        }
        holder.tv_title.setText(list.get(position));
        // The tag carries the bound position to the click listener, which is created only once per
        // holder in its constructor; rebinding a recycled holder therefore retargets its click
        // without a new listener.
        holder.itemView.setTag(position);
        // Subtitles follow the same position order as the titles and icons.
        switch (position) {
            case 0:
                holder.tv_sub.setText("全国最低价物流发车");
                break;
            case 1:
                holder.tv_sub.setText("实时追踪车辆位置状态");
                break;
            case 2:
                holder.tv_sub.setText("实时一键发布车源信息");
                break;
            case 3:
                holder.tv_sub.setText("实时查询车价寻车找车");
                break;
            case 4:
                holder.tv_sub.setText("精准在库集采现车");
                break;
            case 5:
                holder.tv_sub.setText("一手车源最低价");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the tile's container and two text views, and installs one click listener per holder
     * that routes by the position tag.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayoutCompat ll;
        private TextView tv_title;
        private TextView tv_sub;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub = itemView.findViewById(R.id.tv_sub);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the position set in onBindViewHolder at click time rather than
                    // capturing it, so the target stays correct after the holder is reused for
                    // another tile.
                    int position = (int) v.getTag();
                    switch (position) {
                        case 0:
                            QueryPriceActivity.start(itemView.getContext());
                            break;
                        case 1:
                            OnRoadQueryActivity.start(itemView.getContext());
                            break;
                        case 2:
                            WannaDistributeHomePageActivity.start(itemView.getContext());
                            break;
                        case 3:
                            // Positions 3, 4 and 5 all open the car source list, passing 2, 1 and
                            // 0 respectively, so the argument runs in reverse of the position.
                            CarSourceListActivity.start(itemView.getContext(), 2);
                            break;
                        case 4:
                            CarSourceListActivity.start(itemView.getContext(), 1);
                            break;
                        case 5:
                            CarSourceListActivity.start(itemView.getContext(), 0);
                            break;
                    }
                }
            });
        }
    }
}
