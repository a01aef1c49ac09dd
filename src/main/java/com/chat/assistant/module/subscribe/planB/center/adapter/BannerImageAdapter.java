/*
 * Feeds the banner with one page per ImageInfoBean. Each page's image is loaded from the bean's
 * url with a placeholder and is cropped to fill, then given 16dp rounded corners. Holders wrap the
 * page binding so binding reaches the image view directly.
 */
package com.chat.assistant.module.subscribe.planB.center.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chat.assistant.R;
import com.chat.assistant.data.bean.ImageInfoBean;
import com.chat.assistant.databinding.ItemSubscribeCenterBannerImageBinding;
import com.chat.assistant.utils.DisplayUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<ImageInfoBean, RecyclerView.ViewHolder> {
    public BannerImageAdapter(List<ImageInfoBean> mDatas) {
        super(mDatas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view fills the banner; its binding requires the root to be the image itself.
        return new ImageHolder(ItemSubscribeCenterBannerImageBinding.bind(BannerUtils.getView(parent, R.layout.item_subscribe_center_banner_image)));
    }

    /**
     * Glide is bound to the page view, so each load follows that view. CenterCrop runs before
     * RoundedCorners, so the corners are cut on the cropped bitmap and stay visible at the page
     * edges.
     */
    @Override
    public void onBindView(RecyclerView.ViewHolder holder, ImageInfoBean data, int position, int size) {
        ImageHolder imageHolder = (ImageHolder) holder;
        Glide.with(holder.itemView)
                .load(data.getUrl())
                .placeholder(R.drawable.bg_img_placeholder)
                .apply(RequestOptions.bitmapTransform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(DisplayUtils.dp2px(16))))) //圆角设置
                .into(imageHolder.binding.image);
    }

    /**
     * Holds the page's binding; its image is the page's root view.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {

        /**
         * Kept public so onBindView can reach the image through the holder.
         */
        public ItemSubscribeCenterBannerImageBinding binding;

        public ImageHolder(ItemSubscribeCenterBannerImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
