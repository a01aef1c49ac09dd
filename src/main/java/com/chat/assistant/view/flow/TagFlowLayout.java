package com.chat.assistant.view.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.chat.assistant.R;

import java.util.Set;
import java.util.TreeSet;

/**
 * A FlowLayout whose tags come from a TagAdapter and can be selected by tapping them.
 * max_select caps the selection (-1, the default, means no cap; with 1 a tap moves the selection),
 * min_select is how many tags must stay selected (a tap cannot unselect below it, default 0).
 */
public class TagFlowLayout extends FlowLayout {
    private final int maxSelect;
    private final int minSelect;
    private TagAdapter<?> tagAdapter;
    /**
     * Sorted, so the selection is reported in tag order.
     */
    private final Set<Integer> selectedPositions = new TreeSet<>();
    private OnTagClickListener onTagClickListener;

    public interface OnTagClickListener {
        /**
         * Called after the tap has updated the selection. Returns whether the tap was handled.
         */
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        maxSelect = ta.getInt(R.styleable.TagFlowLayout_max_select, -1);
        minSelect = ta.getInt(R.styleable.TagFlowLayout_min_select, 0);
        ta.recycle();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagAdapter<?> getAdapter() {
        return tagAdapter;
    }

    /**
     * Builds one tag view per item. The adapter's preselected positions become the selection.
     */
    public void setAdapter(TagAdapter<?> adapter) {
        tagAdapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    /**
     * A copy of the selected positions, in ascending order.
     */
    public Set<Integer> getSelectedList() {
        return new TreeSet<>(selectedPositions);
    }

    private void changeAdapter() {
        removeAllViews();
        selectedPositions.clear();
        TagAdapter<?> adapter = tagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = createTagView(adapter, i);
            final int position = i;
            tagView.setOnClickListener(v -> onTagClick(v, position));
            addView(tagView);
            if (adapter.getPreCheckedList().contains(i)) {
                selectedPositions.add(i);
                adapter.onSelected(i, tagView);
            }
        }
    }

    private <T> View createTagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagClick(View view, int position) {
        if (selectedPositions.contains(position)) {
            if (selectedPositions.size() > minSelect) {
                setTagSelected(position, view, false);
            }
        } else if (maxSelect == 1 && selectedPositions.size() == 1) {
            int previous = selectedPositions.iterator().next();
            setTagSelected(previous, getChildAt(previous), false);
            setTagSelected(position, view, true);
        } else if (maxSelect < 0 || selectedPositions.size() < maxSelect) {
            setTagSelected(position, view, true);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(view, position, this);
        }
    }

    private void setTagSelected(int position, View view, boolean selected) {
        if (selected) {
            selectedPositions.add(position);
            tagAdapter.onSelected(position, view);
        } else {
            selectedPositions.remove(position);
            tagAdapter.unSelected(position, view);
        }
    }
}
