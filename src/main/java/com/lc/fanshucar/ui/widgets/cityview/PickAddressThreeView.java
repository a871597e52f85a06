/*
 * Shows three linked wheels for province, city and area, filled from an AddressBean tree. setData
 * shows every province, the first province's cities and that city's areas; choosing a province
 * refills the city and area wheels, and choosing a city refills the area wheel. cityChildsBeans
 * and countyChildsBeans hold the beans behind the city and area wheels in the same order, so a
 * wheel index picks the matching bean. OK reports the selected names and the area's code to the
 * listener set by setOnTopClicklistener, and cancel only notifies it. setData must run before any
 * wheel is scrolled, because the listeners read the list and province name it sets.
 */
package com.lc.fanshucar.ui.widgets.cityview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.fanshucar.R;

import java.util.ArrayList;
import java.util.List;

public class PickAddressThreeView extends LinearLayout{

    private WheelView2 mProvincePicker,mCityPicker,mCountyPicker;
    private TextView cancel,ok;
    private PickAddressInterface pickAddressInterface;
    List<AddressBean> addressBeanList;
    /**
     * Province names in the order of addressBeanList, so one province wheel index selects both.
     */
    protected ArrayList<String> mProvinceDatas = new ArrayList();
    protected boolean isDataLoaded = false;
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName;
    private ArrayList<String> mCityData;
    private ArrayList<String> mDistrictData;
    /**
     * Cities of the selected province, in the order the city wheel shows them.
     */
    List<AddressBean.CityBean> cityChildsBeans = new ArrayList<>();
    /**
     * Areas of the selected city, in the order the area wheel shows them; the OK handler reads the
     * area code from here.
     */
    List<AddressBean.CityBean.AreaBean> countyChildsBeans = new ArrayList<>();
    private Context context;

