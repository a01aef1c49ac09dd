/*
 * Shows role cards through a ListAdapter whose diffing comes from the shared role callback, so
 * that only the rows that changed are rebound when a list is submitted. Each holder keeps the
 * binding created in onCreateViewHolder, which lets onBindViewHolder set the role without looking
 * up views again.
 */
package com.chat.assistant.module.guide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.databinding.ItemGuideRoleListBinding;
import com.chat.assistant.utils.DiffUtils;

public class GuideRoleInfoAdapter extends ListAdapter<RoleInfoBean, RecyclerView.ViewHolder> {
    private final Context context;

    public GuideRoleInfoAdapter(Context context) {
        super(DiffUtils.INSTANCE.getRoleItemCallback());
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuideRoleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_guide_role_list, parent, false);
        return new ItemGuideRoleListBindingViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because RecyclerView gets its holders from onCreateViewHolder, which
        // returns only this type.
        ItemGuideRoleListBinding binding = ((ItemGuideRoleListBindingViewHolder) holder).binding;
        if (binding != null) {
            RoleInfoBean item = getItem(position);
            binding.setRoleInfo(item);
            // Applies the new role at once instead of on the next frame, so a recycled card never
            // briefly shows the previous role.
            binding.executePendingBindings();
        }
    }

    public static class ItemGuideRoleListBindingViewHolder extends RecyclerView.ViewHolder {
        public final ItemGuideRoleListBinding binding;

        public ItemGuideRoleListBindingViewHolder(@NonNull View itemView, ItemGuideRoleListBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
