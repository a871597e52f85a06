/*
 * Renders the in-stock car section of the search results as a vertical vlayout list. Each row
 * shows the cover image, brand, vehicle type, warehouse location, exterior colour, an optional
 * interior colour line and two prices. The section title appears only on the first row. The
 * constructor builds one click listener that all holders share. The listener reads the position
 * stored in the row's tag at bind time. With fromSearch true it opens CarsInGarageDetailActivity
 * with the model; otherwise it opens MessageDetailActivity.
 */
package com.lc.fanshucar.ui.activity.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars.CarsInGarageDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.message.MessageDetailActivity;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class SearchRealAdapter extends DelegateAdapter.Adapter<SearchRealAdapter.ViewHolder> {
    private List<CarsListModel> listModels;
    /**
     * The default of true is always replaced by the constructor argument.
     */
    private boolean fromSearch = true;

    public SearchRealAdapter(List<CarsListModel> listModels, boolean fromSearch) {
        this.listModels = listModels;
        this.fromSearch = fromSearch;

        // Built in the constructor so the listener exists before onCreateViewHolder hands it to
        // any holder.
        if (null == listener) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (null != tag) {
                        int position = (int) tag;
                        // Inside this anonymous class, fromSearch resolves to the constructor
                        // parameter captured at creation, not the field; the two hold the same
                        // value because the field is assigned from it just above.
                        if (fromSearch) {
                            // The whole model is passed to the detail screen.
                            CarsInGarageDetailActivity.start(v.getContext(), listModels.get(position));
                        } else {
                            MessageDetailActivity.start(v.getContext(), listModels.get(position));
                        }
                    }
                }
            };
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A separate linear helper per section stacks these rows below the preceding section.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Row 0 alone shows the title; visibility is set in both directions because holders are
        // recycled between positions.
        holder.tv_title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText("在库实车");

        CarsListModel carsListModel = listModels.get(position);
        GlideUtils.display(holder.iv, carsListModel.cover);
        holder.tv_name.setText(carsListModel.car_brand);
        // The label is concatenated ahead of each field value; location and exterior colour follow
        // the same pattern.
        holder.tv_car_type.setText("车辆类型 " + carsListModel.car_model);
        holder.tv_location.setText("仓库所在地 " + carsListModel.car_position);
        holder.tv_car_color.setText("外观颜色 " + carsListModel.car_out_color);
        // A null interior colour hides the whole line rather than showing just the label; it is
        // made visible again for rows that have a value, because holders are reused.
        if (carsListModel.car_inner_color == null) {
            holder.tv_color_in.setVisibility(View.GONE);
        } else {
            holder.tv_color_in.setVisibility(View.VISIBLE);
            holder.tv_color_in.setText("内饰颜色 " + carsListModel.car_inner_color);
        }
        // Each price is written only when it is present, formatted by PriceUtils with the 万 suffix
        // appended.
        if (carsListModel.car_old_price != null)
            holder.tv_price.setText(PriceUtils.displayPrice(PriceUtils.format(carsListModel.car_old_price) + "万", 10));
        if (carsListModel.car_now_price != null)
            holder.tv_money.setText(PriceUtils.displayPrice(PriceUtils.format(carsListModel.car_now_price) + "万", 10));
        // The stored position is local to this section and is used by the shared listener to index
        // listModels.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike the other two search adapters, which return fixed numbers, this one defers to the
        // base class's view type.
        return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv;
        public TextView tv_title;
        public TextView tv_name, tv_car_type, tv_location, tv_car_color, tv_color_in, tv_price, tv_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_car_type = itemView.findViewById(R.id.tv_car_type);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_car_color = itemView.findViewById(R.id.tv_car_color);
            tv_color_in = itemView.findViewById(R.id.tv_color_in);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_money = itemView.findViewById(R.id.tv_money);
            // All holders receive the same listener instance; the tag on the clicked view
            // identifies the row.
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * Assigned once in the constructor and shared by every holder of this adapter.
     */
    private View.OnClickListener listener;
}
