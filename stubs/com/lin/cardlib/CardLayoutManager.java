// Stand-in for cardlib's CardLayoutManager (com.lin.cardlib): lays the first items out as a stack
// of cards, item 0 on top and each card below smaller by the setting's card scale and shifted
// towards its stack direction so its edge shows; attaches the touch helper that swipes the top card.
package com.lin.cardlib;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lin.cardlib.utils.ReItemTouchHelper;

public class CardLayoutManager extends RecyclerView.LayoutManager {
    /** Cards drawn at once: the top one and two below it. */
    private static final int SHOW_COUNT = 3;
    /** How far, in dp, each card below shows past the one above it. */
    private static final float STACK_OFFSET_DP = 14f;

    private final ReItemTouchHelper touchHelper;
    private final CardSetting setting;

    public CardLayoutManager(ReItemTouchHelper touchHelper, CardSetting setting) {
        this.touchHelper = touchHelper;
        this.setting = setting;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        touchHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        touchHelper.attachToRecyclerView(null);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = Math.min(getItemCount(), SHOW_COUNT);
        int spaceWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int spaceHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Bottom card first, so the top card is drawn last.
        for (int position = count - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = getPaddingLeft() + (spaceWidth - width) / 2;
            int top = getPaddingTop() + (spaceHeight - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setLayerType(setting.enableHardWare() ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_NONE, null);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setRotation(0f);
            view.setScaleX(1f);
            view.setScaleY(1f);
        }
        layoutStack(0f);
    }

    /**
     * Places the cards below the top one. progress (0..1) is how far the top card has gone towards
     * being swiped out; each card below moves that far towards the place of the card above it.
     */
    void layoutStack(float progress) {
        float offset = STACK_OFFSET_DP * (getChildCount() > 0 ? getChildAt(0).getResources().getDisplayMetrics().density : 1f);
        int direction = setting.getStackDirection();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int position = getPosition(view);
            if (position <= 0) {
                continue;
            }
            float level = position - progress;
            float scale = 1f - level * setting.getCardScale();
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationX(0f);
            view.setTranslationY(0f);
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(view.getHeight() / 2f);
            if (direction == ItemTouchHelper.UP) {
                view.setPivotY(0f);
                view.setTranslationY(-level * offset);
            } else if (direction == ItemTouchHelper.DOWN) {
                view.setPivotY(view.getHeight());
                view.setTranslationY(level * offset);
            } else if (direction == ItemTouchHelper.LEFT) {
                view.setPivotX(0f);
                view.setTranslationX(-level * offset);
            } else if (direction == ItemTouchHelper.RIGHT) {
                view.setPivotX(view.getWidth());
                view.setTranslationX(level * offset);
            }
        }
    }
}
