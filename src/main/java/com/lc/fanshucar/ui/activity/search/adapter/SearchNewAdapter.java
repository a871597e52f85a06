/*
 * Renders the used-car section of the search results as a vertical vlayout list. Each row shows
 * the cover image, model, production date, plate date and two prices. The section title appears
 * only on the first row. A single click listener is built in the constructor and shared by every
 * holder this adapter creates. The listener reads the row position from the tag set during
 * binding. With fromSearch true it opens CarsNewDetailActivity with the whole model; otherwise it
 * opens MessageDetailActivity.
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
import com.lc.fanshucar.ui.activity.cars.CarsNewDetailActivity;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.message.MessageDetailActivity;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class SearchNewAdapter extends DelegateAdapter.Adapter<SearchNewAdapter.ViewHolder> {
    private List<CarsListModel> listModels;

    /**
     * The list is kept by reference; click positions index into this same list.
     */
    public SearchNewAdapter(List<CarsListModel> listModels, boolean fromSearch) {
        this.listModels = listModels;
        this.fromSearch = fromSearch;

        // The listener is built here, before RecyclerView can create any holder, so every holder's
        // constructor sees it.
        if (null == listener) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (null != tag) {
                        int position = (int) tag;
                        // The qualified name reads the field, not the constructor parameter of the
                        // same name; the field is assigned only in the constructor, so both hold
                        // the same value.
                        if (SearchNewAdapter.this.fromSearch) {
                            // Unlike SearchAllAdapter, the whole model is passed, not only its id.
                            CarsNewDetailActivity.start(v.getContext(), listModels.get(position));
                        } else {
                            MessageDetailActivity.start(v.getContext(), listModels.get(position));
                        }
                    }
                }
            };
        }
    }

    /**
     * Set only by the constructor, and read at click time by the shared listener.
     */
    private boolean fromSearch;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // One linear helper per section, so the rows stack vertically after any earlier section.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The title text is the same for every row, but visibility is reset on each bind because
        // recycled holders may have shown row 0 before.
        holder.tv_title.setText("二手车专区");
        holder.tv_title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        CarsListModel carsListModel = listModels.get(position);
        GlideUtils.display(holder.iv, carsListModel.cover);
        holder.tv_name.setText(carsListModel.car_model);
        holder.tv_product_date.setText("生产日期 " + carsListModel.produce_time);
        holder.tv_plate_date.setText("上牌日期 " + carsListModel.up_time);
        // Null prices clear the text so that recycled holders do not show a previous row's value;
        // present prices are formatted and get the 万 suffix.
        if (carsListModel.car_old_price != null)
            holder.tv_price.setText(PriceUtils.displayPrice(PriceUtils.format(carsListModel.car_old_price) + "万", 10));
        else holder.tv_price.setText("");
        if (carsListModel.car_now_price != null)
            holder.tv_money.setText(PriceUtils.displayPrice(PriceUtils.format(carsListModel.car_now_price) + "万", 10));
        else holder.tv_money.setText("");
        // The tag holds the position within this section only, matching the index into listModels
        // that the listener uses.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return listModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This section reports view type 2, distinct from SearchAllAdapter's 1.
        return 2;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public ImageView iv;
        public TextView tv_name, tv_product_date, tv_plate_date, tv_price, tv_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_product_date = itemView.findViewById(R.id.tv_product_date);
            tv_plate_date = itemView.findViewById(R.id.tv_plate_date);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_money = itemView.findViewById(R.id.tv_money);

            // All holders share the one listener; the tag on the clicked view is what tells rows
            // apart.
            itemView.setOnClickListener(listener);
        }
    }

    /**
     * One listener per adapter instance, assigned in the constructor.
     */
    private View.OnClickListener listener;
}
