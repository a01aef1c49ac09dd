/*
 * Shows a chat conversation in a RecyclerView, choosing one of five row layouts per message from
 * its role string. ListAdapter diffs each submitted list with the DiffUtils callback, so rows are
 * created and bound only for changed items. onCreateViewHolder attaches every click and long-press
 * handler once per holder; the handlers look up the row's current position when they fire and pass
 * the item on to listeners the host sets. onBindViewHolder fills each row, and the assistant row
 * also reads the shared showTTs flag and playingPosition. Callers move those states through
 * setShowTTs, setLoadingPosition and setPlayingPosition, which also refresh the affected rows.
 */
package com.chat.assistant.module.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.DataBindingAdapter;
import com.chat.assistant.constants.CoinConstants;
import com.chat.assistant.data.bean.ChatInfoBean;
import com.chat.assistant.data.bean.ROLE;
import com.chat.assistant.databinding.ItemChatAssistantBinding;
import com.chat.assistant.databinding.ItemChatAssistantLoadingBinding;
import com.chat.assistant.databinding.ItemChatPictureBinding;
import com.chat.assistant.databinding.ItemChatRoleDesBinding;
import com.chat.assistant.databinding.ItemChatUserBinding;
import com.chat.assistant.helper.AccountHelper;
import com.chat.assistant.utils.BlurViewUtils;
import com.chat.assistant.utils.DiffUtils;
import com.chat.assistant.utils.OnRepeatClickListener;

import eightbitlab.com.blurview.BlurView;

/**
 * 聊天适配器
 */
public class ChatItemAdapter extends ListAdapter<ChatInfoBean, RecyclerView.ViewHolder> {

    /**
     * 数据项长按事件监听器
     */
    protected DataBindingAdapter.OnItemLongClickListener<ChatInfoBean> onItemLongClickListener;

    /**
     * 数据项点击事件监听器
     */
    protected DataBindingAdapter.OnItemClickListener<ChatInfoBean> onItemClickListener;

    /**
     * 助手消息列表数据项点击事件监听器
     */
    private OnItemFeedBackClickListener<ChatInfoBean> onItemFeedBackClickListener;

    /**
     * 用户消息列表数据项长按事件监听器
     */
    private OnUserItemLongClickListener<ChatInfoBean> onUserItemLongClickListener;

    /**
     * 角色助手消息列表数据项点击事件监听器
     */
    private OnItemPlayTTsClickListener<ChatInfoBean> onItemPlayTTsClickListener;

    /**
     * 上下文
     */
    private final Context context;

    /**
     * When true, every assistant row shows a TTS icon and its bottom bar; changed only through
     * setShowTTs so that rows are rebound.
     */
    private boolean showTTs;

    /**
     * Adapter position of the row in the loading state, or -1 for none; setLoadingPosition and
     * setPlayingPosition keep it from sharing a position with playingPosition.
     */
    public int loadingPosition = -1;

    /**
     * Adapter position of the assistant row whose TTS is playing, or -1 for none; onBindViewHolder
     * compares it with each assistant row to choose between the play icon and the playing icon.
     */
    public int playingPosition = -1;

