/*
 * Shows background images for role creation and tracks one selected image. setSelect moves the
 * selected flag from currentSelected to the new position and rebinds both rows. A position of -1
 * only resets the remembered index to 0 and does not change any item's flag.
 */
package com.chat.assistant.module.create.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.RoleBackImageInfoBean;
import com.chat.assistant.databinding.ItemCreateRoleImageRecyclerBinding;

public class CreateRoleBackImageAdapter extends BaseAdapter<RoleBackImageInfoBean, ItemCreateRoleImageRecyclerBinding> {

    /**
     * Starts at 0, so the first real call to setSelect clears item 0's flag.
     */
    private int currentSelected = 0;

    public CreateRoleBackImageAdapter(Context context) {
        super(context, R.layout.item_create_role_image_recycler, new DiffUtil.ItemCallback<RoleBackImageInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull RoleBackImageInfoBean oldItem,
                                           @NonNull RoleBackImageInfoBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull RoleBackImageInfoBean oldItem,
                                              @NonNull RoleBackImageInfoBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemCreateRoleImageRecyclerBinding binding, RoleBackImageInfoBean item, @NonNull RecyclerView.ViewHolder holder) {
        // Only the bean is set; how the selected flag looks on screen is left to the layout's
        // binding.
        binding.setImageBean(item);
    }

    /**
     * Example: with currentSelected 3, setSelect(5) clears item 3 and rebinds it, then selects
     * item 5 and rebinds it. There is no check for the same position, so setSelect(3) from 3
     * clears the flag and sets it again, leaving the row selected and notified twice.
     */
    public void setSelect(int pos){
        if(pos == -1){
            currentSelected = 0;
            return;
        }

        getItem(currentSelected).setSelected(false);
        this.notifyItemChanged(currentSelected);

        currentSelected = pos;
        getItem(currentSelected).setSelected(true);
        this.notifyItemChanged(currentSelected);
    }
}
