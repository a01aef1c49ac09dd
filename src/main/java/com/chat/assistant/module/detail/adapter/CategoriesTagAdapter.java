/*
 * Supplies a flow layout with one text tag per category string, and mirrors the layout's selection
 * onto each tag's text view so that selected and unselected tags can be drawn differently.
 */
package com.chat.assistant.module.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.assistant.R;
import com.chat.assistant.view.flow.FlowLayout;
import com.chat.assistant.view.flow.TagAdapter;

import java.util.List;

public class CategoriesTagAdapter extends TagAdapter<String> {
    public CategoriesTagAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String info) {
        // Each call inflates a fresh view and returns it unattached, for the caller to add.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role_detail_categories, parent, false);
        TextView tv = inflate.findViewById(R.id.tv_des);
        tv.setText(info);
        return inflate;
    }

    @Override
    public void onSelected(int position, View view) {
        // Setting the selected state lets a state-list style change the tag's look.
        view.findViewById(R.id.tv_des).setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        view.findViewById(R.id.tv_des).setSelected(false);
    }
}
