/*
 * Fills one full-width info card from a CarDetailModel. It shows the same kind of data as the
 * other info card, but with fewer attributes, a single car_color field and a tappable phone
 * number. Each price line joins a plain label with a price span from PriceUtils, so the styling
 * covers only the number and its 万 unit.
 */
package com.lc.fanshucar.ui.activity.cars.adapter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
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
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.utils.PhoneUtils;
import com.lc.fanshucar.utils.PriceUtils;

public class CarsDetailInfoAllCountryAdapter extends DelegateAdapter.Adapter<CarsDetailInfoAllCountryAdapter.ViewHolder> {

    /**
     * Read on every bind, and again by the phone click handler when it fires, so a tap uses
     * data.phone as it is at click time.
     */
    private CarDetailModel data;

    public CarsDetailInfoAllCountryAdapter(CarDetailModel data) {
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarsDetailInfoAllCountryAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cars_detail_info_all_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_up_time.setText(data.create_time);

        holder.tv_name_label.setText(data.car_brand);
        holder.tv_name.setText(data.car_title);

        // The label stays a plain SpannableStringBuilder and the styled price is appended after
        // it; SpannableStringBuilder keeps the appended spans. For a formatted value of "12.5",
        // the line reads "指导价格： 12.5万" and only "12.5万" is styled.
        SpannableStringBuilder guidePriceLine = new SpannableStringBuilder("指导价格： ");
        SpannableString guidePrice = PriceUtils.displayPrice(PriceUtils.format(data.car_old_price) + "万", 10);
        guidePriceLine.append(guidePrice);
        holder.tv_price_zd.setText(guidePriceLine);


        SpannableStringBuilder favourPriceLine = new SpannableStringBuilder("优惠价格： ");
        SpannableString favourPrice = PriceUtils.displayPrice(PriceUtils.format(data.car_favour_price) + "万", 10);
        favourPriceLine.append(favourPrice);
        holder.tv_price_yh.setText(favourPriceLine);

        // The quoted price has no label, so the styled span from displayPrice is set directly,
        // with the same 10 as the two lines above.
        holder.tv_price_bj.setText(PriceUtils.displayPrice(PriceUtils.format(data.car_now_price) + "万", 10));

        holder.tv_car_type.setText(data.car_model);
        // This layout has a single colour row, fed from car_color, whereas the other info card
        // uses car_out_color and car_inner_color.
        holder.tv_car_outside_color.setText(data.car_color);
        holder.tv_car_product_location.setText(data.car_birth);
        holder.tv_car_bill_type.setText(data.bill_type);
        holder.tv_car_sale_area.setText(data.car_area);
        holder.tv_content.setText(data.content);
        holder.tv_phone.setText(data.phone);
        // setOnClickListener replaces any earlier listener, so rebinding does not stack handlers,
        // and the call uses the view's own context.
        holder.tv_phone.setOnClickListener(v -> {
            PhoneUtils.call(v.getContext(),data.phone);
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_up_time;
        private TextView tv_name_label;
        private TextView tv_name;
        private TextView tv_price_zd;
        private TextView tv_price_yh;
        private TextView tv_price_bj;
        private TextView tv_car_type;
        private TextView tv_car_outside_color;
        private TextView tv_car_product_location;
        private TextView tv_car_bill_type;
        private TextView tv_car_sale_area;
        private TextView tv_content;
        private TextView tv_phone;

        /**
         * The ids must all exist in item_cars_detail_info_all_country, or the field stays null and
         * its setText in onBindViewHolder throws.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tv_up_time = itemView.findViewById(R.id.tv_up_time);
            tv_name_label = itemView.findViewById(R.id.tv_name_label);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price_zd = itemView.findViewById(R.id.tv_price_zd);
            tv_price_yh = itemView.findViewById(R.id.tv_price_yh);
            tv_price_bj = itemView.findViewById(R.id.tv_price_bj);
            tv_car_type = itemView.findViewById(R.id.tv_car_type);
            tv_car_outside_color = itemView.findViewById(R.id.tv_car_outside_color);
            tv_car_product_location = itemView.findViewById(R.id.tv_car_product_location);
            tv_car_bill_type = itemView.findViewById(R.id.tv_car_bill_type);
            tv_car_sale_area = itemView.findViewById(R.id.tv_car_sale_area);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
