/*
 * Lets the user pick a car brand from a full list and hands the choice back to the caller as the
 * activity result under the "brand" extra. initView sets up a centring layout manager, the adapter
 * and a letter index bar, then requests the brands. The list starts empty and is replaced when the
 * asynchronous load delivers its data. Touching a letter shows it in a tip view and scrolls to
 * that letter's block, and lifting the finger hides the tip.
 */
package com.lc.fanshucar.ui.activity.brands;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivityAllBrandsBinding;
import com.lc.fanshucar.ui.widgets.CenterLayoutManager;
import com.lc.fanshucar.ui.widgets.FastIndexBar;
import com.lc.fanshucar.utils.GetJuHeLogic;

import java.util.ArrayList;

public class AllBrandsActivity extends AbsActivity<ActivityAllBrandsBinding> {
    /**
     * Callers read the pick in onActivityResult under the same request code. Leaving with back
     * gives the default cancelled result with no extra.
     */
    public static void startAllBrands(Activity activity, int code) {
        activity.startActivityForResult(new Intent(activity, AllBrandsActivity.class),code);
    }

    private AllBrandsAdapter allBrandsAdapter;
    private CenterLayoutManager centerLayoutManager;

    /**
     * Assigned at the end of initView, before any letter touch can reach the index listener that
     * uses it.
     */
    private TextView tvTip;

    @Override
    protected void initView(ActivityAllBrandsBinding binding) {
        setTitleAndBack("汽车品牌");
        setTitleBarMainColor();
        centerLayoutManager = new CenterLayoutManager(this);
        binding.recyclerView.setLayoutManager(centerLayoutManager);
        allBrandsAdapter = new AllBrandsAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(allBrandsAdapter);
        allBrandsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // Passes the tapped JhBrandModel itself as an extra, so the model must be a type
                // that putExtra accepts, such as Serializable or Parcelable.
                intent.putExtra("brand",allBrandsAdapter.getItem(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        FastIndexBar fastIndexBar = findViewById(R.id.fib);
        fastIndexBar.setOnLetterChangeListener(new FastIndexBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                tvTip.setText(letter);
                tvTip.setVisibility(View.VISIBLE);
                // scroll to the first brand with the chosen initial, or to the top if none
                int position = 0;
                for (int i = 0; i < allBrandsAdapter.getData().size(); i++) {
                    // Relies on the list being grouped by initial, so the first match starts that
                    // letter's block. Before data arrives the list is empty and position stays 0.
                    if (letter.equals(allBrandsAdapter.getItem(i).initial)) {
                        position=i;
                        break;
                    }
                }
                centerLayoutManager.scrollToPosition(position);
            }

            @Override
            public void onUp() {
                tvTip.setVisibility(View.GONE);
            }
        });
        tvTip = findViewById(R.id.tv_tip);
        getData();
    }

    protected void getData() {
        // The callback replaces the adapter's whole data set, so a repeated load shows only the
        // latest list and does not append to it.
        GetJuHeLogic.getAllBrands(this,list -> {allBrandsAdapter.setNewData(list);});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_brands;
    }


}
