/*
 * Lets the user pick a car type under the parent given by the "parentid" extra and returns it as
 * the "model" result extra. initView first wires the adapter's result listener to finish with
 * RESULT_OK. It then loads the grouped types for that parent and replaces the adapter data when
 * they arrive.
 */
package com.lc.fanshucar.ui.activity.brands;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityAllCarTypeBinding;
import com.lc.fanshucar.juhe_model.JhCarTypeItemModel;
import com.lc.fanshucar.juhe_model.JhCarTypeModel;
import com.lc.fanshucar.listener.OnResultListener;
import com.lc.fanshucar.utils.GetJuHeLogic;

import java.util.ArrayList;
import java.util.List;

public class AllCarTypeActivity extends AbsActivity<ActivityAllCarTypeBinding> {
    private AllCarTypeAdapter allCarTypeAdapter;
    /**
     * The parentid extra must be set, because initView reads it straight from the starting intent,
     * so start is the expected way to open this screen.
     */
    public static void start(AbsActivity absActivity,String parentid,int code) {
        absActivity.startActivityForResult(new Intent(absActivity,AllCarTypeActivity.class).putExtra("parentid",parentid),code);
    }

    @Override
    protected void initView(ActivityAllCarTypeBinding binding) {
        setTitleAndBack("选择车型");
        setTitleBarMainColor();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        allCarTypeAdapter = new AllCarTypeAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(allCarTypeAdapter);
        // A selection arrives through the outer adapter, which forwards clicks from every nested
        // group list to this one listener.
        allCarTypeAdapter.setOnResultListener(new OnResultListener<JhCarTypeItemModel>() {
            @Override
            public void onResult(JhCarTypeItemModel jhCarTypeItemModel) {
                Intent intent = new Intent();
                intent.putExtra("model",jhCarTypeItemModel);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        GetJuHeLogic.getAllCarType(getIntent().getStringExtra("parentid"), new OnResultListener<List<JhCarTypeModel>>() {
            @Override
            public void onResult(List<JhCarTypeModel> jhCarTypeModels) {
                allCarTypeAdapter.setNewData(jhCarTypeModels);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_car_type;
    }
}
