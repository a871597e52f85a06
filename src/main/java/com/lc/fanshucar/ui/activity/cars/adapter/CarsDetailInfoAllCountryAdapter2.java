/*
 * Shows one full-width card holding a CarDetailModel's discount_content text and its phone number
 * with a text label in front. The number is display-only, since no click listener is set here.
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

public class CarsDetailInfoAllCountryAdapter2 extends DelegateAdapter.Adapter<CarsDetailInfoAllCountryAdapter2.ViewHolder> {

    private CarDetailModel data;

    public CarsDetailInfoAllCountryAdapter2(CarDetailModel data) {
        this.data = data;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CarsDetailInfoAllCountryAdapter2.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cars_detail_info_all_country2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Uses discount_content, not the content field that the other info cards show.
        holder.tv_content.setText(data.discount_content);

        // The label is joined as plain text, so a null phone shows as the literal text "null"
        // after the label rather than as empty.
        holder.tv_phone.setText("车源方电话：" + data.phone);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private TextView tv_phone;
        public ViewHolder(View itemView) {
            super(itemView);

            tv_content = itemView.findViewById(R.id.tv_content);
            tv_phone = itemView.findViewById(R.id.tv_phone);
        }
    }
}
