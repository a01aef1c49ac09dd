/*
 * Renders the home screen's group tabs and moves the single highlighted tab when setSelect is
 * called. The selected flag lives on each group bean; setSelect flips it and rebinds both affected
 * rows.
 */
package com.chat.assistant.module.home.adapter;

import android.content.Context;
import android.graphics.Typeface;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.RoleGroupBean;
import com.chat.assistant.databinding.ItemHomeMainHeaderBinding;
import com.chat.assistant.utils.DiffUtils;

public class HomeMainHeaderAdapter extends BaseAdapter<RoleGroupBean, ItemHomeMainHeaderBinding> {
    private int currentSelected = 0;
    private final Typeface normal;
    private final Typeface medium;

    public HomeMainHeaderAdapter(Context context) {
        super(context, R.layout.item_home_main_header, DiffUtils.INSTANCE.getRoleGroupItemCallback());
        // Both fonts are loaded from assets once, here, instead of on every bind.
        normal = Typeface.createFromAsset(context.getAssets(), "fonts/Regular.ttf");
        medium = Typeface.createFromAsset(context.getAssets(), "fonts/Medium.ttf");
    }

    @Override
    protected void onBindItem(ItemHomeMainHeaderBinding binding, RoleGroupBean item, RecyclerView.ViewHolder holder) {
        binding.setGroupInfo(item);
        // A selected tab gets the medium font at 18sp and the other tabs get the regular font at
        // 16sp.
        binding.tvGroupText.setTypeface(item.isSelected() ? medium : normal);
        binding.tvGroupText.setTextSize(item.isSelected() ? 18 : 16);
    }

    public void setSelect(int position) {
        // Tab 0 is treated as selected at the start, so the list must be non-empty before the
        // first call; picking the current tab clears that item and sets it again.
        getItem(currentSelected).setSelected(false);
        notifyItemChanged(currentSelected);
        getItem(position).setSelected(true);
        currentSelected = position;
        notifyItemChanged(position);
    }
}
