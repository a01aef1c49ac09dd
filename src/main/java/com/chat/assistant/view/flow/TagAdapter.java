package com.chat.assistant.view.flow;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout, one per data item, and shows the selection of each
 * through onSelected and unSelected.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagData;
    private final Set<Integer> preCheckedList = new HashSet<>();
    private OnDataChangedListener onDataChangedListener;

    /**
     * A null list gives an adapter with no tags.
     */
    public TagAdapter(List<T> data) {
        tagData = data == null ? new ArrayList<>() : data;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /**
     * Positions shown as selected when the tags are built. A layout that already shows this adapter
     * rebuilds its tags.
     */
    public void setSelectedList(int... positions) {
        preCheckedList.clear();
        if (positions != null) {
            for (int position : positions) {
                preCheckedList.add(position);
            }
        }
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    Set<Integer> getPreCheckedList() {
        return preCheckedList;
    }

    public int getCount() {
        return tagData.size();
    }

    public T getItem(int position) {
        return tagData.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }
}
