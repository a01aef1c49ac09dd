/*
 * Shows a chat conversation as a list of four row kinds: user messages, a loading placeholder, an
 * assistant role-info card and ordinary assistant replies. getItemViewType picks the kind from
 * each bean's role and isRoleInfo flag. onCreateViewHolder then inflates the matching data-binding
 * layout and wraps it in a holder class of its own, and onBindViewHolder sets the bean on that
 * binding after checking the holder's class. Button listeners are attached once per holder at
 * creation rather than at bind time, so they look up the row's current position and bean when
 * tapped.
 */
package com.chat.assistant.module.create.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.data.bean.CreateChatInfoBean;
import com.chat.assistant.data.bean.ROLE;
import com.chat.assistant.databinding.ItemCreateChatAssistantLoadingBinding;
import com.chat.assistant.databinding.ItemCreateChatAssistantNormalBinding;
import com.chat.assistant.databinding.ItemCreateChatAssistantRoleInfoBinding;
import com.chat.assistant.databinding.ItemCreateChatUserBinding;
import com.chat.assistant.utils.DiffUtils;
import com.chat.assistant.utils.OnRepeatClickListener;

public class ChatInfoAdapter extends ListAdapter<CreateChatInfoBean, RecyclerView.ViewHolder> {
    /**
     * Used only to get the LayoutInflater for each new row.
     */
    private final Context context;
    /**
     * Receives every button tap from role-info and normal assistant rows; when it is null, those
     * taps are ignored.
     */
    private OnItemFunctionClickListener<CreateChatInfoBean> listener;

    public ChatInfoAdapter(Context context, OnItemFunctionClickListener<CreateChatInfoBean> listener) {
        // ListAdapter compares each submitted list with this callback to decide which rows to
        // insert, remove or rebind.
        super(DiffUtils.INSTANCE.getCreateChatInfoItemCallback());
        this.context = context;
        this.listener = listener;
    }

