/*
 * Turns recommended search strings into tag views for a FlowLayout. It inflates one item layout
 * per string and mirrors the tag's selection state onto that item's text view.
 */
package com.chat.assistant.module.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.assistant.R;
import com.chat.assistant.view.flow.FlowLayout;
import com.chat.assistant.view.flow.TagAdapter;

import java.util.List;

public class SearchRecommendTagAdapter extends TagAdapter<String> {
    public SearchRecommendTagAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_recommend_layout, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(s);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // Marking the text view as selected lets state-based styling in the item layout show the
        // tag as chosen. unSelected below clears it.
        view.findViewById(R.id.tv_tag).setSelected(true);

    }

    @Override
    public void unSelected(int position, View view) {
        view.findViewById(R.id.tv_tag).setSelected(false);
    }
}
