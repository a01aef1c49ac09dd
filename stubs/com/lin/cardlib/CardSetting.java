// Stand-in for cardlib's CardSetting (com.lin.cardlib): the settings of the card stack, overridden
// by the app, and the swipe listener.
package com.lin.cardlib;

import androidx.recyclerview.widget.ItemTouchHelper;

public class CardSetting {
    private OnSwipeCardListener<?> swipeListener;

    /** How much smaller each card below the top one is, as a fraction of its size. */
    public float getCardScale() {
        return 0.1f;
    }

    /** Whether cards are drawn in a hardware layer. */
    public boolean enableHardWare() {
        return true;
    }

    /** ItemTouchHelper directions the top card can be swiped out to. */
    public int getSwipeDirection() {
        return ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
    }

    /** ItemTouchHelper direction in which the cards below peek out. */
    public int getStackDirection() {
        return ItemTouchHelper.DOWN;
    }

    /** Fraction of the card's width it must be dragged to be swiped out. */
    public float getSwipeThreshold() {
        return 0.3f;
    }

    /** Whether a swiped-out card goes back to the bottom of the stack. */
    public boolean isLoopCard() {
        return false;
    }

    /** Milliseconds a card takes to leave the screen. */
    public int getSwipeOutAnimDuration() {
        return 400;
    }

    public void setSwipeListener(OnSwipeCardListener<?> swipeListener) {
        this.swipeListener = swipeListener;
    }

    public OnSwipeCardListener<?> getSwipeListener() {
        return swipeListener;
    }
}
