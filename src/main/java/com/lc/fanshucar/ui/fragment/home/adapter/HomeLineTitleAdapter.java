/*
 * Supplies the header row of the home page's route section to a vlayout DelegateAdapter. It always
 * reports one item laid out by a LinearLayoutHelper. Its "more" link starts LinesListActivity.
 */
package com.lc.fanshucar.ui.fragment.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.fanshucar.databinding.ItemHomeLineTitleBinding;
import com.lc.fanshucar.ui.activity.lines.LinesListActivity;

/**
 * Header of the home route section; "more" opens the full route list.
 */
public class HomeLineTitleAdapter extends DelegateAdapter.Adapter<HomeLineTitleAdapter.ViewHolder> {

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeLineTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Nothing to bind, since the header's content is fixed in its layout.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Exactly one header row; the position passed to onBindViewHolder is always 0.
        return 1;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(ItemHomeLineTitleBinding binding) {
            super(binding.getRoot());
            // Set once per holder rather than in onBindViewHolder, because the click does not
            // depend on position and only needs a Context from the clicked view.
            binding.tvMore.setOnClickListener(v -> LinesListActivity.start(v.getContext()));
        }
    }
}
