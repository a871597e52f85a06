/*
 * Shows a fixed three-row car source menu built from SourceModel types 0, 1 and 2 and bound by
 * SourceAdapter. Tapping a row opens CarSourceListActivity with an integer chosen by the row's
 * position.
 */
package com.lc.fanshucar.ui.fragment.source;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsFragment;
import com.lc.fanshucar.databinding.FragmentSourceBinding;
import com.lc.fanshucar.ui.activity.cars_list.CarSourceListActivity;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 车源
 */
public class SourceFragment extends AbsFragment<FragmentSourceBinding> {
    @Override
    protected void initView(FragmentSourceBinding binding) {
        setTitleName("车源");
        setTitleMainColor();
        List<SourceModel> sourceModels = new ArrayList<>();
        sourceModels.add(new SourceModel(0));
        sourceModels.add(new SourceModel(1));
        sourceModels.add(new SourceModel(2));
        SourceAdapter sourceAdapter = new SourceAdapter(sourceModels);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10 dp of padding on every side, converted to pixels by DisplayUtil.
        binding.recyclerView.setPadding(DisplayUtil.dp2px(10), DisplayUtil.dp2px(10), DisplayUtil.dp2px(10), DisplayUtil.dp2px(10));
        binding.recyclerView.setAdapter(sourceAdapter);
        sourceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The number passed is not the row's SourceModel type: row 0 passes 1, row 1
                // passes 2, and row 2 passes 0.
                switch (position) {
                    case 0:
                        CarSourceListActivity.start(getContext(), 1);
                        break;
                    case 1:
                        CarSourceListActivity.start(getContext(), 2);
                        break;
                    case 2:
                        CarSourceListActivity.start(getContext(), 0);
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_source;
    }
}
