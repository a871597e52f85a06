/*
 * Renders one car's detail summary as a single row inside a vlayout DelegateAdapter list. The
 * constructor keeps the CarDetailModel, and onCreateLayoutHelper gives the row a plain linear
 * layout. onBindViewHolder copies the model's phone, brand and model, two prices, content, series
 * and listing time into the TextViews that the ViewHolder looked up once from
 * item_cars_detail_info_new. The model is read again on every bind, so a change to its fields
 * shows only after the row is bound again.
 */
package com.lc.fanshucar.ui.activity.cars.adapter;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars.model.CarDetailModel;
import com.lc.fanshucar.utils.PriceUtils;

public class CarsDetailInfoNewAdapter extends DelegateAdapter.Adapter<CarsDetailInfoNewAdapter.ViewHolder> {

    /**
     * Held by reference and read on each bind; it is assigned only in the constructor.
     */
    private CarDetailModel detailModel;

    public CarsDetailInfoNewAdapter(CarDetailModel detailModel) {
        this.detailModel = detailModel;

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public CarsDetailInfoNewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CarsDetailInfoNewAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cars_detail_info_new, parent, false));
    }

    @Override
    public void onBindViewHolder(CarsDetailInfoNewAdapter.ViewHolder holder, int position) {
        // This is plain string concatenation, so a null phone shows the label followed by the text
        // "null". The same holds for the series and listing time below.
        holder.tv_name.setText("车源方电话：" + detailModel.phone);

        // Two tab characters separate brand and model, so brand "A" and model "B" give "A\t\tB".
        String model = detailModel.car_brand + "\t\t" + detailModel.car_model;
        holder.tv_model.setText(model);

        // Each price line starts with a plain label, then appends the formatted amount with the 万
        // unit, passed through PriceUtils.displayPrice. A SpannableStringBuilder keeps any spans
        // that displayPrice returns.
        SpannableStringBuilder builder = new SpannableStringBuilder("指导价格 ");
        builder.append(PriceUtils.displayPrice(PriceUtils.format(detailModel.car_old_price) + "万", 10));
        holder.tv_price_zd.setText(builder);

        // A fresh builder is used so that this line does not also carry the guide-price text built
        // above.
        builder = new SpannableStringBuilder("成交价格 ");
        builder.append(PriceUtils.displayPrice(PriceUtils.format(detailModel.car_now_price) + "万", 10));
        holder.tv_price_cj.setText(builder);

        holder.tv_address.setText(detailModel.content);

        holder.tv_series.setText("车系：" + detailModel.car_seri);

        holder.tv_up_time.setText("上架：" + detailModel.create_time);
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, because the adapter describes a single car.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_name;
        public TextView tv_model;
        public TextView tv_price_zd;
        public TextView tv_price_cj;
        public TextView tv_address;
        public TextView tv_series;
        public TextView tv_up_time;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);

            tv_model = itemView.findViewById(R.id.tv_model);

            tv_price_zd = itemView.findViewById(R.id.tv_price_zd);

            tv_price_cj = itemView.findViewById(R.id.tv_price_cj);

            tv_address = itemView.findViewById(R.id.tv_address);

            tv_series = itemView.findViewById(R.id.tv_series);

            tv_up_time = itemView.findViewById(R.id.tv_up_time);

        }
    }
}
