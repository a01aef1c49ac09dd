/*
 * Shows subscription plans from PlanInfoBean items and keeps the index of the selected row. Both
 * diff checks return false, so every list update rebinds all rows, and binding re-reads which plan
 * is selected. setSelect then moves the selection by flipping two items' flags and refreshing just
 * those two rows.
 */
package com.chat.assistant.module.subscribe.planB.center.adapter;

import android.content.Context;
import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.PlanInfoBean;
import com.chat.assistant.databinding.ItemSubscribeCenterPlanPlanBBinding;

public class SubscribePlanAdapter extends BaseAdapter<PlanInfoBean, ItemSubscribeCenterPlanPlanBBinding> {

    /**
     * Starts at 0 and is updated whenever a bound plan is marked selected. setSelect assumes it
     * points at an existing item.
     */
    private int currentSelected = 0;

    public SubscribePlanAdapter(Context context) {
        super(context, R.layout.item_subscribe_center_plan_plan_b, new DiffUtil.ItemCallback<PlanInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull PlanInfoBean oldItem, @NonNull PlanInfoBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PlanInfoBean oldItem, @NonNull PlanInfoBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemSubscribeCenterPlanPlanBBinding binding, PlanInfoBean item, RecyclerView.ViewHolder holder) {
        binding.setPlanBean(item);
        // The tag row, and with it the place of the average price, follows the plan's own flag.
        binding.setShowTag(item.getShowTag());
        Paint paint = binding.tvLeftOriginPrice.getPaint();
        // The flag is OR-ed into the current paint flags, so repeating it on every bind leaves the
        // strike-through as it is.
        binding.tvLeftOriginPrice.setPaintFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (item.isSelected()) {
            currentSelected = holder.getBindingAdapterPosition();
        }
    }

    public void setSelect(int position) {
        // Tapping the selected row again changes nothing. For example, with row 0 selected,
        // setSelect(2) clears row 0, refreshes it, marks row 2 and refreshes row 2.
        if (position == currentSelected) return;
        getItem(currentSelected).setSelected(false);
        notifyItemChanged(currentSelected);
        getItem(position).setSelected(true);
        currentSelected = position;
        notifyItemChanged(currentSelected);
    }
}
