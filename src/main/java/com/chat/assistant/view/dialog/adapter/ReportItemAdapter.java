/*
 * Turns a list of strings into tag views for a FlowLayout, each inflated from a report item
 * layout, and copies a tag's selection onto the selected state of its text view.
 */
package com.chat.assistant.view.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.assistant.R;
import com.chat.assistant.view.flow.FlowLayout;
import com.chat.assistant.view.flow.TagAdapter;

import java.util.List;

public class ReportItemAdapter extends TagAdapter<String> {
    public ReportItemAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String text) {
        // attachToRoot is false so that the FlowLayout adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_content_layout, parent, false);
        ((TextView) view.findViewById(R.id.tv_des)).setText(text);
        return view;
    }

    @Override
    public void onSelected(int position, View view) {
        view.findViewById(R.id.tv_des).setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        view.findViewById(R.id.tv_des).setSelected(false);
    }
}
