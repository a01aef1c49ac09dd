/*
 * Builds one tag view per role group for a flow layout, each showing the group's name and a
 * rounded icon loaded with Glide. It also marks the name text selected or unselected as the layout
 * reports selection changes.
 */
package com.chat.assistant.module.guide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chat.assistant.R;
import com.chat.assistant.data.bean.RoleGroupBean;
import com.chat.assistant.utils.DisplayUtils;
import com.chat.assistant.view.flow.FlowLayout;
import com.chat.assistant.view.flow.TagAdapter;

import java.util.List;

public class SelectTypeAdapter extends TagAdapter<RoleGroupBean> {
    public SelectTypeAdapter(List<RoleGroupBean> data) {
        super(data);
    }

    @Override
    public View getView(FlowLayout parent, int position, RoleGroupBean roleGroupBean) {
        // A new view is inflated on each call and returned unattached.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_select_type, parent, false);
        TextView tv = inflate.findViewById(R.id.tv_type);
        tv.setText(roleGroupBean.getCategoryName());
        // Glide.with(view) ties the load to the view's host, so the load stops when that host goes
        // away. The image is center-cropped first and then given 30dp rounded corners, and the
        // placeholder shows until the icon arrives.
        Glide.with(inflate)
                .load(roleGroupBean.getCategoryIconUrl())
                .apply(RequestOptions
                        .bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(30.0F)))))
                .placeholder(R.drawable.bg_select_type_img_placeholder)
                .into((ImageView) inflate.findViewById(R.id.iv_type));
        return inflate;
    }

    @Override
    public void onSelected(int position, View view) {
        // Only the name text takes the selected state; the icon is left as it is.
        view.findViewById(R.id.tv_type).setSelected(true);
    }

    @Override
    public void unSelected(int position, View view) {
        view.findViewById(R.id.tv_type).setSelected(false);
    }
}
