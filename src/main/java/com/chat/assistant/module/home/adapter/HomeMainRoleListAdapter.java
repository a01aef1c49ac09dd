/*
 * Lists role cards on the home screen, each with its tags, a text-to-speech button and a blurred
 * chat icon. It reports item clicks, long presses, speech taps and chat taps to listeners that are
 * set from outside. playingPosition marks the one row whose speech animation runs;
 * setPlayingPosition changes it and rebinds the old and new rows so that onBindItem can switch
 * their icons. Click handlers for the buttons are built on each bind and read the row's position
 * when tapped.
 */
package com.chat.assistant.module.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.assistant.R;
import com.chat.assistant.base.adapter.BaseAdapter;
import com.chat.assistant.base.adapter.DataBindingAdapter;
import com.chat.assistant.data.bean.RoleInfoBean;
import com.chat.assistant.databinding.ItemHomeMainRoleListBinding;
import com.chat.assistant.utils.DiffUtils;
import com.chat.assistant.utils.DisplayUtils;
import com.chat.assistant.utils.OnRepeatClickListener;

import net.center.blurview.ShapeBlurView;

public class HomeMainRoleListAdapter extends BaseAdapter<RoleInfoBean, ItemHomeMainRoleListBinding> {
    private OnItemPlayTTsClickListener<RoleInfoBean> onItemPlayTTsClickListener;
    private OnItemChatIconClickListener<RoleInfoBean> onItemChatIconClickListener;
    /**
     * Adapter position of the row whose speech is playing, or -1 when none is playing.
     */
    public int playingPosition = -1;

    public HomeMainRoleListAdapter(Context context) {
        super(context, R.layout.item_home_main_role_list, DiffUtils.INSTANCE.getRoleItemCallback());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeMainRoleListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_main_role_list, parent, false);
        DataBindingAdapter.BaseBindingViewHolder holder = new DataBindingAdapter.BaseBindingViewHolder(binding.getRoot());
        // The position is read at click time, so moves since the holder was created are taken into
        // account; a negative value means the row is being removed, and the click is dropped.
        holder.itemView.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition >= 0) {
                    onItemClickListener.onItemClick(holder.itemView.getId(), getItem(bindingAdapterPosition), bindingAdapterPosition);
                }
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (onItemLongClickListener != null) {
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                if (bindingAdapterPosition >= 0) {
                    onItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(bindingAdapterPosition), bindingAdapterPosition);
                }
            }
            // Returning false leaves the long press unconsumed, so the view's ordinary click still
            // fires when the finger lifts.
            return false;
        });
        return holder;
    }

    @Override
    protected void onBindItem(ItemHomeMainRoleListBinding binding, RoleInfoBean item, RecyclerView.ViewHolder holder) {
        binding.setRoleInfo(item);
        // A new tag adapter is built on every bind, because a recycled row may now show another
        // role's tags.
        binding.roleTagView.setAdapter(new RoleTagAdapter(item.getHomeShowTag()));
        // The item is captured from this bind, while the position is read when the button is
        // tapped.
        binding.roleTtsView.setOnClickListener(new OnRepeatClickListener() {
            @Override
            protected void onRepeatClick(View v) {
                if (onItemPlayTTsClickListener != null) {
                    onItemPlayTTsClickListener.onItemPlayTTsClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
        binding.shapeBlurView.setOnClickListener(new OnRepeatClickListener() {
            @Override
            protected void onRepeatClick(View v) {
                if (onItemChatIconClickListener != null) {
                    onItemChatIconClickListener.onItemChatIconClick(item, holder.getBindingAdapterPosition());
                }
            }
        });
        // Both branches matter for recycled rows: a view that was playing before must have its
        // icon unselected and its animation stopped.
        binding.ivTtsPlay.setSelected(playingPosition == holder.getBindingAdapterPosition());
        if (playingPosition == holder.getBindingAdapterPosition()) {
            binding.ivTtsPlaying.playAnimation();
        } else {
            binding.ivTtsPlaying.cancelAnimation();
        }
        // The blur panel is rebuilt on every bind with a 40dp radius on two of its corners, a blur
        // radius of 20 and the overlay color from resources.
        float radius = DisplayUtils.dp2px(40.0F);
        binding.shapeBlurView.refreshView(
                ShapeBlurView.build(context)
                        //需要设置一种模式
                        .setBlurMode(0)
                        .setCornerRadius(radius, 0, radius, 0)
                        //设置颜色，独立设置
                        .setOverlayColor(context.getColor(R.color.color_5C5C5C_4D))
                        //设置模糊半径
                        .setBlurRadius(20f)
        );
    }

    public void setOnItemPlayTTsClickListener(OnItemPlayTTsClickListener<RoleInfoBean> onItemPlayTTsClickListener) {
        this.onItemPlayTTsClickListener = onItemPlayTTsClickListener;
    }

    public void setOnItemChatIconClickListener(OnItemChatIconClickListener<RoleInfoBean> onItemChatIconClickListener) {
        this.onItemChatIconClickListener = onItemChatIconClickListener;
    }

    /**
     * The previous playing row, if there is one, is refreshed first so its animation stops, and
     * then the new row is refreshed; moving from 3 to 5 rebinds rows 3 and 5.
     */
    public void setPlayingPosition(int newPosition) {
        int tempPosition = playingPosition;
        if (tempPosition == -1) {
            tempPosition = -1;
        }
        playingPosition = newPosition;
        if (tempPosition != -1) {
            notifyItemChanged(tempPosition);
        }
        notifyItemChanged(playingPosition);
    }

    public interface OnItemPlayTTsClickListener<M> {
        void onItemPlayTTsClick(M item, int position);
    }

    public interface OnItemChatIconClickListener<M> {
        void onItemChatIconClick(M item, int position);
    }
}
