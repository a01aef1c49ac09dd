/*
 * Lists coin store plans and keeps track of one selected plan. The selected position is held in
 * currentSelected. Binding learns it from each bean's own selected flag, and setSelect changes it
 * by moving the flag from the old item to the new one and then rebinding both rows.
 */
package com.chat.assistant.module.coinStore.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.CoinStoreItemBean;
import com.chat.assistant.databinding.ItemCoinStoreItemBinding;

public class CoinStoreInfoAdapter extends BaseAdapter<CoinStoreItemBean, ItemCoinStoreItemBinding> {

    /**
     * Stays at 0 until a bean bound with isSelected true reports its holder's position.
     */
    private int currentSelected = 0;

    public CoinStoreInfoAdapter(Context context) {
        super(context, R.layout.item_coin_store_item, new DiffUtil.ItemCallback<CoinStoreItemBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull CoinStoreItemBean oldItem,
                                           @NonNull CoinStoreItemBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull CoinStoreItemBean oldItem,
                                              @NonNull CoinStoreItemBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemCoinStoreItemBinding binding, CoinStoreItemBean bean, @NonNull RecyclerView.ViewHolder holder) {
        binding.setPlanInfo(bean);
        if (bean.isSelected()) {
            currentSelected = holder.getBindingAdapterPosition();
        }
    }

    /**
     * Example: with currentSelected 0, setSelect(2) clears item 0's flag and rebinds that row,
     * sets item 2's flag, stores 2 and rebinds item 2. Calling setSelect(2) again returns at once
     * without any change.
     */
    public void setSelect(int position) {
        if (position == currentSelected) {
            return;
        }
        getItem(currentSelected).setSelected(false);
        notifyItemChanged(currentSelected);
        getItem(position).setSelected(true);
        currentSelected = position;
        notifyItemChanged(position);
    }
}
