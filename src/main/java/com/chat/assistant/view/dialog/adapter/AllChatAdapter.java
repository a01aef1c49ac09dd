/*
 * Binds each saved chat group to a history row showing its last entry time, a message preview and
 * an entry count, and passes continue and delete taps to a listener. The base adapter gets the row
 * layout and a DiffUtil callback, so a list update rebinds only rows whose shown values changed.
 * onBindItem fills the row and wires both buttons each time a row is bound.
 */
package com.chat.assistant.view.dialog.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.data.bean.ChatGroupInfoBean;
import com.chat.assistant.databinding.ItemChatAllChatItemBinding;
import com.chat.assistant.helper.TimeShowUtils;
import com.chat.assistant.utils.OnRepeatClickListener;

/**
 * 所有历史对话
 */
public class AllChatAdapter extends BaseAdapter<
        ChatGroupInfoBean,
        ItemChatAllChatItemBinding> {

    /**
     * Receives taps from the row buttons. It may be null, and then taps do nothing.
     */
    private final OnChatItemClickListener<ChatGroupInfoBean> onChatItemClickListener;

    public AllChatAdapter(Context context,
                          OnChatItemClickListener<ChatGroupInfoBean> onChatItemClickListener) {
        // Items count as the same row when their chat groups compare equal with ==. This lets
        // DiffUtil move or update a row instead of removing and re-adding it.
        super(context, R.layout.item_chat_all_chat_item, new DiffUtil.ItemCallback<ChatGroupInfoBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull ChatGroupInfoBean oldItem, @NonNull ChatGroupInfoBean newItem) {
                return oldItem.getChatGroup() == newItem.getChatGroup();
            }

            @Override
            public boolean areContentsTheSame(@NonNull ChatGroupInfoBean oldItem, @NonNull ChatGroupInfoBean newItem) {
                // Compares the values the row shows: group, entry count, last entry time and preview.
                if (oldItem.getChatGroup() != newItem.getChatGroup()) {
                    return false;
                }
                int oldSize = oldItem.getChatInfoList().size();
                int newSize = newItem.getChatInfoList().size();
                if (oldSize != newSize) {
                    return false;
                }
                // Last entry times are compared only for non-empty lists, since get(size - 1) on
                // an empty list would throw. The sizes are already known to be equal, so the new
                // list is non-empty too.
                if (oldSize > 0) {
                    long oldTime = oldItem.getChatInfoList().get(oldSize - 1).getTime();
                    long newTime = newItem.getChatInfoList().get(newSize - 1).getTime();
                    if (oldTime != newTime) {
                        return false;
                    }
                }
                return TextUtils.equals(oldItem.getMessageShow(), newItem.getMessageShow());
            }
        });
        this.onChatItemClickListener = onChatItemClickListener;
    }

    @Override
    protected void onBindItem(@NonNull ItemChatAllChatItemBinding binding,
                              final ChatGroupInfoBean item,
                              final RecyclerView.ViewHolder holder) {
        binding.setChatItem(item);
        int size = item.getChatInfoList().size();
        // The shown time comes from the last entry in the list, so a bound item must hold at least
        // one entry.
        long getTime = item.getChatInfoList().get(size - 1).getTime();
        binding.tvChatTime.setText(TimeShowUtils.INSTANCE.millis2String(getTime));
        SpannableStringBuilder messageShow = item.getMessageShow();
        boolean isTextEmpty = TextUtils.isEmpty(messageShow);
        binding.tvMessage.setText(isTextEmpty ? context.getString(R.string.all_chat_list_empty_tips) : messageShow);
        // The count is forced to 0 when the preview is empty. For example, a group with 5 entries
        // and no preview text shows the empty tips and a count of 0.
        binding.tvChatSize.setText(context.getString(R.string.chat_messages_size, (isTextEmpty ? 0 : size)));

        binding.tvContinue.setOnClickListener(new OnRepeatClickListener() {
            @Override
            protected void onRepeatClick(View v) {
                if (onChatItemClickListener != null) {
                    // The position is read when the tap happens, not at bind time, so it follows
                    // later inserts and removals. It is RecyclerView.NO_POSITION if the row is no
                    // longer bound to an item.
                    onChatItemClickListener.onContinueItemClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
        binding.ivChatDelete.setOnClickListener(new OnRepeatClickListener() {
            @Override
            protected void onRepeatClick(View v) {
                if (onChatItemClickListener != null) {
                    onChatItemClickListener.onDeleteItemClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
    }

    public interface OnChatItemClickListener<ChatGroupInfoBean> {
        void onContinueItemClick(ChatGroupInfoBean item, int itemPosition);

        void onDeleteItemClick(ChatGroupInfoBean item, int itemPosition);
    }
}
