/*
 * Fills one full-width info card from a CarDetailModel: the listing time, brand, title, three
 * price lines, a set of plain text attributes and the description. The view holder looks each
 * TextView up once, so binding only sets text. The price strings are built here, with the value in
 * 万, and styled by PriceUtils before display.
 */
package com.lc.fanshucar.ui.activity.cars.adapter;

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
import com.lc.fanshucar.utils.PriceUtils;

public class CarsDetailInfoAdapter extends DelegateAdapter.Adapter<CarsDetailInfoAdapter.ViewHolder> {

    /**
     * Kept by reference and read on every bind, so the card always reflects the model's field
     * values at the time it binds.
     */
    private CarDetailModel carDetailModel;

    public CarsDetailInfoAdapter(CarDetailModel data) {
        this.carDetailModel = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        //LinearLayoutHelper 占满屏幕 当成线性布局
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cars_detail_info, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The fields are copied as they come from the server with no formatting; TextView shows a
        // null value as empty text.
        holder.tv_up_time.setText(carDetailModel.create_time);

        holder.tv_name_label.setText(carDetailModel.car_brand);
        holder.tv_name.setText(carDetailModel.car_title);

        // Prices are given in 万 (ten thousand yuan). If format yields "12.5", the line reads "指导价格
        // ¥12.5万", which means 125,000 yuan. The label and ¥ sign are part of the string passed to
        // displayLabelledPrice.
        String guidePrice = "指导价格 ¥" + PriceUtils.format(carDetailModel.car_old_price) + "万";
        // The same 10 goes to all three price calls in this card, so the lines are styled alike
        // only while these arguments match.
        holder.tv_price_zd.setText(PriceUtils.displayLabelledPrice(guidePrice, 10));

        String favourPrice = "优惠价格 ¥" + PriceUtils.format(carDetailModel.car_favour_price) + "万";
        holder.tv_price_yh.setText(PriceUtils.displayLabelledPrice(favourPrice, 10));

        // The quoted price carries no label and goes through displayPrice, not displayLabelledPrice,
        // unlike the two lines above.
        String quotedPrice = PriceUtils.format(carDetailModel.car_now_price) + "万";
        holder.tv_price_bj.setText(PriceUtils.displayPrice(quotedPrice, 10));

        // Each attribute field maps one-to-one to a TextView; the model's car_out_color and
        // car_inner_color feed the two colour rows.
        holder.tv_car_type.setText(carDetailModel.car_model);
        holder.tv_car_outside_color.setText(carDetailModel.car_out_color);
        holder.tv_car_inside_color.setText(carDetailModel.car_inner_color);
        holder.tv_car_product_location.setText(carDetailModel.car_birth);
        holder.tv_car_bill_type.setText(carDetailModel.bill_type);
        holder.tv_car_product_date.setText(carDetailModel.produce_time);
        holder.tv_car_sale_area.setText(carDetailModel.car_area);
        holder.tv_car_store_address.setText(carDetailModel.car_position);
        holder.tv_content.setText(carDetailModel.content);

    }

    /**
     * Because the count is fixed at 1, the card shows even when fields are empty, and position in
     * onBindViewHolder is always 0.
     */
    @Override
    public int getItemCount() {
        //布局只有一项 所以返回1
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_up_time;
        public TextView tv_name_label;
        public TextView tv_name;
        public TextView tv_price_zd;
        public TextView tv_price_yh;
        public TextView tv_price_bj;
        public TextView tv_car_type;
        public TextView tv_car_outside_color;
        public TextView tv_car_inside_color;
        public TextView tv_car_product_location;
        public TextView tv_car_bill_type;
        public TextView tv_car_product_date;
        public TextView tv_car_sale_area;
        public TextView tv_car_store_address;
        public TextView tv_content;

        /**
         * Every id must exist in item_cars_detail_info; a missing one leaves its field null and
         * the matching setText in onBindViewHolder throws.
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
            tv_car_inside_color = itemView.findViewById(R.id.tv_car_inside_color);
            tv_car_product_location = itemView.findViewById(R.id.tv_car_product_location);
            tv_car_bill_type = itemView.findViewById(R.id.tv_car_bill_type);
            tv_car_product_date = itemView.findViewById(R.id.tv_car_product_date);
            tv_car_sale_area = itemView.findViewById(R.id.tv_car_sale_area);
            tv_car_store_address = itemView.findViewById(R.id.tv_car_store_address);
            tv_content = itemView.findViewById(R.id.tv_content);

        }
    }
}
