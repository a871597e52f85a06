/*
 * Lists special freight lines page by page. Pull-to-refresh loads page 1 and replaces the list. A
 * tappable footer loads the next page and appends it, and it appears only while the server reports
 * later pages. Tapping a line posts its start and end to a freight query and opens
 * WannaTransportActivity with the result. The page and loadMore fields are shared between the
 * gesture handlers and getLineData's callback.
 */
package com.lc.fanshucar.ui.activity.lines;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.databinding.ActivityLinesListBinding;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.ui.activity.transport.WannaTransportActivity;
import com.lc.fanshucar.ui.fragment.home.model.BottomItem;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.mq.mylibrary.view.utils.DisplayUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class LinesListActivity extends AbsActivity<ActivityLinesListBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, LinesListActivity.class));
    }

    private LinesItemAdapter itemAdapter;

    /**
     * True while a footer-triggered request is in flight, so getLineData appends instead of
     * replacing.
     */
    private boolean loadMore = false;
    /**
     * Page number sent with the next getLineData call. It advances only when the reply says more
     * pages follow.
     */
    private int page = 1;
    private View footerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lines_list;
    }

    @Override
    protected void initView(ActivityLinesListBinding binding) {
        setTitleAndBack("特惠专线");
        setTitleBarMainColor();

        itemAdapter = new LinesItemAdapter(new ArrayList<>());

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the first row gets a 15dp top gap, while every row gets 10dp below it.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtil.dp2px(15);
                }
                outRect.bottom = DisplayUtil.dp2px(10);
            }
        });
        binding.recyclerView.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BottomItem item = itemAdapter.getItem(position);

                queryFreight(item);
            }
        });

        // Footer acts as a "load more" button
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_lines_list, binding.recyclerView, false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The footer is removed before the request, so it cannot be tapped twice. The
                // callback adds it back only if another page remains.
                itemAdapter.removeFooterView(footerView);
                loadMore = true;
                getLineData();
            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Removing the footer first means a refresh never shows a stale load-more button
                // while page 1 reloads.
                itemAdapter.removeFooterView(footerView);
                loadMore = false;
                page = 1;
                getLineData();
            }
        });
        // autoRefresh fires onRefresh above, so the first page loads through the refresh path.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Sends the tapped line's start and end as parameters. A loading dialog covers the screen from
     * onStart until onFinish.
     */
    private void queryFreight(BottomItem item) {
        OkGo.<BaseModel<QueryResultModel>>post("http://freight-app.example/interfaces/transfer/freight")
                .params("start", item.start)
                .params("end", item.end)
                .execute(new AbsCallback<BaseModel<QueryResultModel>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<QueryResultModel>> response) {
                        if (response.body().code == 200) {
                            // The parsed QueryResultModel is passed on as is, and the next screen
                            // receives it.
                            WannaTransportActivity.start(LinesListActivity.this, response.body().data);
                        } else {
                            ToastUtil.showToast(response.body().message);
                        }
                    }

                    @Override
                    public void onStart(Request<BaseModel<QueryResultModel>, ? extends Request> request) {
                        showLoading();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoading();
                    }

                    @Override
                    public BaseModel<QueryResultModel> convertResponse(okhttp3.Response response) throws Throwable {

                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<QueryResultModel>>() {
                        }.getType());
                    }
                });
    }

    private void getLineData() {
        OkGo.<BaseModel<BasePageModel<BottomItem>>>post("http://freight-app.example/interfaces/transfer/lists")
                .params("page", page)
                .execute(new AbsCallback<BaseModel<BasePageModel<BottomItem>>>() {
                    @Override
                    public void onSuccess(Response<BaseModel<BasePageModel<BottomItem>>> response) {
                        if (response.body().code == 200) {
                            if (loadMore) {
                                // An empty appended page leaves the list alone and only tells the
                                // user there are no more lines.
                                if (response.body().data.data.isEmpty()) {
                                    ToastUtil.showToast("暂无更多专线");
                                } else {
                                    itemAdapter.addData(response.body().data.data);
                                }
                            } else {
                                if (!response.body().data.data.isEmpty()) {
                                    itemAdapter.setNewData(response.body().data.data);
                                } else {
                                    // An empty first page clears whatever rows a previous load
                                    // left behind.
                                    itemAdapter.setNewData(null);
                                }
                            }

                            // For example, with current_page 1 and last_page 2, page becomes 2 and
                            // the footer is shown. Tapping it loads page 2, whose current_page
                            // equals last_page, so every footer is removed and page stays 2.
                            if (response.body().data.current_page != response.body().data.last_page) {
                                page++;
                                itemAdapter.addFooterView(footerView);
                            } else {
                                itemAdapter.removeAllFooterView();
                            }
                        }
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after success or failure, so the refresh spinner
                        // stops in both cases.
                        finishRefreshLoadMore();
                    }

                    @Override
                    public BaseModel<BasePageModel<BottomItem>> convertResponse(okhttp3.Response response) throws Throwable {
                        // The TypeToken keeps the nested generic types, so Gson builds BottomItem
                        // objects inside the page model.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<BottomItem>>>() {
                        }.getType());
                    }
                });
    }
}
