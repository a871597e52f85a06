/*
 * Shows the current user's reviews as a paged list inside a refresh layout. Pull-to-refresh resets
 * page to 1 and clears loadMore, while load-more sets loadMore. Both paths call getData, which
 * posts page and mid and then replaces or appends the adapter data. The page and loadMore fields
 * are state shared between the listener and getData's callback. page advances only after a 200
 * reply whose current_page differs from last_page. autoRefresh at the end of initView makes the
 * first load run on open.
 */
package com.lc.fanshucar.ui.activity.evaluate;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.base.BasePageModel;
import com.lc.fanshucar.databinding.ActivityEvaluateListBinding;
import com.lc.fanshucar.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class EvaluateListActivity extends AbsActivity<ActivityEvaluateListBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, EvaluateListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    /**
     * Tells the callback in getData whether to append rows (load-more) or replace them (refresh).
     */
    private EvaluateAdapter evaluateAdapter;
    private boolean loadMore = false;
    /**
     * The next page to request. It starts at 1, is reset by refresh and is advanced in getData's
     * callback.
     */
    private int page = 1;

    @Override
    protected void initView(ActivityEvaluateListBinding binding) {
        setTitleAndBack("我的评价");
        setTitleBarMainColor();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(evaluateAdapter = new EvaluateAdapter(new ArrayList<>()));
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore = true;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page here means a refresh always replaces the list starting from the
                // first page.
                loadMore = false;
                page = 1;
                getData();
            }
        });
        // This triggers onRefresh, so page 1 loads without the user pulling.
        binding.refreshLayout.autoRefresh();
    }

    /**
     * Posts the current page and "mid" from SpUtil. The callback then updates page, the adapter
     * and the layout state; nothing changes on a non-200 code.
     */
    private void getData() {
        OkGo.<BaseModel<BasePageModel<EvaluateModel>>>post("http://api.example/interfaces/car/my_remark")
                .params("page", page)
                .params("mid", SpUtil.getInstance().getStringValue("mid"))
                .execute(new AbsCallback<BaseModel<BasePageModel<EvaluateModel>>>() {

                    @Override
                    public void onSuccess(Response<BaseModel<BasePageModel<EvaluateModel>>> response) {
                        if (response.body().code == 200) {
                            // With current_page 1 and last_page 3, page becomes 2 for the next
                            // load. At 3 of 3, page stays and load-more is marked as having no
                            // more data. This assumes the page returned is the one requested.
                            if (response.body().data.current_page != response.body().data.last_page) {
                                page++;
                            } else {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // Load-more appends to the existing rows, while refresh swaps them out
                            // below.
                            if (loadMore) {
                                evaluateAdapter.addData(response.body().data.data);
                                binding.refreshLayout.finishLoadMore(true);
                            } else {
                                // An empty first page clears the adapter and shows the shared
                                // emptyView instead of leaving stale rows.
                                if (response.body().data.data.isEmpty()) {
                                    evaluateAdapter.setNewData(null);
                                    evaluateAdapter.setEmptyView(emptyView);
                                } else {
                                    evaluateAdapter.setNewData(response.body().data.data);
                                }
                                binding.refreshLayout.finishRefresh(true);
                            }
                        }
                    }

                    @Override
                    public BaseModel<BasePageModel<EvaluateModel>> convertResponse(okhttp3.Response response) throws Throwable {
                        // A TypeToken keeps the nested generic types for Gson. With a plain Class,
                        // the inner list items would not be parsed as EvaluateModel.
                        return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<BasePageModel<EvaluateModel>>>() {
                        }.getType());
                    }

                    // Ends the refresh or load-more on a non-200 code or a failed request too.
                    @Override
                    public void onFinish() {
                        finishRefreshLoadMore();
                    }
                });
    }
}
