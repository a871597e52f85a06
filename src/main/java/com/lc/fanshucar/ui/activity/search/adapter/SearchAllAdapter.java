/*
 * Renders one vlayout section of cars as a vertical list, for use inside a DelegateAdapter. Each
 * row shows the cover image, brand, model, company and two prices. The section title appears only
 * above the first row. Binding stores the row's position in the item view's tag. Each holder's
 * click listener reads that tag back and chooses the destination by fromSearch: with true it opens
 * CarsAllChinaDetailActivity2 with the car_id, and with false it opens MessageDetailActivity with
 * the whole model. The list is kept by reference, so indexes in the tag must match it.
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
import com.lc.fanshucar.ui.activity.cars.CarsAllChinaDetailActivity2;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.ui.activity.message.MessageDetailActivity;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;

import java.util.List;

public class SearchAllAdapter extends DelegateAdapter.Adapter<SearchAllAdapter.ViewHolder> {
    private List<CarsListModel> carsListModels;
    /**
     * Chooses which detail screen a click opens; SearchActivity always passes true.
     */
    private boolean fromSearch = false;

    public SearchAllAdapter(List<CarsListModel> carsListModels, boolean fromSearch) {
        this.carsListModels = carsListModels;
        this.fromSearch = fromSearch;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Each section gets its own LinearLayoutHelper, so its rows stack vertically below the
        // section added before it.
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_al_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Visibility is set on every bind because holders are recycled: a holder first bound at
        // position 0 would keep its title visible if it were later bound elsewhere.
        holder.tv_title.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        holder.tv_title.setText("新车资源");

        CarsListModel carsListModel = carsListModels.get(position);
        GlideUtils.display(holder.iv, carsListModel.cover);
        holder.tv_name.setText(carsListModel.car_brand);
        holder.tv_name_type.setText(carsListModel.car_model);
        holder.tv_name_company.setText(carsListModel.car_company);
        // A null price clears the text explicitly, so a recycled holder does not keep the price of
        // the row it showed before.
        if (carsListModel.car_old_price != null) {
            // PriceUtils.format output gets the 万 suffix appended before being passed to
            // displayPrice together with 10.
            holder.tv_price.setText(PriceUtils.displayPrice(PriceUtils.format(carsListModel.car_old_price) + "万", 10));
        } else {
            holder.tv_price.setText("");
        }
        if (carsListModel.car_now_price != null) {
            holder.tv_money.setText(PriceUtils.displayPrice(PriceUtils.format(carsListModel.car_now_price) + "万", 10));
        } else {
            holder.tv_money.setText("");
        }
        // The tag holds the position within this section, not within the whole DelegateAdapter,
        // which is what indexing carsListModels in the click handler needs.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return carsListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports view type 1, while SearchNewAdapter reports 2.
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public ImageView iv;
        public TextView tv_name, tv_name_type, tv_name_company, tv_price, tv_money;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_name_type = itemView.findViewById(R.id.tv_name_type);
            tv_name_company = itemView.findViewById(R.id.tv_name_company);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_money = itemView.findViewById(R.id.tv_money);
            // One listener is created per holder. It reads the tag at click time, so it follows
            // whatever row the holder was last bound to. A holder with no tag yet ignores the
            // click.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    if (null != tag) {
                        int position = (int) tag;
                        if (fromSearch) {
                            // Only the car id is passed here.
                            CarsAllChinaDetailActivity2.start(itemView.getContext(), carsListModels.get(position).car_id);
                        } else {
                            MessageDetailActivity.start(itemView.getContext(), carsListModels.get(position));
                        }
                    }
                }
            });
        }
    }
}
