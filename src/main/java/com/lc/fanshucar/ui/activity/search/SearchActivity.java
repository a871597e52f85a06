/*
 * Runs a keyword search and shows the results as up to three stacked list sections. The search
 * starts only when the keyboard's search action fires. The trimmed text is posted as the "title"
 * form parameter through OkGo. Gson parses the reply into SearchResultModel. On code 200, the
 * shared delegateAdapter is cleared and rebuilt with one section adapter per non-empty list, in
 * the order real, all, new. A loading indicator covers the request from onStart to onFinish.
 * initView must run first, since it creates the delegateAdapter that every search result is
 * written into.
 */
package com.lc.fanshucar.ui.activity.search;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.google.gson.Gson;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.AbsActivity;
import com.lc.fanshucar.databinding.ActivitySearchBinding;
import com.lc.fanshucar.ui.activity.search.adapter.SearchAllAdapter;
import com.lc.fanshucar.ui.activity.search.adapter.SearchNewAdapter;
import com.lc.fanshucar.ui.activity.search.adapter.SearchRealAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

public class SearchActivity extends AbsActivity<ActivitySearchBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(ActivitySearchBinding binding) {
        setTitleAndBack("");
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled: returning true consumes it, while returning
                // false for other actions lets the default editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.etSearch.getText().toString().trim();
                    search(keyword);
                    return true;
                }
                return false;
            }
        });

        // vlayout pairs a VirtualLayoutManager with a DelegateAdapter so that each sub-adapter's
        // own LayoutHelper lays out its section of the one RecyclerView.
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(layoutManager);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(delegateAdapter);
    }

    /**
     * Assigned in initView and reused for every search, so repeated searches replace sections in
     * the same adapter instead of creating new ones.
     */
    private DelegateAdapter delegateAdapter;

    private void search(String keyword) {
        // An empty keyword after trimming is still posted as is.
        PostRequest<SearchResultModel> request = OkGo.<SearchResultModel>post("http://carshop.example/interfaces/car/my_search")
                .params("title", keyword);

        request.execute(new AbsCallback<SearchResultModel>() {
            @Override
            public void onStart(Request<SearchResultModel, ? extends Request> request) {
                super.onStart(request);
                showLoading();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }

            @Override
            public void onSuccess(Response<SearchResultModel> response) {
                // For any other code nothing is cleared, so the previous results stay on screen.
                if (response.body().getCode() == 200) {
                    // Clearing first keeps sections from piling up across repeated searches.
                    delegateAdapter.clear();
                    Data data = response.body().getData();
                    // The order of addAdapter calls sets the section order on screen. An empty
                    // list adds no adapter, so its header row never appears. Passing true makes
                    // row clicks open the search detail pages.
                    if (!data.getReal().isEmpty()) {
                        SearchRealAdapter searchRealAdapter = new SearchRealAdapter(data.getReal(), true);
                        delegateAdapter.addAdapter(searchRealAdapter);
                    }
                    if (!data.getAll().isEmpty()) {
                        SearchAllAdapter searchAllAdapter = new SearchAllAdapter(data.getAll(), true);
                        delegateAdapter.addAdapter(searchAllAdapter);
                    }
                    if (!data.getNew().isEmpty()) {
                        SearchNewAdapter searchNewAdapter = new SearchNewAdapter(data.getNew(), true);
                        delegateAdapter.addAdapter(searchNewAdapter);
                    }
                }
            }

            @Override
            public SearchResultModel convertResponse(okhttp3.Response response) throws Throwable {
                // The body is read once into a string, since an OkHttp body can be consumed only
                // one time; a parse exception thrown here goes to OkGo instead of onSuccess.
                String json = response.body().string();
                return new Gson().fromJson(json, SearchResultModel.class);
            }
        });
    }
}
