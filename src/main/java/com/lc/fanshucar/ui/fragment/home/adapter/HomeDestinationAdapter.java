/*
 * Provides a single form row with start and end fields and a button that asks the server for a
 * freight quote between the two places. A click validates both fields and posts them. The host
 * MainActivity's loading indicator is shown from the request's start until its finish. A code 200
 * reply opens WannaTransportActivity with the parsed QueryResultModel, and any other code shows
 * the server's message as a toast.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lc.fanshucar.R;
import com.lc.fanshucar.base.BaseModel;
import com.lc.fanshucar.ui.activity.main.MainActivity;
import com.lc.fanshucar.ui.activity.query_price.QueryResultModel;
import com.lc.fanshucar.ui.activity.transport.WannaTransportActivity;
import com.lc.fanshucar.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class HomeDestinationAdapter extends DelegateAdapter.Adapter<HomeDestinationAdapter.ViewHolder> {
    MainActivity activity;

    public HomeDestinationAdapter(FragmentActivity activity) {
        // The cast requires the host to be a MainActivity; any other FragmentActivity throws
        // ClassCastException here.
        this.activity = (MainActivity) activity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_destination, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The text is read when the button is clicked, not when the row is bound, so the request
        // uses whatever the user has typed at that moment.
        holder.textView.setOnClickListener(view -> {
            // Trimming makes input of only spaces count as empty. For example, "  " trims to ""
            // and triggers the start prompt.
            String start = holder.et_start.getText().toString().trim();
            String end = holder.et_end.getText().toString().trim();
            // Start is checked before end, so when both fields are empty only the start prompt is
            // shown and no request is sent.
            if (start.isEmpty()) {
                ToastUtil.showToast("请输入起始地");
                return;
            }
            if (end.isEmpty()) {
                ToastUtil.showToast("请输入目的地");
                return;
            }
            // The trimmed start and end texts are sent as form parameters to the same freight
            // endpoint that HomeLineAdapter uses for tapped route cards.
            OkGo.<BaseModel<QueryResultModel>>post("http://api.example/interfaces/transfer/freight").params("start", start)
                    .params("end", end)
                    .execute(new AbsCallback<BaseModel<QueryResultModel>>() {
                        @Override
                        public BaseModel<QueryResultModel> convertResponse(okhttp3.Response response) throws Throwable {
                            return new Gson().fromJson(response.body().string(), new TypeToken<BaseModel<QueryResultModel>>() {
                            }.getType());
                        }

                        @Override
                        public void onStart(Request<BaseModel<QueryResultModel>, ? extends Request> request) {
                            // Calling showLoading in onStart and dismissLoading in onFinish pairs
                            // the two, since OkGo runs onFinish after success and after error
                            // alike.
                            activity.showLoading();
                        }

                        @Override
                        public void onSuccess(Response<BaseModel<QueryResultModel>> response) {
                            if (response.body().code == 200) {
                                // A code of 200 is the only case that opens the result screen; it
                                // is started from the row's own context.
                                WannaTransportActivity.start(holder.itemView.getContext(), response.body().data);
                            } else {
                                // For any other code, the message the server returned is shown as
                                // a toast.
                                ToastUtil.showToast(response.body().message);
                            }
                        }

                        @Override
                        public void onFinish() {
                            activity.dismissLoading();
                        }
                    });
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private EditText et_start;
        private EditText et_end;
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            et_start = itemView.findViewById(R.id.et_start);
            et_end = itemView.findViewById(R.id.et_end);
            textView = itemView.findViewById(R.id.tv);
        }
    }
}
