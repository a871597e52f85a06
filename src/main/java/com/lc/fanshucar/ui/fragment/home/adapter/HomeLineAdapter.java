/*
 * Lays out transfer route cards in a two-column grid, each card showing a start and an end place;
 * HomeFragment fills it with at most four items. Tapping a card reads its position from the view
 * tag and looks up its BottomItem. It then posts that route to the freight endpoint, the same
 * request HomeDestinationAdapter builds from typed input. A 200 reply opens WannaTransportActivity
 * with the quote, and any other code shows the server message. The host MainActivity's loading
 * indicator spans each request.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.ui.activity.transport.WannaTransportActivity;
import com.lc.fanshucar.ui.fragment.home.model.BottomItem;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.mq.mylibrary.view.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeLineAdapter extends DelegateAdapter.Adapter<HomeLineAdapter.ViewHolder> {
    private List<BottomItem> list = new ArrayList<>();
    private MainActivity activity;

    public HomeLineAdapter(FragmentActivity activity) {
        this.activity = (MainActivity) activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The grid has two columns and a 10dp gap converted to pixels by DisplayUtil.dp2px. The
        // item-count argument is the list size at the moment the helper is created.
        GridLayoutHelper helper = new GridLayoutHelper(2, list.size(), DisplayUtil.dp2px(10.0F));
        helper.setMarginLeft(DisplayUtil.dp2px(15.0F));
        helper.setMarginRight(DisplayUtil.dp2px(15.0F));
        helper.setMarginTop(DisplayUtil.dp2px(10.0F));
        helper.setMarginBottom(DisplayUtil.dp2px(10.0F));
        // With auto-expand off, an odd card keeps single-column width. For example, with three
        // cards, the third sits alone in the second row instead of stretching across it.
        helper.setAutoExpand(false);
        return helper;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_line, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_start.setText(list.get(position).start);
        holder.tv_end.setText(list.get(position).end);
        // The click handler reads the position back from this tag, so it must be reset on every
        // bind; a recycled view would otherwise report the position it had before.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so an empty list shows no cards.
        return list.size();
    }

    public void setData(List<BottomItem> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * addData appends into the same list object that setData stored, so that list must support
     * addAll. Only the new range is announced: for four existing cards plus two new ones, this
     * notifies an insert of two items starting at position 4.
     */
    public void addData(List<BottomItem> list) {
        int start = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_start;
        public TextView tv_end;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_start = itemView.findViewById(R.id.tv_start);
            tv_end = itemView.findViewById(R.id.tv_end);
            // The listener is attached once per holder rather than per bind, which is why it takes
            // the position from the tag instead of capturing it.
            itemView.setOnClickListener(view -> {
                int position = (int) view.getTag();
                // The list is the adapter's field, read at click time, so a card always maps to
                // the list that is current when it is tapped.
                BottomItem item = list.get(position);
                OkGo.<BaseModel<QueryResultModel>>post("http://api.example/interfaces/transfer/freight")
                        .params("start", item.start)
                        .params("end", item.end)
                        .execute(new AbsCallback<BaseModel<QueryResultModel>>() {
                            @Override
                            public BaseModel<QueryResultModel> convertResponse(okhttp3.Response response) throws Throwable {
                                return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<QueryResultModel>>() {
                                }.getType());
                            }

                            @Override
                            public void onStart(Request<BaseModel<QueryResultModel>, ? extends Request> request) {
                                // The host MainActivity shows its loading indicator before the
                                // request is sent.
                                activity.showLoading();
                            }

                            @Override
                            public void onSuccess(Response<BaseModel<QueryResultModel>> response) {
                                if (response.body().code == 200) {
                                    WannaTransportActivity.start(itemView.getContext(), response.body().data);
                                } else {
                                    ToastUtil.showToast(response.body().message);
                                }
                            }

                            @Override
                            public void onFinish() {
                                // onFinish runs after success and after error alike, so the
                                // loading indicator is dismissed whichever way the request ends.
                                activity.dismissLoading();
                            }
                        });

            });
        }
    }
}
