/*
 * Shows comment rows from CommentBean items. The row layout is filled through data binding, while
 * the star rating is set in code from each item.
 */
package com.chat.assistant.module.subscribe.planB.center.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.CommentBean;
import com.chat.assistant.databinding.ItemSubscribeCenterCommentPlanBBinding;

public class CommentAdapter extends BaseAdapter<CommentBean, ItemSubscribeCenterCommentPlanBBinding> {
    public CommentAdapter(Context context) {
        // Both checks always return false, so any two items count as different and a list update
        // replaces every row.
        super(context, R.layout.item_subscribe_center_comment_plan_b, new DiffUtil.ItemCallback<CommentBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull CommentBean oldItem, @NonNull CommentBean newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommentBean oldItem, @NonNull CommentBean newItem) {
                return false;
            }
        });
    }

    @Override
    protected void onBindItem(ItemSubscribeCenterCommentPlanBBinding binding, CommentBean item, RecyclerView.ViewHolder holder) {
        binding.setCommentBean(item);
        // The rating bar is set explicitly on each bind, so a reused row never keeps the stars of
        // an earlier comment.
        binding.commentStar.setRating(item.getCommentStar());
    }
}