    public void setOnItemClickListener(DataBindingAdapter.OnItemClickListener<ChatInfoBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(DataBindingAdapter.OnItemLongClickListener<ChatInfoBean> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public void setOnUserItemLongClickListener(OnUserItemLongClickListener<ChatInfoBean> onUserItemLongClickListener) {
        this.onUserItemLongClickListener = onUserItemLongClickListener;
    }

    public void setOnItemFeedBackClickListener(OnItemFeedBackClickListener<ChatInfoBean> onItemFeedBackClickListener) {
        this.onItemFeedBackClickListener = onItemFeedBackClickListener;
    }

    public void setOnItemPlayTTsClickListener(OnItemPlayTTsClickListener<ChatInfoBean> onItemPlayTTsClickListener) {
        this.onItemPlayTTsClickListener = onItemPlayTTsClickListener;
    }

    /**
     * 构造函数
     */
    public ChatItemAdapter(Context context) {
        // The item callback decides which list entries are the same item and whether their
        // contents changed, and so which rows get rebound on submitList.
        super(DiffUtils.INSTANCE.getChatInfoItemCallback());
        this.context = context;
    }

    /**
     * View-type codes are paired with the cases in onCreateViewHolder, so a change here must be
     * made there too. Any role that matches none of the four ROLE values, including the user role,
     * gets VIEW_USER and falls to the user layout in the switch default.
     */
    @Override
    public int getItemViewType(int position) {
        ChatInfoBean message = getItem(position);
        if (ROLE.SYSTEM.getValue().equals(message.getRole())) {
            return ChatItemType.VIEW_SYSTEM;
        } else if (ROLE.ASSISTANT.getValue().equals(message.getRole())) {
            return ChatItemType.VIEW_ASSISTANT;
        } else if (ROLE.LOADING.getValue().equals(message.getRole())) {
            return ChatItemType.VIEW_ASSISTANT_LOADING;
        } else if (ROLE.PICTURE.getValue().equals(message.getRole())) {
            return ChatItemType.VIEW_PICTURE;
        }
        return ChatItemType.VIEW_USER;
    }

    /**
     * Listeners are attached here, not in onBindViewHolder, so each holder gets them once;
     * recycled holders keep them and resolve the item at click time.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case ChatItemType.VIEW_SYSTEM:
                ItemChatRoleDesBinding itemChatRoleDesBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_role_des, parent, false);
                vh = new ItemChatRoleDesBindingViewHolder(itemChatRoleDesBinding.getRoot(), itemChatRoleDesBinding);
                break;
            case ChatItemType.VIEW_ASSISTANT:
                ItemChatAssistantBinding itemChatAssistantBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_assistant, parent, false);
                vh = new ItemChatAssistantBindingViewHolder(itemChatAssistantBinding.getRoot(), itemChatAssistantBinding);
                // Effectively-final reference to the new holder, captured by the anonymous
                // listeners below.
                RecyclerView.ViewHolder finalVhHelper = vh;
                itemChatAssistantBinding.ivChatInfoLike.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (onItemFeedBackClickListener != null) {
                            // Position is read at click time because the holder may have been
                            // rebound to another item; a negative value means it no longer maps to
                            // an item, and the click is dropped.
                            int position = finalVhHelper.getBindingAdapterPosition();
                            if (position >= 0) {
                                // itemViewId is the row root's id, not the id of the icon tapped;
                                // the method called tells the listener which icon it was.
                                onItemFeedBackClickListener.onItemLikeClick(finalVhHelper.itemView.getId(), getItem(position), position);
                            }
                        }
                    }
                });
                itemChatAssistantBinding.ivChatInfoUnlike.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (onItemFeedBackClickListener != null) {
                            int position = finalVhHelper.getBindingAdapterPosition();
                            if (position >= 0) {
                                onItemFeedBackClickListener.onItemReportClick(finalVhHelper.itemView.getId(), getItem(position), position);
                            }
                        }
                    }
                });
                itemChatAssistantBinding.ivChatInfoRefresh.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (onItemFeedBackClickListener != null) {
                            int position = finalVhHelper.getBindingAdapterPosition();
                            if (position >= 0) {
                                onItemFeedBackClickListener.onItemRefreshClick(finalVhHelper.itemView.getId(), getItem(position), position);
                            }
                        }
                    }
                });
                itemChatAssistantBinding.ivChatInfoEdit.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (onItemFeedBackClickListener != null) {
                            int position = finalVhHelper.getBindingAdapterPosition();
                            if (position >= 0) {
                                onItemFeedBackClickListener.onItemEditClick(finalVhHelper.itemView.getId(), getItem(position), position);
                            }
                        }
                    }
                });

                itemChatAssistantBinding.ivPlayTts.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (onItemPlayTTsClickListener != null) {
                            int position = finalVhHelper.getBindingAdapterPosition();
                            if (position >= 0) {
                                onItemPlayTTsClickListener.onItemPlayTTsClick(finalVhHelper.itemView.getId(), getItem(position), position);
                            }
                        }
                    }
                });
                // Both TTS icons fire the same callback, so whether a tap starts or stops playback
                // is left to the listener, which can compare position with playingPosition.
                itemChatAssistantBinding.ivPlayTtsPlaying.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (onItemPlayTTsClickListener != null) {
                            int position = finalVhHelper.getBindingAdapterPosition();
                            if (position >= 0) {
                                onItemPlayTTsClickListener.onItemPlayTTsClick(finalVhHelper.itemView.getId(), getItem(position), position);
                            }
                        }
                    }
                });
                break;
            case ChatItemType.VIEW_ASSISTANT_LOADING:
                ItemChatAssistantLoadingBinding itemChatAssistantLoadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_assistant_loading, parent, false);
                vh = new ItemChatAssistantLoadingBindingViewHolder(itemChatAssistantLoadingBinding.getRoot(), itemChatAssistantLoadingBinding);
                break;
            case ChatItemType.VIEW_PICTURE:
                ItemChatPictureBinding itemChatPictureBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_picture, parent, false);
                vh = new ItemChatPictureBindingViewHolder(itemChatPictureBinding.getRoot(), itemChatPictureBinding);
                break;
            // Holds every view type not matched above, including VIEW_USER.
            default:
                ItemChatUserBinding itemChatUserBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_chat_user, parent, false);
                vh = new ItemChatUserBindingViewHolder(itemChatUserBinding.getRoot(), itemChatUserBinding);
                RecyclerView.ViewHolder finalVhHelper1 = vh;
                // The long press is bound to the user text view, so it is separate from the
                // row-wide long press set after the switch.
                itemChatUserBinding.userInputText.setOnLongClickListener(v -> {
                    if (onUserItemLongClickListener != null) {
                        int position = finalVhHelper1.getBindingAdapterPosition();
                        if (position >= 0) {
                            onUserItemLongClickListener.onUserItemLongClick(finalVhHelper1.itemView.getId(), itemChatUserBinding.userInputText, getItem(position), position);
                        }
                    }
                    // Returning false leaves the long press unconsumed, so the framework still
                    // treats it as not handled and a click on the same view can fire on release.
                    return false;
                });
                break;
        }

        // 数据项 点击监听
        RecyclerView.ViewHolder finalVh = vh;
        // Applies to every view type, after the type-specific listeners above.
        vh.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                int position = finalVh.getBindingAdapterPosition();
                if (position >= 0) {
                    onItemClickListener.onItemClick(finalVh.itemView.getId(), getItem(position), position);
                }
            }
        });

        // 数据项 长按监听
        vh.itemView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                int position = finalVh.getBindingAdapterPosition();
                if (position >= 0) {
                    onItemLongClickListener.onItemLongClick(finalVh.itemView.getId(), getItem(position), position);
                }
            }
            return false;
        });

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class created in onCreateViewHolder; each branch reads the item
        // afresh, since position is only valid for this bind.
        if (holder instanceof ItemChatAssistantBindingViewHolder) {
            ItemChatAssistantBinding binding = ((ItemChatAssistantBindingViewHolder) holder).binding;
            if (binding != null) {
                ChatInfoBean data = getItem(position);
                // Makes the message text selectable on every bind, before the data is set.
                binding.messageText.setTextIsSelectable(true);
                binding.setChatInfo(data);
                // Refresh and edit are offered only on the final row. With 5 items, only position
                // 4 gets isLastPosition 1; there, showRefresh true gives isShowRefreshBtn 1, while
                // at position 2 the same flag gives 0.
                int isLastPosition = position == getItemCount() - 1 ? 1 : 0;
                int isShowRefreshBtn = data.getShowRefresh() && isLastPosition == 1 ? 1 : 0;
                int isShowEditBtn = data.getShowEdit() && isLastPosition == 1 ? 1 : 0;
                // The bar is hidden only when all four triggers are off. Example: showTTs false,
                // showReport false, last row with showRefresh true: the bar and the refresh icon
                // show, the edit icon is gone.
                binding.bottomView.setVisibility((showTTs || data.getShowReport() || isShowRefreshBtn == 1 || isShowEditBtn == 1) ? View.VISIBLE : View.GONE);
                boolean isPlaying = position == playingPosition;
                binding.ivChatInfoRefresh.setVisibility(isShowRefreshBtn == 1 ? View.VISIBLE : View.GONE);
                binding.ivChatInfoEdit.setVisibility(isShowEditBtn == 1 ? View.VISIBLE : View.GONE);
                // With showTTs on, exactly one of the two TTS icons is visible; with it off,
                // neither is.
                binding.ivPlayTts.setVisibility((!isPlaying && showTTs) ? View.VISIBLE : View.GONE);
                binding.ivPlayTtsPlaying.setVisibility((isPlaying && showTTs) ? View.VISIBLE : View.GONE);
                // Applies the data-binding changes now, so the row is measured with the current
                // item before RecyclerView lays it out.
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemChatAssistantLoadingBindingViewHolder) {
            ItemChatAssistantLoadingBinding binding = ((ItemChatAssistantLoadingBindingViewHolder) holder).binding;
            if (binding != null) {
                // Starts the loading animation on every bind, including when a recycled holder is
                // reused for a loading row.
                binding.ivLoading.playAnimation();
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemChatUserBindingViewHolder) {
            ItemChatUserBinding binding = ((ItemChatUserBindingViewHolder) holder).binding;
            if (binding != null) {
                ChatInfoBean data = getItem(position);
                binding.setChatInfo(data);
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemChatRoleDesBindingViewHolder) {
            ItemChatRoleDesBinding binding = ((ItemChatRoleDesBindingViewHolder) holder).binding;
            if (binding != null) {
                ChatInfoBean data = getItem(position);
                binding.setChatInfo(data);
                binding.messageText.setTextIsSelectable(true);
                // Requires the adapter's context to be an Activity, because showBlurView casts it.
                showBlurView(binding.blurView);
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemChatPictureBindingViewHolder) {
            ItemChatPictureBinding binding = ((ItemChatPictureBindingViewHolder) holder).binding;
            if (binding != null) {
                ChatInfoBean data = getItem(position);
                binding.setChatInfo(data);
                // Sets the placeholder drawable the layout shows before the picture is available.
                binding.setImagePlaceHolder(R.drawable.bg_chat_item_img_placeholder);
                // The coin count gets an "x" prefix, so a count of 3 is shown as "x3".
                binding.setPictureCoins("x" + AccountHelper.INSTANCE.getPictureCoins());
                // The ad option appears only when the account has no subscription and the
                // unlockPictureWithAd flag is on.
                binding.setShowAd(!AccountHelper.INSTANCE.hasSubscribe() && CoinConstants.unlockPictureWithAd);
                binding.executePendingBindings();
            }
        }

    }


    /**
     * 为BlurView应用模糊背景。
     *
     * @param blurView 需要应用模糊效果的BlurView实例。
     */
    private void showBlurView(BlurView blurView) {
        // Casts context to Activity, so building the adapter with any other Context makes this
        // throw ClassCastException on the first system row.
        BlurViewUtils.blurView((Activity) context, blurView, 15.0F);
    }

    /**
     * 是否显示TTS（文本到语音）功能的开关。
     * @param showTTs 是否显示TTS功能
     */
    public void setShowTTs(boolean showTTs) {
        // Returns early when the value is unchanged, which avoids a full rebind.
        if (this.showTTs == showTTs) return;
        this.showTTs = showTTs;
        if (getItemCount() == 0) return;
        // A full refresh is used because every assistant row's bottom bar and TTS icons depend on
        // this flag.
        notifyDataSetChanged();
    }

    /**
     * Moves the loading state to position and rebinds the old and new rows. Example: loading at 2,
     * setLoadingPosition(5) sets loadingPosition to 5 and notifies rows 2 and 5. If row 5 was
     * playing, playingPosition becomes -1, and that row is rebound through the second notify.
     */
    public void setLoadingPosition(int position) {
        int tempPos = loadingPosition == -1 ? -1 : loadingPosition;
        if (playingPosition == position) {
            playingPosition = -1;
        }
        loadingPosition = position;
        // Skips the old row when there was none, since -1 is not a valid position.
        if (tempPos != -1) {
            notifyItemChanged(tempPos);
        }
        notifyItemChanged(loadingPosition);
    }

    /**
     * Mirrors setLoadingPosition for playback. Example: playing at 1, setPlayingPosition(4)
     * notifies row 1, which goes back to the play icon, and row 4, which shows the playing icon. A
     * loading state at 4 is cleared first.
     */
    public void setPlayingPosition(int position) {
        int tempPos = playingPosition == -1 ? -1 : playingPosition;
        if (loadingPosition == position) {
            loadingPosition = -1;
        }
        playingPosition = position;
        if (tempPos != -1) {
            notifyItemChanged(tempPos);
        }
        notifyItemChanged(playingPosition);
    }
    /**
     * 角色助手消息容器
     */
    public static class ItemChatAssistantBindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder can reach the inflated views without another lookup; the outer
         * class can read it even though it is private.
         */
        private final ItemChatAssistantBinding binding;

        /**
         * 构造函数
         */
        public ItemChatAssistantBindingViewHolder(@NonNull View itemView, ItemChatAssistantBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 角色助手消息 正在加载容器
     */
    public static class ItemChatAssistantLoadingBindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the loading row, read in onBindViewHolder only to start its animation.
         */
        private final ItemChatAssistantLoadingBinding binding;

        /**
         * 构造函数
         */
        public ItemChatAssistantLoadingBindingViewHolder(@NonNull View itemView, ItemChatAssistantLoadingBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 图片消息容器
     */
    public static class ItemChatPictureBindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the picture row, which gets its item, placeholder, coin label and ad flag on
         * bind.
         */
        private final ItemChatPictureBinding binding;

        /**
         * 构造函数
         */
        public ItemChatPictureBindingViewHolder(@NonNull View itemView, ItemChatPictureBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


    /**
     * 角色简介及开场白消息列表容器
     */
    public static class ItemChatRoleDesBindingViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for the system-role row, whose blur view is set up on each bind.
         */
        private final ItemChatRoleDesBinding binding;

        /**
         * 构造函数
         */
        public ItemChatRoleDesBindingViewHolder(@NonNull View itemView, ItemChatRoleDesBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 用户消息容器
     */
    public static class ItemChatUserBindingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binding for the user row; onCreateViewHolder also uses its userInputText for the
         * long-press listener.
         */
        private final ItemChatUserBinding binding;

        /**
         * 构造函数
         */
        public ItemChatUserBindingViewHolder(@NonNull View itemView, ItemChatUserBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * 用户消息列表数据项长按事件监听器
     */
    public interface OnUserItemLongClickListener<M> {
        /**
         * view is the user text view that was long-pressed, given so the listener can act on it;
         * position is the adapter position when the press happened.
         */
        void onUserItemLongClick(int itemViewId, View view, M item, int position);
    }

    /**
     * 角色助手消息列表数据项点击事件监听器
     */
    public interface OnItemFeedBackClickListener<M> {
        /**
         * Fired by the like icon on an assistant row; itemViewId is the row root's id.
         */
        void onItemLikeClick(int itemViewId, M item, int position);

        /**
         * Fired by the unlike icon, not by a separate report icon.
         */
        void onItemReportClick(int itemViewId, M item, int position);

        /**
         * Fired by the refresh icon, which is visible only on the last row when the item allows
         * refresh.
         */
        void onItemRefreshClick(int itemViewId, M item, int position);

        /**
         * Fired by the edit icon, which follows the same last-row rule as refresh.
         */
        void onItemEditClick(int itemViewId, M item, int position);
    }

    /**
     * 角色助手消息列表数据项点击事件监听器
     */
    public interface OnItemPlayTTsClickListener<M> {
        /**
         * Fired by both the play icon and the playing icon, so the listener gets the same call
         * whether playback is running or not.
         */
        void onItemPlayTTsClick(int itemViewId, M item, int position);
    }
}
