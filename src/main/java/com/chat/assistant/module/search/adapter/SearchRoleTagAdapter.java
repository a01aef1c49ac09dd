/*
 * Builds tag views for a role's tag strings inside a FlowLayout. Each tag shows its text with a
 * BlurView set up through BlurViewUtils, and selection toggles the text view's selected state.
 */
package com.chat.assistant.module.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.assistant.R;
import com.chat.assistant.utils.BlurViewUtils;
import com.chat.assistant.view.flow.FlowLayout;
import com.chat.assistant.view.flow.TagAdapter;

import eightbitlab.com.blurview.BlurView;

import java.util.List;

public class SearchRoleTagAdapter extends TagAdapter<String> {

    public SearchRoleTagAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_result_role_tag, parent, false);
        TextView textView = view.findViewById(R.id.tv_tag);
        textView.setText(s);
        BlurView blurView = view.findViewById(R.id.blur_view);
        // The FlowLayout's context is cast to Activity. The layout must therefore be inflated with
        // an Activity context, not a wrapper, or this cast throws.
        BlurViewUtils.blurView((Activity) parent.getContext(), blurView,5);
        return view;
    }


    @Override
    public void onSelected(int position, View view) {
        view.findViewById(R.id.tv_tag).setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        view.findViewById(R.id.tv_tag).setSelected(false);
    }

}
