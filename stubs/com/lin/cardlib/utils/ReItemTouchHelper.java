// Stand-in for cardlib's ReItemTouchHelper (com.lin.cardlib.utils): an ItemTouchHelper that can
// also swipe the top card out from code, animating it off screen before reporting the swipe.
package com.lin.cardlib.utils;

import android.animation.ValueAnimator;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lin.cardlib.CardTouchHelperCallback;

public class ReItemTouchHelper extends ItemTouchHelper {
    private final Callback callback;
    private RecyclerView recyclerView;
    private boolean swipingManually;

    public ReItemTouchHelper(Callback callback) {
        super(callback);
        this.callback = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /** Swipes the top card out towards ItemTouchHelper.LEFT or RIGHT. */
    public void swipeManually(int direction) {
        if (recyclerView == null || callback == null || swipingManually) {
            return;
        }
        RecyclerView.ViewHolder top = recyclerView.findViewHolderForAdapterPosition(0);
        if (top == null) {
            return;
        }
        float distance = recyclerView.getWidth() + top.itemView.getWidth();
        float target = direction == LEFT ? -distance : distance;
        long duration = callback.getAnimationDuration(recyclerView, ANIMATION_TYPE_SWIPE_SUCCESS, target, 0);
        swipingManually = true;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float dx = (float) animation.getAnimatedValue();
            if (callback instanceof CardTouchHelperCallback) {
                ((CardTouchHelperCallback<?>) callback).moveCard(recyclerView, top, dx, 0f);
            } else {
                top.itemView.setTranslationX(dx);
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                swipingManually = false;
                callback.onSwiped(top, direction);
                callback.clearView(recyclerView, top);
            }
        });
        animator.start();
    }
}
