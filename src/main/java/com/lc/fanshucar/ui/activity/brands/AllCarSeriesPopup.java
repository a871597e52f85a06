/*
 * Shows a full-screen popup listing car series and reports the tapped series through the supplied
 * OnSelectListener before dismissing itself. The constructor only stores the list and the
 * listener. onCreate, which the popup library runs when the popup is shown, moves the title bar
 * below the status bar, sets the title and colour, and builds the adapter over the stored list.
 * The back button dismisses without calling the listener, so the listener fires only on a real
 * selection.
 */
package com.lc.fanshucar.ui.activity.brands;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.fanshucar.R;
import com.lc.fanshucar.juhe_model.JhCarSeriesItemModel;
import com.lc.fanshucar.listener.OnSelectListener;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.List;

public class AllCarSeriesPopup extends FullScreenPopupView {
    private List<JhCarSeriesItemModel> list;
    private OnSelectListener<JhCarSeriesItemModel> listener;
    public AllCarSeriesPopup(Context context,List<JhCarSeriesItemModel> list,OnSelectListener<JhCarSeriesItemModel> listener) {
        super(context);
        this.list = list;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        fitStatusBar();
        setTitleAndBack("车系选择");
        setTitleBarMainColor();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Kept in a field so the click handler can read the tapped item from it. The handler's own
        // adapter parameter shadows this field, which is why the access is qualified.
        adapter = new Adapter(list);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                listener.onSelect(AllCarSeriesPopup.this.adapter.getItem(position));
                dismiss();
            }
        });
    }

    protected void fitStatusBar() {
        RelativeLayout llTitle = findViewById(R.id.rl_title_sub);
        if (llTitle != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) llTitle.getLayoutParams();
            // Pushes the sub title bar down by the status bar height so the full-screen popup does
            // not draw under it. The step is skipped when the layout has no such view.
            layoutParams.topMargin = DisplayUtil.getStatusBarHeight();
        }
    }

    public void setTitleBarMainColor() {
        RelativeLayout llTitle = findViewById(R.id.rl_title);
        if (llTitle != null) {
            llTitle.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_color));
        }
    }

    /**
     * Each view lookup is null-checked, so the popup still works with a layout that lacks a title
     * or a back button.
     */
    public void setTitleAndBack(String title) {
        TextView tvTitle = findViewById(R.id.tv_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (findViewById(R.id.rl_back) != null) {
            findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AllCarSeriesPopup.this.dismiss();
                }
            });
        }
    }
    private Adapter adapter;
    public class Adapter extends BaseQuickAdapter<JhCarSeriesItemModel, BaseViewHolder> {
        public Adapter(List<JhCarSeriesItemModel> data) {
            super(R.layout.item_all_brands, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, JhCarSeriesItemModel item) {
            // Reuses the brand row layout but always hides its group header, because series are
            // shown as a flat list.
            helper.setGone(R.id.tv_title,false);
            helper.setText(R.id.tv,item.name);
        }
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_list;
    }
}