    /**
     * The role is checked before isRoleInfo, so a user or loading row is never shown as role info,
     * and anything else becomes VIEW_ASSISTANT_NORMAL. These types must match the cases in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        CreateChatInfoBean bean = getItem(position);
        if (ROLE.USER.getValue().equals(bean.getRole())) {
            return CreateChatItemType.VIEW_USER;
        } else if (ROLE.LOADING.getValue().equals(bean.getRole())) {
            return CreateChatItemType.VIEW_ASSISTANT_LOADING;
        } else if (bean.isRoleInfo()) {
            return CreateChatItemType.VIEW_ASSISTANT_ROLE_INFO;
        } else {
            return CreateChatItemType.VIEW_ASSISTANT_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        switch (viewType) {
            case CreateChatItemType.VIEW_USER:
                ItemCreateChatUserBinding userBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_create_chat_user, parent, false);
                viewHolder = new ItemUserBindingViewHolder(userBinding.getRoot(), userBinding);
                break;
            case CreateChatItemType.VIEW_ASSISTANT_ROLE_INFO:
                ItemCreateChatAssistantRoleInfoBinding roleInfoBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_create_chat_assistant_role_info, parent, false);
                viewHolder = new ItemAssistantRoleInfoBindingViewHolder(roleInfoBinding.getRoot(), roleInfoBinding);

                // The three role-info listeners below read the row's position and root view id
                // from this holder at tap time.
                RecyclerView.ViewHolder roleInfoHolder = viewHolder;

                roleInfoBinding.ivUseInfo.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (listener != null) {
                            // Read at tap time because rows may have moved since this holder was
                            // created. A negative value, such as RecyclerView.NO_POSITION (-1),
                            // means the holder no longer maps to an item, so the tap is dropped
                            // rather than passed to getItem.
                            int bindingAdapterPosition = roleInfoHolder.getBindingAdapterPosition();

                            if (bindingAdapterPosition >= 0) {
                                // The first argument is the id of the row's root view, not a
                                // layout resource id.
                                listener
                                        .onItemUseInfoClick(roleInfoHolder.itemView.getId(),
                                                getItem(bindingAdapterPosition), bindingAdapterPosition);
                            }
                        }
                    }
                });

                // A like tap on a role-info card goes to the same onItemLikeClick used by normal
                // assistant rows.
                roleInfoBinding.ivChatInfoLike.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (listener != null) {
                            int bindingAdapterPosition = roleInfoHolder.getBindingAdapterPosition();

                            if (bindingAdapterPosition >= 0) {
                                listener
                                        .onItemLikeClick(roleInfoHolder.itemView.getId(),
                                                getItem(bindingAdapterPosition), bindingAdapterPosition);
                            }
                        }
                    }
                });

                // The unlike icon is reported through onItemReportClick, in both this row kind and
                // the normal one.
                roleInfoBinding.ivChatInfoUnlike.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (listener != null) {
                            int bindingAdapterPosition = roleInfoHolder.getBindingAdapterPosition();

                            if (bindingAdapterPosition >= 0) {
                                listener
                                        .onItemReportClick(roleInfoHolder.itemView.getId(),
                                                getItem(bindingAdapterPosition), bindingAdapterPosition);
                            }
                        }
                    }
                });
                break;
            case CreateChatItemType.VIEW_ASSISTANT_LOADING:
                ItemCreateChatAssistantLoadingBinding loadingBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_create_chat_assistant_loading, parent, false);
                viewHolder = new ItemAssistantLoadingBindingViewHolder(loadingBinding.getRoot(), loadingBinding);
                break;
            // Any unknown view type falls through to the normal assistant layout, which matches
            // the final else branch of getItemViewType.
            case CreateChatItemType.VIEW_ASSISTANT_NORMAL:
            default:
                ItemCreateChatAssistantNormalBinding normalBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_create_chat_assistant_normal, parent, false);
                viewHolder = new ItemAssistantNormalBindingViewHolder(normalBinding.getRoot(), normalBinding);

                RecyclerView.ViewHolder normalHolder = viewHolder;

                // The create button exists only on normal assistant rows, so onItemCreateClick is
                // never called for any other row kind.
                normalBinding.createView.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (listener != null) {
                            int bindingAdapterPosition = normalHolder.getBindingAdapterPosition();
                            if (bindingAdapterPosition >= 0) {
                                listener
                                        .onItemCreateClick(normalHolder.itemView.getId(), getItem(bindingAdapterPosition), bindingAdapterPosition);
                            }
                        }
                    }
                });

                // Same position check as above, so a tap during a removal animation is ignored.
                normalBinding.ivChatInfoLike.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (listener != null) {
                            int bindingAdapterPosition = normalHolder.getBindingAdapterPosition();

                            if (bindingAdapterPosition >= 0) {
                                listener.onItemLikeClick(normalHolder.itemView.getId(), getItem(bindingAdapterPosition),
                                        bindingAdapterPosition);
                            }
                        }
                    }
                });

                normalBinding.ivChatInfoUnlike.setOnClickListener(new OnRepeatClickListener() {
                    @Override
                    protected void onRepeatClick(View v) {
                        if (listener != null) {
                            int bindingAdapterPosition = normalHolder.getBindingAdapterPosition();

                            if (bindingAdapterPosition >= 0) {
                                listener.onItemReportClick(normalHolder.itemView.getId(), getItem(bindingAdapterPosition),
                                        bindingAdapterPosition);
                            }
                        }
                    }
                });
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CreateChatInfoBean item = getItem(position);
        // Each holder class is distinct, so at most one branch runs; a holder of any other class
        // would be left unbound.
        if (holder instanceof ItemUserBindingViewHolder) {
            ItemCreateChatUserBinding binding = ((ItemUserBindingViewHolder) holder).binding;
            if (binding != null) {
                // executePendingBindings applies the new bean right away instead of on the next
                // frame, so the row has its final size when it is measured.
                binding.setChatInfo(item);
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemAssistantLoadingBindingViewHolder) {
            ItemCreateChatAssistantLoadingBinding binding =
                    ((ItemAssistantLoadingBindingViewHolder) holder).binding;
            if (binding != null) {
                // The loading row gets no bean; binding it only starts its animation again.
                binding.ivLoading.playAnimation();
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemAssistantRoleInfoBindingViewHolder) {
            ItemCreateChatAssistantRoleInfoBinding binding =
                    ((ItemAssistantRoleInfoBindingViewHolder) holder).binding;
            if (binding != null) {
                // The role-info card and the normal reply both set the bean as chatInfo, but on
                // different binding classes.
                binding.setChatInfo(item);
                binding.executePendingBindings();
            }
        } else if (holder instanceof ItemAssistantNormalBindingViewHolder) {
            ItemCreateChatAssistantNormalBinding binding =
                    ((ItemAssistantNormalBindingViewHolder) holder).binding;
            if (binding != null) {
                binding.setChatInfo(item);
                binding.executePendingBindings();
            }
        }
    }

    /**
     * M is the row bean. The first argument is the tapped row's root view id and position is the
     * adapter position at tap time. Like and report come from both assistant row kinds, while
     * create and use-info each come from one kind only.
     */
    public interface OnItemFunctionClickListener<M> {
        void onItemCreateClick(int layoutId, M model, int position);

        void onItemLikeClick(int layoutId, M model, int position);

        void onItemReportClick(int layoutId, M model, int position);

        void onItemUseInfoClick(int layoutId, M model, int position);
    }

    /**
     * Each holder keeps its binding so that onBindViewHolder can reach it again when the view is
     * recycled.
     */
    public static class ItemUserBindingViewHolder extends RecyclerView.ViewHolder {
        private final ItemCreateChatUserBinding binding;

        public ItemUserBindingViewHolder(@NonNull View itemView, ItemCreateChatUserBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created for VIEW_ASSISTANT_NORMAL and for any unmatched view type.
     */
    public static class ItemAssistantNormalBindingViewHolder extends RecyclerView.ViewHolder {
        private final ItemCreateChatAssistantNormalBinding binding;

        public ItemAssistantNormalBindingViewHolder(@NonNull View itemView, ItemCreateChatAssistantNormalBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created only for rows whose role equals ROLE.LOADING.
     */
    public static class ItemAssistantLoadingBindingViewHolder extends RecyclerView.ViewHolder {
        private final ItemCreateChatAssistantLoadingBinding binding;

        public ItemAssistantLoadingBindingViewHolder(@NonNull View itemView, ItemCreateChatAssistantLoadingBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    /**
     * Created only for assistant rows whose bean reports isRoleInfo true.
     */
    public static class ItemAssistantRoleInfoBindingViewHolder extends RecyclerView.ViewHolder {
        private final ItemCreateChatAssistantRoleInfoBinding binding;

        public ItemAssistantRoleInfoBindingViewHolder(@NonNull View itemView, ItemCreateChatAssistantRoleInfoBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
