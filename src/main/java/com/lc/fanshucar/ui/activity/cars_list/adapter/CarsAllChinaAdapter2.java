/*
 * Binds each CarsListModel2 post to a row with avatar, nickname, creation time and discount text,
 * and nests a three-column image grid for the post's cover list. The discount text goes to
 * FindUtil.findSearch along with the main theme color and the public title field. A single
 * GridSpacingItemDecoration instance is shared by the inner grid of every row.
 */
package com.lc.fanshucar.ui.activity.cars_list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.ui.activity.cars_list.model.CarsListModel2;
import com.lc.fanshucar.utils.FindUtil;
import com.lc.fanshucar.utils.GlideUtils;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.List;

public class CarsAllChinaAdapter2 extends BaseQuickAdapter<CarsListModel2, BaseViewHolder> {
    /**
     * Starts as an empty string rather than null. It is read on each bind, so a new value only
     * reaches rows bound after it is set.
     */
    public String title = "";
    /**
     * Three columns with 10dp spacing, matching the span count of 3 given to each inner
     * GridLayoutManager.
     */
    private final GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(3, DisplayUtil.dp2px(10), false);

    public CarsAllChinaAdapter2(List<CarsListModel2> data) {
        super(R.layout.item_cars_all_china2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarsListModel2 item) {
        GlideUtils.display(helper.getView(R.id.civ), item.avatar);
        helper.setText(R.id.tv_name, item.nickname);
        helper.setText(R.id.tv_date, item.create_time);

        ((TextView) helper.getView(R.id.tv_content)).setText(FindUtil.findSearch(mContext.getResources().getColor(R.color.main_color), item.discount_content, title));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // The grid is hidden when cover is null or empty, but an adapter is still attached below
        // with that same list.
        recyclerView.setVisibility(item.cover == null || item.cover.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Remove first so a recycled view does not stack the same decoration twice
        recyclerView.removeItemDecoration(gridSpacingItemDecoration);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        // A new inner adapter is made per bind, so a recycled row never keeps another post's
        // images.
        Adapter adapter = new Adapter(item.cover);
        recyclerView.setAdapter(adapter);
    }

    public class Adapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public Adapter(List<String> data) {
            super(R.layout.item_img, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String path) {
            GlideUtils.display(helper.getView(R.id.riv), path);
        }
    }
}
