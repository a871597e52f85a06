/*
 * Shows a paged list of news items that the user pulls down to refresh and pushes up to extend.
 * Both gestures go through getData, which posts the current page number to the server. The page
 * and loadMore fields decide whether the reply replaces or extends the adapter's list. Load-more
 * is switched off once the last page arrives and switched back on by the next refresh. Tapping a
 * row opens HotTopDetailActivity with that row's item.
 */
package com.lc.fanshucar.ui.activity.hot_top;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.databinding.ActivityHotTopBinding;
import com.lc.fanshucar.ui.fragment.home.model.FlipperItem;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.mq.mylibrary.view.utils.DisplayUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class HotTopActivity extends AbsActivity<ActivityHotTopBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HotTopActivity.class));
    }

    /**
     * Next page number to request. A refresh resets it to 1, and getData advances it only while
     * the server reports later pages.
     */
    private int page = 1;
    /**
     * Tells getData how to apply a reply: true appends to the list, false replaces it. It is set
     * by whichever refresh-layout callback fired last.
     */
    private boolean loadMore = false;

    private HotTopAdapter hotTopAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_top;
    }

    @Override
    protected void initView(ActivityHotTopBinding binding) {
        setTitleAndBack("番薯头条");
        setTitleBarMainColor();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore = true;

                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh starts again from the first page and turns load-more back on, because
                // getData switches it off after the last page.
                page = 1;
                loadMore = false;
                binding.refreshLayout.setEnableLoadMore(true);

                getData();
            }
        });
        // autoRefresh fires onRefresh above, so the first page loads through the same path as a
        // manual pull.
        binding.refreshLayout.autoRefresh();

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Every row gets a 10dp gap above it, and the last row also gets 10dp below so the
                // list does not end flush with the screen edge.
                outRect.top = DisplayUtil.dp2px(10);
                if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.bottom = DisplayUtil.dp2px(10);
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        hotTopAdapter = new HotTopAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(hotTopAdapter);

        hotTopAdapter.setOnItemClickListener(((adapter, view, position) -> {
            // The item is looked up by the clicked position and passed whole to the detail screen,
            // which needs no further request.
            HotTopDetailActivity.start(this, hotTopAdapter.getItem(position));
        }));
    }

    private void getData() {
        OkGo.<BaseModel<BasePageModel<FlipperItem>>>post("http://freight-app.example/interfaces/news/lists")
                .params("page", page)
                .execute(new AbsCallback<BaseModel<BasePageModel<FlipperItem>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<BasePageModel<FlipperItem>>> response) {
                        if (response.body().code == 200) {

                            // For example, with current_page 2 and last_page 3, page becomes 3.
                            // With current_page 3 and last_page 3, page stays 3 and load-more is
                            // disabled, so no request goes past the end.
                            if (response.body().data.current_page == response.body().data.last_page) {
                                binding.refreshLayout.setEnableLoadMore(false);
                            } else {
                                page++;
                            }

                            if (loadMore) {
                                if (!response.body().data.data.isEmpty()) {
                                    hotTopAdapter.addData(response.body().data.data);
                                }
                            } else {
                                // An empty first page clears the list and shows emptyView in its
                                // place.
                                if (response.body().data.data.isEmpty()) {
                                    hotTopAdapter.setNewData(null);
                                    hotTopAdapter.setEmptyView(emptyView);
                                } else {
                                    hotTopAdapter.setNewData(response.body().data.data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success or failure, so the refresh or
                        // load-more spinner always stops.
                        finishRefreshLoadMore();
                    }

                    @Override
                    public BaseModel<BasePageModel<FlipperItem>> convertResponse(okhttp3.Response response) throws Throwable {
                        // The TypeToken keeps the nested generic types, so Gson builds FlipperItem
                        // objects inside the page model.
                        return new Gson().fromJson(response.body().string(),
                                new TypeToken<BaseModel<BasePageModel<FlipperItem>>>() {
                                }.getType());
                    }
                });
    }
}
