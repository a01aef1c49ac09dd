/*
 * Shows search result roles as rows and binds each RoleInfoBean to its row through data binding.
 * Row changes are diffed with the shared role item callback from DiffUtils.
 */
package com.chat.assistant.module.search.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.databinding.ItemSearchResultLayoutBinding;
import com.chat.assistant.utils.DiffUtils;

public class SearchResultAdapter extends BaseAdapter<RoleInfoBean, ItemSearchResultLayoutBinding> {
    public SearchResultAdapter(Context context) {
        super(context, R.layout.item_search_result_layout, DiffUtils.INSTANCE.getRoleItemCallback());
    }

    @Override
    protected void onBindItem(ItemSearchResultLayoutBinding binding, RoleInfoBean item, RecyclerView.ViewHolder holder) {
        binding.setRoleInfo(item);
        // A new tag adapter is built from the role's home tags on every bind. A recycled row
        // therefore shows only the current role's tags and never the previous role's.
        binding.roleTagView.setAdapter(new SearchRoleTagAdapter(item.getHomeShowTag()));
    }
}
