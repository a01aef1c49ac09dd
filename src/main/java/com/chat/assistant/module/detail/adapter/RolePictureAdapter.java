/*
 * Binds each role picture to a data-binding row, adding the coin price of a picture and whether an
 * ad-unlock option should show. The diff callback reports every pair of items as different, so
 * DiffUtil never matches old rows to new ones and every submitted list rebinds all rows.
 */
package com.chat.assistant.module.detail.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.constants.CoinConstants;
import com.chat.assistant.data.bean.RolePictureInfoBean;
import com.chat.assistant.databinding.ItemRoleDetailPictureBinding;
import com.chat.assistant.helper.AccountHelper;

public class RolePictureAdapter extends BaseAdapter<RolePictureInfoBean, ItemRoleDetailPictureBinding> {
    public RolePictureAdapter(Context context) {
        super(context, R.layout.item_role_detail_picture, new DiffUtil.ItemCallback<RolePictureInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull RolePictureInfoBean oldItem, @NonNull RolePictureInfoBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull RolePictureInfoBean oldItem, @NonNull RolePictureInfoBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemRoleDetailPictureBinding binding, RolePictureInfoBean item, RecyclerView.ViewHolder holder) {
        binding.setInfoBean(item);
        binding.setImagePlaceHolder(R.drawable.bg_chat_item_img_placeholder);
        // The price is read from the account at bind time, so 5 coins gives "x5"; a changed price
        // shows only after the row rebinds.
        binding.setPictureCoins("x" + AccountHelper.INSTANCE.getPictureCoins());
        // The ad option shows only for users without a subscription, and only while ad unlocking
        // is switched on.
        binding.setShowAd(!AccountHelper.INSTANCE.hasSubscribe() && CoinConstants.unlockPictureWithAd);
    }
}
