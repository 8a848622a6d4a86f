/*
 * Turns a list of ServerProfile into RecyclerView rows, all inflated from the one layout id given
 * to the constructor. Rows are bound by the BR.viewModel id, so the same code serves both item
 * layouts. Only rows whose binding is an ItemDiscoveryBinding get a save action, which goes to the
 * HomeViewModel.
 */
package com.ralmerio.avnc.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerio.avnc.BR;
import com.ralmerio.avnc.databinding.ItemDiscoveryBinding;
import com.ralmerio.avnc.model.ServerProfile;
import com.ralmerio.avnc.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists server profiles as rows of the given layout (item_server or item_discovery). A discovered
 * row's save button saves its server.
 */
public class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ViewHolder> {
    private final int layoutId;
    private final HomeViewModel viewModel;
    /**
     * Starts empty, so the list shows no rows until setProfiles is first called.
     */
    private List<ServerProfile> profiles = new ArrayList<>();

    public ProfileAdapter(int layoutId, HomeViewModel viewModel) {
        this.layoutId = layoutId;
        this.viewModel = viewModel;
    }

    public void setProfiles(List<ServerProfile> profiles) {
        this.profiles = profiles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        if (binding instanceof ItemDiscoveryBinding) {
            ItemDiscoveryBinding row = (ItemDiscoveryBinding) binding;
            // The listener reads the row's variable at click time, so a recycled row saves the
            // profile it shows now, not the one it was made for.
            row.saveBtn.setOnClickListener(v -> viewModel.saveProfile(row.mViewModel));
        }
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setVariable(BR.viewModel, profiles.get(position));
        // Binding at once keeps a reused row from showing its previous profile until the next
        // frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return profiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
