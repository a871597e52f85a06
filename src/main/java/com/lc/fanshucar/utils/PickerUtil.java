/*
 * Builds and shows picker dialogs, and each one reports its selection to an OnSelectListener as a
 * string. The dialogs are a bottom-anchored day count from 1 to 15, a bottom-anchored
 * year-month-day date, a province-city wheel that reports either "province-city" or only the city,
 * and a separate CityPickerDialog fragment. The two wheel city pickers ignore cancel, so the
 * listener is called only on a real selection.
 */
package com.lc.fanshucar.utils;

import android.app.Activity;
import android.view.Gravity;

import cn.addapp.pickers.picker.DatePicker;
import cn.addapp.pickers.picker.NumberPicker;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.listener.OnSelectListener;
import com.lc.fanshucar.ui.dialog.CityPickerDialog;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

import java.util.Calendar;

public class PickerUtil {
    public static void showNumberPicker(Activity activity, OnSelectListener<String> listener) {
        NumberPicker picker = new NumberPicker(activity);
        // The range is 1 to 15 with step 1, which gives 15 choices; the title labels them as a
        // validity period in days.
        picker.setRange(1, 15, 1);
        picker.setSelectedItem(1);
        picker.setGravity(Gravity.BOTTOM);
        picker.setTitleText("选择有效期（天）");
        picker.setLineVisible(false);
        picker.setTopLineVisible(false);
        picker.setSelectedTextColor(activity.getResources().getColor(R.color.main_color));
        picker.setOnNumberPickListener(new NumberPicker.OnNumberPickListener() {
            @Override
            public void onNumberPicked(int index, Number item) {
                // The picked number is sent as its integer text, so 7 becomes "7".
                listener.onSelect(item.intValue() + "");
            }
        });
        picker.show();
    }

    public static void onYearMonthDayPicker(Activity context, OnSelectListener<String> listener) {
        DatePicker picker = new DatePicker(context);
        picker.setTopPadding(15);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12; today's date is preselected.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // A fixed selectable range: only dates between these bounds can be chosen.
        picker.setRangeStart(2016, 8, 29);
        picker.setRangeEnd(2111, 1, 11);
        picker.setSelectedItem(year, month, day);
        picker.setGravity(Gravity.BOTTOM);
        picker.setLineVisible(false);
        picker.setTopLineVisible(false);
        picker.setSelectedTextColor(context.getResources().getColor(R.color.main_color));
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The year, month and day strings from the picker are joined with dashes in that
                // order.
                listener.onSelect(year + "-" + month + "-" + day);
            }
        });
        // Each wheel move rewrites the title as year-month-day. The moved wheel's value comes from
        // the callback and the other two from the picker's current selection, so the title tracks
        // the selection before it is confirmed.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    public static void showAddressPicker(Activity context, OnSelectListener<String> listener) {
        // PRO_CITY shows only province and city wheels, so the district argument of onSelected is
        // not used.
        CityConfig.WheelType wheelType = CityConfig.WheelType.PRO_CITY;
        CityPickerView mPicker = new CityPickerView();
        mPicker.init(context);
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(6)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(wheelType)
                .build();
        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                // Reports province and city names joined by a dash.
                listener.onSelect(province.getName() + "-" + city.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Same province-city picker as showAddressPicker, but it reports only the city name.
     */
    public static void showCityNamePicker(Activity context, OnSelectListener<String> listener) {
        CityConfig.WheelType wheelType = CityConfig.WheelType.PRO_CITY;
        CityPickerView mPicker = new CityPickerView();
        mPicker.init(context);
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择城市")
                .visibleItemsCount(6)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .setCityWheelType(wheelType)
                .build();
        mPicker.setConfig(cityConfig);

        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                listener.onSelect(city.getName());
            }

            @Override
            public void onCancel() {
            }
        });
        mPicker.showCityPicker();
    }

    /**
     * Shows CityPickerDialog through the activity's support fragment manager with an empty tag,
     * then hands it the listener.
     */
    public static void showCityPickerDialog(AbsActivity context, OnSelectListener<String> listener){
        CityPickerDialog cityPickerDialog = new CityPickerDialog();
        cityPickerDialog.show(context.getSupportFragmentManager(),"");
        cityPickerDialog.setListener(listener);
    }

}
