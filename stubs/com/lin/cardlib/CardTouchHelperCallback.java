// Stand-in for cardlib's CardTouchHelperCallback (com.lin.cardlib): lets only the top card be
// swiped, tilts it while it is dragged, brings the cards below forward, and when it is swiped out
// removes its item from the list (back to the end when cards loop) and tells the swipe listener.
package com.lin.cardlib;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    private static final float MAX_ROTATION = 15f;

    private final RecyclerView recyclerView;
    private final List<T> data;
    private final CardSetting setting;

    public CardTouchHelperCallback(RecyclerView recyclerView, List<T> data, CardSetting setting) {
        this.recyclerView = recyclerView;
        this.data = data;
        this.setting = setting;
    }

    CardSetting getSetting() {
        return setting;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        boolean top = viewHolder.getBindingAdapterPosition() == 0;
        return makeMovementFlags(0, top ? setting.getSwipeDirection() : 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        return setting.getSwipeThreshold();
    }

    @Override
    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        if (animationType == ItemTouchHelper.ANIMATION_TYPE_SWIPE_SUCCESS) {
            return setting.getSwipeOutAnimDuration();
        }
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0 || position >= data.size()) {
            return;
        }
        T item = data.remove(position);
        if (setting.isLoopCard()) {
            data.add(item);
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        OnSwipeCardListener<T> listener = (OnSwipeCardListener<T>) setting.getSwipeListener();
        if (listener != null) {
            listener.onSwipedOut(viewHolder, item, direction);
            if (data.isEmpty()) {
                listener.onSwipedClear();
            }
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            moveCard(recyclerView, viewHolder, dX, dY);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    /** Moves and tilts the top card, and moves the cards below towards the top as it goes. */
    @SuppressWarnings("unchecked")
    public void moveCard(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY) {
        View card = viewHolder.itemView;
        card.setTranslationX(dX);
        card.setTranslationY(dY);
        float width = Math.max(1, recyclerView.getWidth());
        card.setRotation(Math.max(-1f, Math.min(1f, dX / width)) * MAX_ROTATION);
        float progress = Math.min(1f, Math.abs(dX) / (width * setting.getSwipeThreshold()));
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof CardLayoutManager) {
            ((CardLayoutManager) layoutManager).layoutStack(progress);
        }
        OnSwipeCardListener<T> listener = (OnSwipeCardListener<T>) setting.getSwipeListener();
        if (listener != null && dX != 0) {
            listener.onSwiping(viewHolder, dX, dY, dX < 0 ? ItemTouchHelper.LEFT : ItemTouchHelper.RIGHT);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0f);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof CardLayoutManager) {
            ((CardLayoutManager) layoutManager).layoutStack(0f);
        }
    }
}
