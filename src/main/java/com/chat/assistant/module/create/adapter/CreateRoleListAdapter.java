/*
 * Binds each role bean into a role list row, using the role callback from DiffUtils to compare
 * lists.
 */
package com.chat.assistant.module.create.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.databinding.ItemCreateRoleListRecyclerBinding;
import com.chat.assistant.utils.DiffUtils;

public class CreateRoleListAdapter extends BaseAdapter<RoleInfoBean, ItemCreateRoleListRecyclerBinding> {
    public CreateRoleListAdapter(Context context) {
        // Unlike the other adapters here, list comparison relies on a shared callback from
        // DiffUtils rather than an inline one.
        super(context, R.layout.item_create_role_list_recycler, DiffUtils.INSTANCE.getRoleItemCallback());
    }

    @Override
    protected void onBindItem(ItemCreateRoleListRecyclerBinding binding,
                              RoleInfoBean item, RecyclerView.ViewHolder holder) {
        binding.setRoleInfo(item);
    }
}
