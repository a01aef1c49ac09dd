/*
 * Shows each PlanDesInfoBean as one row of the item_subscribe_center_plan_des_plan_b layout. What
 * the row shows comes from the layout's binding expressions over the desBean variable, which
 * onBindItem sets.
 */
package com.chat.assistant.module.subscribe.planB.center.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.PlanDesInfoBean;
import com.chat.assistant.databinding.ItemSubscribeCenterPlanDesPlanBBinding;

/**
 * List adapter for plan description rows.
 */
public class SubscribeDesAdapter extends BaseAdapter<PlanDesInfoBean, ItemSubscribeCenterPlanDesPlanBBinding> {
    /**
     * The layout id and the item callback go to the base adapter, and the context is passed on
     * unchanged.
     */
    public SubscribeDesAdapter(Context context) {
        // Every pair of items counts as different here, so a new list rebinds all rows.
        super(context, R.layout.item_subscribe_center_plan_des_plan_b, new DiffUtil.ItemCallback<PlanDesInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull PlanDesInfoBean oldItem, @NonNull PlanDesInfoBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull PlanDesInfoBean oldItem, @NonNull PlanDesInfoBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemSubscribeCenterPlanDesPlanBBinding binding, PlanDesInfoBean item, RecyclerView.ViewHolder holder) {
        // Only the binding variable is set and the holder is not used, so a row shows nothing that
        // the desBean expressions do not read.
        binding.setDesBean(item);
    }
}
