/*
 * Shows gender choices in a data-binding list and keeps at most one of them marked selected.
 * setSelect flips the selected flag on the beans themselves and refreshes only the affected rows,
 * so that onBindItem picks up the new state through the binding.
 */
package com.chat.assistant.module.guide.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.GenderInfoBean;
import com.chat.assistant.databinding.ItemGuideGenderGenderBinding;

public class GuideGenderAdapter extends BaseAdapter<GenderInfoBean, ItemGuideGenderGenderBinding> {

    /**
     * Index of the selected row; -1 means nothing has been selected yet.
     */
    private int currentSelected = -1;

    public GuideGenderAdapter(Context context) {
        super(context, R.layout.item_guide_gender_gender, new DiffUtil.ItemCallback<GenderInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull GenderInfoBean oldItem, @NonNull GenderInfoBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull GenderInfoBean oldItem, @NonNull GenderInfoBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemGuideGenderGenderBinding binding, GenderInfoBean item, RecyclerView.ViewHolder holder) {
        binding.setInfoBean(item);
        binding.ivGender.setBackgroundResource(item.getGenderIcon());
    }

    public void setSelect(int position) {
        // Choosing the row that is already selected changes nothing and triggers no rebind.
        if (position == currentSelected) {
            return;
        }
        // The old choice is cleared before the new one is marked, so selecting 2 after 0 unflags
        // item 0 and rebinds rows 0 and 2.
        if (currentSelected >= 0) {
            getItem(currentSelected).setSelected(false);
            notifyItemChanged(currentSelected);
        }
        getItem(position).setSelected(true);
        currentSelected = position;
        notifyItemChanged(position);
    }
}