    public PickAddressThreeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating first puts the wheels and buttons into this view, so the findViewById calls in
        // initData find them.
        LayoutInflater.from(context).inflate(R.layout.addressthree, this);
        this.context = context;
        initData();
    }

    private void initData() {
        // One divider config, with divider and shadow turned off, is shared by all three wheels.
        WheelView2.DividerConfig config = new WheelView2.DividerConfig();
        config.shadowVisible = false;
        config.visible = false;
        mProvincePicker = findViewById(R.id.province);
        mCityPicker = findViewById(R.id.city);
        mCountyPicker = findViewById(R.id.county);
        // The three wheels get identical settings, so changing the look of one means changing all
        // three blocks.
        mProvincePicker.setLineSpaceMultiplier(3.0F);
        mProvincePicker.setTextPadding(-1);
        mProvincePicker.setTextSize(16.0F);
        mProvincePicker.setTypeface(Typeface.DEFAULT);
        mProvincePicker.setTextColor(Color.parseColor("#FF959595"), Color.parseColor("#FF171717"));
        mProvincePicker.setDividerConfig(config);
        mProvincePicker.setCycleDisable(true);
        mProvincePicker.setUseWeight(true);
        mProvincePicker.setTextSizeAutoFit(true);
        mCityPicker.setLineSpaceMultiplier(3.0F);
        mCityPicker.setTextPadding(-1);
        mCityPicker.setTextSize(16.0F);
        mCityPicker.setTypeface(Typeface.DEFAULT);
        mCityPicker.setTextColor(Color.parseColor("#FF959595"), Color.parseColor("#FF171717"));
        mCityPicker.setDividerConfig(config);
        mCityPicker.setCycleDisable(true);
        mCityPicker.setUseWeight(true);
        mCityPicker.setTextSizeAutoFit(true);
        mCountyPicker.setLineSpaceMultiplier(3.0F);
        mCountyPicker.setTextPadding(-1);
        mCountyPicker.setTextSize(16.0F);
        mCountyPicker.setTypeface(Typeface.DEFAULT);
        mCountyPicker.setTextColor(Color.parseColor("#FF959595"), Color.parseColor("#FF171717"));
        mCountyPicker.setDividerConfig(config);
        mCountyPicker.setCycleDisable(true);
        mCountyPicker.setUseWeight(true);
        mCountyPicker.setTextSizeAutoFit(true);
        cancel = findViewById(R.id.box_cancel);
        ok = findViewById(R.id.box_ok);
        mProvincePicker.setOnItemSelectListener(new WheelView2.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                String newProvince = PickAddressThreeView.this.mProvinceDatas.get(index);
                // Reselecting the province already shown does nothing, so the lower wheels keep
                // their positions; a new province, say index 2, loads the cities of
                // addressBeanList.get(2) and resets both lower wheels.
                if (!PickAddressThreeView.this.mCurrentProviceName.equals(newProvince)) {
                    PickAddressThreeView.this.mCurrentProviceName = newProvince;
                    ArrayList<String> cityNames = new ArrayList<>();
                    // cityChildsBeans now holds whatever getChildren returns, with no addAll copy
                    // as in setData.
                    cityChildsBeans = addressBeanList.get(index).getChildren();
                    for (int i = 0; i < cityChildsBeans.size(); i++) {
                        cityNames.add(cityChildsBeans.get(i).getName());
                    }
                    // Resets the city wheel to its first city; get(0) throws
                    // IndexOutOfBoundsException if the province has no cities.
                    PickAddressThreeView.this.mCityPicker.setItems(cityNames, 0);
                    PickAddressThreeView.this.mCurrentCityName = cityNames.get(0);
                    ArrayList<String> countyNames = new ArrayList<>();
                    // The area wheel follows the first city, since the city wheel was just reset
                    // to it.
                    countyChildsBeans = cityChildsBeans.get(0).getChildren();
                    for (int i = 0; i < countyChildsBeans.size(); i++) {
                        countyNames.add(countyChildsBeans.get(i).getName());
                    }
                    PickAddressThreeView.this.mCountyPicker.setItems(countyNames, 0);
                    PickAddressThreeView.this.mCurrentDistrictName = countyNames.get(0);
                }
            }
        });
        mCityPicker.setOnItemSelectListener(new WheelView2.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                ArrayList<String> countyNames = new ArrayList<>();
                // Runs on every city selection, with no same-city check, and always puts the area
                // wheel back on that city's first area; an empty area list throws at get(0).
                countyChildsBeans = cityChildsBeans.get(index).getChildren();
                for (int i = 0; i < countyChildsBeans.size(); i++) {
                    countyNames.add(countyChildsBeans.get(i).getName());
                }
                PickAddressThreeView.this.mCountyPicker.setItems(countyNames, 0);
                PickAddressThreeView.this.mCurrentDistrictName = countyNames.get(0);
            }
        });
        mCountyPicker.setOnItemSelectListener(new WheelView2.OnItemSelectListener() {
            @Override
            public void onSelected(int index) {
                // The name comes from countyChildsBeans, which relies on that list matching the
                // area wheel's order.
                String newDistrict = countyChildsBeans.get(index).getName();
                if (!PickAddressThreeView.this.mCurrentDistrictName.equals(newDistrict)) {
                    PickAddressThreeView.this.mCurrentDistrictName = newDistrict;
                }
            }
        });

        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Names come from the wheels, not from the mCurrent fields, and the code from the
                // area bean at the area wheel's selected index; with no listener the click does
                // nothing.
                if (pickAddressInterface!=null) pickAddressInterface.onOkClick(mProvincePicker.getSelectedValue(),mCityPicker.getSelectedValue(),mCountyPicker.getSelectedValue(),
                        countyChildsBeans.get(mCountyPicker.getSelectedIndex()).getCode());

            }
        });

        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickAddressInterface!=null) pickAddressInterface.onCancelClick();
            }
        });

    }
    /**
     * Sets the callback for both buttons; a later call replaces it.
     */
    public void setOnTopClicklistener(PickAddressInterface pickAddressInterface) {
            this.pickAddressInterface = pickAddressInterface;
    }


    public PickAddressThreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs a non-empty list whose first province has a city with at least one area, since get(0)
     * is taken at every level; each province name is appended to mProvinceDatas in list order.
     */
    public void setData(List<AddressBean> addressBeanList) {
        this.addressBeanList = addressBeanList;
        cityChildsBeans.clear();
        for (int i = 0; i < addressBeanList.size(); i++) {
            mProvinceDatas.add(addressBeanList.get(i).getName());
        }
        mProvincePicker.setItems(mProvinceDatas, 0);
        mCurrentProviceName = mProvinceDatas.get(0);
        // Copies the first province's cities into this view's own list.
        cityChildsBeans.addAll(addressBeanList.get(0).getChildren());
        mCityData = new ArrayList<>();
        for (int i = 0; i < cityChildsBeans.size(); i++) {
            mCityData.add(cityChildsBeans.get(i).getName());
        }
        mCityPicker.setItems(mCityData, 0);
        mCurrentCityName = mCityData.get(0);
        // Unlike the city list, the area list is the first city's own list, not a copy.
        countyChildsBeans = cityChildsBeans.get(0).getChildren();
        mDistrictData = new ArrayList<>();
        for (int i = 0; i < countyChildsBeans.size(); i++) {
            mDistrictData.add(countyChildsBeans.get(i).getName());
        }
        mCountyPicker.setItems(mDistrictData, 0);
        mCurrentDistrictName = mDistrictData.get(0);
    }

    /**
     * Lets go of this view's lists. The caller's list passed to setData, and the city and area
     * lists inside it, stay as they are for the next picker.
     */
    public void onDistory(){
        addressBeanList = new ArrayList<>();
        cityChildsBeans = new ArrayList<>();
        countyChildsBeans = new ArrayList<>();
    }

}
