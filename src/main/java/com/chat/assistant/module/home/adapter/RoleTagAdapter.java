/*
 * Builds one tag view per string for the flow layout on the role cards, putting a blur behind each
 * tag's text. It also toggles the text's selected state as the layout reports selection changes.
 */
package com.chat.assistant.module.home.adapter;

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

public class RoleTagAdapter extends TagAdapter<String> {
    public RoleTagAdapter(List<String> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, String tag) {
        // A fresh view is inflated on each call and returned unattached.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_main_role_tag, parent, false);
        TextView tv = inflate.findViewById(R.id.tv_tag);
        tv.setText(tag);
        BlurView blurView = inflate.findViewById(R.id.blur_view);
        // The cast requires the flow layout's context to be an Activity, or it throws
        // ClassCastException; the blur radius here is 5.
        BlurViewUtils.blurView((Activity) parent.getContext(), blurView, 5f);
        return inflate;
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
