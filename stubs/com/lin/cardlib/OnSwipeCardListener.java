// Stand-in for cardlib's OnSwipeCardListener (com.lin.cardlib): what happens to the top card.
package com.lin.cardlib;

import androidx.recyclerview.widget.RecyclerView;

public interface OnSwipeCardListener<T> {
    /** The top card is being dragged by (dx, dy); direction is ItemTouchHelper.LEFT or RIGHT. */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float dx, float dy, int direction);

    /** The card has left the stack; item has been removed from the list. */
    void onSwipedOut(RecyclerView.ViewHolder viewHolder, T item, int direction);

    /** The last card has been swiped out. */
    void onSwipedClear();
}
