/*
 * Turns a list of gender option strings into tag views for a FlowLayout. Each option gets its own
 * inflated item, and selection changes are reflected on that item's text view.
 */
package com.chat.assistant.module.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.assistant.R;
import com.chat.assistant.view.flow.FlowLayout;
import com.chat.assistant.view.flow.TagAdapter;

import java.util.List;

public class GenderInfoAdapter extends TagAdapter<String> {

    public GenderInfoAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_profile_choose_gender, parent, false);
        TextView textView = view.findViewById(R.id.tv_des);
        textView.setText(s);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        // Setting the text view to selected lets any state-based drawable or color in the item
        // layout show the chosen look. unSelected clears that state again.
        view.findViewById(R.id.tv_des).setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        view.findViewById(R.id.tv_des).setSelected(false);
    }
}
