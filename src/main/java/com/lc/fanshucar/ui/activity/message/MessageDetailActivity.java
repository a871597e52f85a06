/*
 * Shows the contacts attached to one car listing. The CarsListModel passed in the intent supplies
 * car_id and type for a POST request. The returned ContactMessageModel list fills ContactAdapter,
 * and one of two pre-inflated header views is filled from the same intent model. Type 1 selects
 * the in-garage header, which shows brand, location and colors; any other type selects the new-car
 * header, which shows dates. A loading indicator stays up from the start of the request until it
 * finishes.
 */
package com.lc.fanshucar.ui.activity.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.databinding.ActivityMessageDetailBinding;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel;
import com.lc.fanshucar.utils.GlideUtils;
import com.lc.fanshucar.utils.PriceUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailActivity extends AbsActivity<ActivityMessageDetailBinding> {

    /**
     * The model is passed as a Serializable extra under "model" and read back with
     * getSerializableExtra in initView, so CarsListModel must be Serializable.
     */
    public static void start(Context context, CarsListModel model) {
        context.startActivity(new Intent(context, MessageDetailActivity.class)
                .putExtra("model", model)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_detail;
    }

    /**
     * Starts with an empty list and receives data only after a successful response.
     */
    private ContactAdapter contactAdapter;
    /**
     * realHeader serves type 1 listings and newHeader serves all others. Both are inflated once
     * and attached only after a successful response.
     */
    private View realHeader;
    private View newHeader;

    @Override
    protected void initView(ActivityMessageDetailBinding binding) {
        setTitleAndBack("申请详情");
        setTitleBarMainColor();

        // The activity should be opened through start(). getData reads car_id and type from this
        // model, so a missing extra fails there.
        CarsListModel model = (CarsListModel) getIntent().getSerializableExtra("model");

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new ContactAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(contactAdapter);

        // Inflated with the RecyclerView as parent but not attached, so layout params come from
        // the list while addHeaderView attaches the view later.
        newHeader = LayoutInflater.from(this).inflate(R.layout.item_cars_new, binding.recyclerView, false);
        realHeader = LayoutInflater.from(this).inflate(R.layout.item_cars_in_garage, binding.recyclerView, false);

        getData(model);
    }

    private void getData(CarsListModel model) {
        // The request sends the listing's car_id and type; the same type decides below which
        // header is shown.
        OkGo.<BaseModel<List<ContactMessageModel>>>post("http://api.example/interfaces/car/message_detail")
                .params("car_id", model.car_id)
                .params("type", model.type)
                .execute(new AbsCallback<BaseModel<List<ContactMessageModel>>>() {
                    @Override
                    public void onStart(Request<BaseModel<List<ContactMessageModel>>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public BaseModel<List<ContactMessageModel>> convertResponse(okhttp3.Response response) throws Throwable {
                        // A TypeToken keeps the nested generic type. With a plain class literal,
                        // Gson would not know the list holds ContactMessageModel.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<List<ContactMessageModel>>>() {
                        }.getType());
                    }

                    @Override
                    public void onSuccess(Response<BaseModel<List<ContactMessageModel>>> response) {
                        // With any code other than 200, the list stays empty and no header is
                        // added.
                        if (response.body().code == 200) {
                            // setNewData replaces the adapter's contents with the returned
                            // contacts.
                            contactAdapter.setNewData(response.body().data);

                            // Only type 1 takes this branch; any other value, 0 for example, goes
                            // to the new-car header.
                            if (model.type == 1) {
                                contactAdapter.addHeaderView(realHeader);

                                ImageView iv = realHeader.findViewById(R.id.iv);
                                TextView tv_name = realHeader.findViewById(R.id.tv_name);
                                TextView tv_car_type = realHeader.findViewById(R.id.tv_car_type);
                                TextView tv_location = realHeader.findViewById(R.id.tv_location);
                                TextView tv_car_color = realHeader.findViewById(R.id.tv_car_color);
                                TextView tv_color_in = realHeader.findViewById(R.id.tv_color_in);
                                TextView tv_price = realHeader.findViewById(R.id.tv_price);
                                TextView tv_money = realHeader.findViewById(R.id.tv_money);

                                GlideUtils.display(iv, model.cover);
                                tv_name.setText(model.car_brand);
                                tv_car_type.setText("车辆类型 " + model.car_model);
                                tv_location.setText("仓库所在地 " + model.car_position);
                                tv_car_color.setText("外观颜色 " + model.car_out_color);
                                // A null inner color hides the row entirely. An empty string still
                                // shows the label with no value.
                                if (model.car_inner_color == null) {
                                    tv_color_in.setVisibility(View.GONE);
                                } else {
                                    tv_color_in.setText("内饰颜色 " + model.car_inner_color);
                                    tv_color_in.setVisibility(View.VISIBLE);
                                }
                                // Old and current prices go through the same steps: format, append
                                // the "万" suffix, then displayPrice with the same argument of 10.
                                tv_price.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_old_price) + "万", 10));
                                tv_money.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_now_price) + "万", 10));
                            } else {
                                contactAdapter.addHeaderView(newHeader);

                                ImageView iv = newHeader.findViewById(R.id.iv);
                                TextView tv_name = newHeader.findViewById(R.id.tv_name);
                                TextView tv_product_date = newHeader.findViewById(R.id.tv_product_date);
                                TextView tv_plate_date = newHeader.findViewById(R.id.tv_plate_date);
                                TextView tv_price = newHeader.findViewById(R.id.tv_price);
                                TextView tv_money = newHeader.findViewById(R.id.tv_money);

                                GlideUtils.display(iv, model.cover);
                                // Unlike the in-garage header, which shows car_brand, this header
                                // titles the car with car_model.
                                tv_name.setText(model.car_model);
                                tv_product_date.setText("生产日期 " + model.produce_time);
                                tv_plate_date.setText("上牌日期 " + model.up_time);
                                tv_price.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_old_price) + "万", 10));
                                tv_money.setText(PriceUtils.displayPrice(PriceUtils.format(model.car_now_price) + "万", 10));

                            }
                        }
                    }
                });
    }
}
