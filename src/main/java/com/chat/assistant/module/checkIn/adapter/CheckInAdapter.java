/*
 * Shows check-in rows through data binding and forwards taps on each row's regular and pro views
 * to a listener given at construction. A tap is forwarded only when that listener is not null and
 * the bound bean reports the option as enabled through regularEnable or proEnable. The position
 * passed on is read from the holder when the tap happens.
 */
package com.chat.assistant.module.checkIn.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.CheckInItemBean;
import com.chat.assistant.databinding.ItemCheckInItemBinding;

public class CheckInAdapter extends BaseAdapter<CheckInItemBean, ItemCheckInItemBinding> {

    private final OnCheckInItemClickListener<CheckInItemBean> mOnCheckInItemClickListener;

    public CheckInAdapter(Context context, OnCheckInItemClickListener<CheckInItemBean> onCheckInItemClickListener) {
        // Both callbacks answer false, so the differ treats every item of a newly submitted list
        // as a different item.
        super(context, R.layout.item_check_in_item, new DiffUtil.ItemCallback<CheckInItemBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull CheckInItemBean oldItem, @NonNull CheckInItemBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull CheckInItemBean oldItem, @NonNull CheckInItemBean newItem) {
                return false;
            }
        });
        this.mOnCheckInItemClickListener = onCheckInItemClickListener;
    }

    @Override
    protected void onBindItem(ItemCheckInItemBinding binding, CheckInItemBean item, @NonNull RecyclerView.ViewHolder holder) {
        binding.setCheckInfo(item);
        // The listener is set again on every bind and replaces the earlier one, so each lambda
        // refers to the item currently bound to this holder.
        binding.regularView.setOnClickListener(view -> {
            if (mOnCheckInItemClickListener != null && item.regularEnable()) {
                mOnCheckInItemClickListener.onRegularItemClick(item, holder.getBindingAdapterPosition());
            }
        });

        binding.proView.setOnClickListener(view -> {
            if (mOnCheckInItemClickListener != null && item.proEnable()) {
                mOnCheckInItemClickListener.onProItemClick(item, holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Here CheckInItemBean is the interface's own type parameter, and inside this interface it
     * hides the bean class of the same name.
     */
    public interface OnCheckInItemClickListener<CheckInItemBean> {
        void onRegularItemClick(CheckInItemBean info, int position);

        void onProItemClick(CheckInItemBean info, int position);
    }
}
