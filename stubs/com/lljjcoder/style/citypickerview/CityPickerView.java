// Stand-in for citypicker's CityPickerView (crazyandcoder/citypicker), which Maven Central does not serve.
package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with province and city wheels (and district, for PRO_CITY_DIS) over the app's
 * asset address.json. "确定" reports the shown items through onSelected, "取消" or back through
 * onCancel. Every province needs at least one city, every city (for PRO_CITY_DIS) one district.
 */
public class CityPickerView {
    private Context context;
    private List<ProvinceBean> provinces;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker districtWheel;

    /** Reads the province list from assets/address.json. */
    public void init(Context context) {
        this.context = context;
        try (Reader reader = new InputStreamReader(context.getAssets().open("address.json"), StandardCharsets.UTF_8)) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {
            }.getType());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read assets/address.json", e);
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        boolean withDistrict = config.getWheelType() == CityConfig.WheelType.PRO_CITY_DIS;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        Dialog dialog = new Dialog(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(10);
        bar.setPadding(0, pad, 0, pad);
        TextView cancel = barText("取消");
        cancel.setOnClickListener(v -> dialog.cancel());
        TextView title = barText(config.getTitle());
        title.setTextColor(0xFF000000);
        TextView submit = barText("确定");
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                ProvinceBean province = provinces.get(provinceWheel.getValue());
                CityBean city = province.getChildren().get(cityWheel.getValue());
                DistrictBean district = withDistrict ? city.getChildren().get(districtWheel.getValue()) : null;
                listener.onSelected(province, city, district);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = newWheel(wheels);
        cityWheel = newWheel(wheels);
        districtWheel = withDistrict ? newWheel(wheels) : null;
        root.addView(wheels);

        List<String> names = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            names.add(province.getName());
        }
        setItems(provinceWheel, names, config.isProvinceCyclic());
        fillCities();
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillCities());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> fillDistricts());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private void fillCities() {
        List<String> names = new ArrayList<>();
        for (CityBean city : provinces.get(provinceWheel.getValue()).getChildren()) {
            names.add(city.getName());
        }
        setItems(cityWheel, names, config.isCityCyclic());
        fillDistricts();
    }

    private void fillDistricts() {
        if (districtWheel == null) {
            return;
        }
        CityBean city = provinces.get(provinceWheel.getValue()).getChildren().get(cityWheel.getValue());
        List<String> names = new ArrayList<>();
        for (DistrictBean district : city.getChildren()) {
            names.add(district.getName());
        }
        setItems(districtWheel, names, config.isDistrictCyclic());
    }

    private NumberPicker newWheel(LinearLayout parent) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Shows names on the wheel with the first selected. */
    private static void setItems(NumberPicker wheel, List<String> names, boolean cyclic) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.size() - 1);
        wheel.setDisplayedValues(names.toArray(new String[0]));
        // Each fill selects the first entry, so the picker always opens on the first province,
        // city and district; the library opens on the default province, city and district set in
        // its CityConfig.
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private TextView barText(String text) {
        TextView view = new TextView(context);
        int padH = dp(15);
        view.setPadding(padH, 0, padH, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF0288CE);
        view.setText(text);
        return view;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
