/*
 * Holds binding adapters that load ViewGroup backgrounds and ImageView images with Glide, and that
 * set visibility, selected state and enabled state. The two background adapters share
 * backgroundTargets. Each call removes the view's pending request, posts a reset to the default
 * background and clears the old request, then starts and stores a new request. A loaded result is
 * applied only while its request is still the one stored for that view, so a slow earlier load
 * cannot replace a newer one. The image adapters load with into(view), so Glide itself replaces
 * any earlier request on that ImageView.
 */
package com.chat.assistant.base.bind

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.BindingAdapter
import androidx.palette.graphics.Palette

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chat.assistant.R
import com.chat.assistant.utils.AppUtils
import com.chat.assistant.utils.DeviceInfoUtils
import com.chat.assistant.utils.DisplayUtils
import com.chat.assistant.utils.bitmap.BlurTransformation

import kotlin.jvm.JvmStatic
import java.util.WeakHashMap

object ViewBinding {

    /**
     * The map has weak keys, so an entry does not keep its view alive. Both background adapters
     * read and write this map, so at most one request is current for each view.
     */
    private val backgroundTargets = WeakHashMap<View, FutureTarget<*>>()

    @JvmStatic
    @BindingAdapter(value = ["backgroundWithMainColor"], requireAll = false)
    fun backgroundWithMainColor(viewGroup: ViewGroup, url: String?) {
        // The old request is removed from the map now, so its listener no longer matches. It is
        // only cleared inside the posted block, after the view has been reset to the default
        // background.
        val previous = backgroundTargets.remove(viewGroup)
        viewGroup.post {
            viewGroup.setBackgroundResource(R.drawable.bg_main_page)
            previous?.let { Glide.with(viewGroup.context).clear(it) }
        }
        // The request is submitted at full screen width and height as a FutureTarget, not loaded
        // into the view. Its listener then builds and sets the background itself.
        backgroundTargets[viewGroup] = Glide.with(viewGroup.context)
            .asBitmap()
            .load(url)
            .optionalCenterCrop()
            .listener(object : RequestListener<Bitmap?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide finish its normal failure handling. The default
                    // background set above stays in place.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Background layers: the image, a gradient in its dominant colour, and a cover on top
                    val drawables: Array<Drawable?> = arrayOfNulls(3)
                    drawables[0] = BitmapDrawable(viewGroup.context.resources, resource)
                    // Palette works out the colours asynchronously. If the palette comes back
                    // null, nothing more happens and the default background stays.
                    Palette.from(resource).generate { palette ->
                        palette?.let {
                            // 0 is the fallback value when there is no dominant swatch. It is a
                            // fully transparent colour, so the gradient adds nothing visible in
                            // that case.
                            val dominantColor: Int = it.getDominantColor(0)

                            val gradientDrawable = getGradientDrawable(dominantColor)
                            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                            drawables[1] = gradientDrawable

                            // The cover drawable is loaded with the application context from
                            // AppUtils.app, not the view's context.
                            drawables[2] = ContextCompat.getDrawable(
                                AppUtils.app,
                                R.drawable.cover_main_color_picture
                            )

                            val layerDrawable = LayerDrawable(drawables)
                            viewGroup.post {
                                // This is an identity check against the map. If either background
                                // adapter ran again for this view in the meantime, the stored
                                // target differs and this layer drawable is thrown away.
                                if (backgroundTargets[viewGroup] === target) {
                                    viewGroup.background = layerDrawable
                                }
                            }
                        }
                    }

                    // Returning false lets Glide also deliver the bitmap to the future target as
                    // usual.
                    return false
                }

            })
            .submit(
                DeviceInfoUtils.getScreenWidth(),
                DeviceInfoUtils.getScreenHeight()
            )
    }


    /**
     * Builds an eight-stop gradient from top to bottom in the given colour. After toInt truncation
     * the alphas are 0, 12, 25, 25, 25, 178, 204 and 229 (for example, 255 * 0.7 = 178.5 becomes
     * 178). The top is nearly clear and the colour deepens sharply toward the bottom.
     */
    private fun getGradientDrawable(@ColorInt dominantColor: Int): GradientDrawable {
        val gradientColor = intArrayOf(
            ColorUtils.setAlphaComponent(dominantColor, 0),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.05).toInt()),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.1).toInt()),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.1).toInt()),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.1).toInt()),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.7).toInt()),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.8).toInt()),
            ColorUtils.setAlphaComponent(dominantColor, (255 * 0.9).toInt())
        )
        return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColor)
    }


    @JvmStatic
    @BindingAdapter(value = ["backgroundUrl"], requireAll = false)
    fun backgroundUrl(viewGroup: ViewGroup, url: String?) {
        val previous = backgroundTargets.remove(viewGroup)
        viewGroup.post {
            viewGroup.setBackgroundResource(R.drawable.bg_main_page)
            previous?.let { Glide.with(viewGroup.context).clear(it) }
        }
        backgroundTargets[viewGroup] = Glide.with(viewGroup.context)
            .asDrawable()
            .load(url)
            .optionalCenterCrop()
            .listener(object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>,
                    isFirstResource: Boolean,
                ): Boolean {
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The drawable is set inside a post, and only if this request is still the one
                    // stored for the view.
                    viewGroup.post {
                        if (backgroundTargets[viewGroup] === target) {
                            viewGroup.background = resource
                        }
                    }

                    return false
                }

            })
            .submit(
                DeviceInfoUtils.getScreenWidth(),
                DeviceInfoUtils.getScreenHeight()
            )
    }

    @JvmStatic
    @BindingAdapter(
        value = ["imageUrlCorner", "roundingRadius", "placeHolder", "needBlur"],
        requireAll = false
    )
    fun imageUrlCorner(
        view: ImageView, url: String?, roundingRadius: Int,
        @DrawableRes placeHolder: Int, needBlur: Boolean,
    ) {

        // roundingRadius is given in dp and turned into pixels here. The transformations run in
        // order: center-crop, then round the corners, then, when blur is requested, blur the
        // result.
        val multiTransformation = if (needBlur) {
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(DisplayUtils.dp2px(roundingRadius.toFloat())),
                BlurTransformation(50)
            )
        } else {
            MultiTransformation(
                CenterCrop(),
                RoundedCorners(DisplayUtils.dp2px(roundingRadius.toFloat()))
            )
        }

        Glide.with(view.context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(multiTransformation)
            )
            .placeholder(if (placeHolder == 0) R.drawable.bg_img_placeholder else placeHolder)
            .into(view)
    }


    @JvmStatic
    @BindingAdapter(value = ["imageUrlCircle"], requireAll = false)
    fun imageUrlCircle(view: ImageView, url: String?) {
        Glide.with(view.context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .placeholder(R.drawable.bg_circle_img_placeholder)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageIdCircle"], requireAll = false)
    fun imageIdCircle(view: ImageView, @DrawableRes id: Int) {
        Glide.with(view.context)
            .load(id)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .placeholder(R.drawable.bg_circle_img_placeholder)
            .into(view)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageUrl"], requireAll = false)
    fun imageUrl(view: ImageView, url: String?) {
        // A null or empty URL skips the load entirely. The ImageView then keeps whatever it was
        // showing before, which matters for recycled rows.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(view.context)
                .load(url)
                .centerCrop()
                .placeholder(R.drawable.bg_img_rectangle_placeholder)
                .into(view)
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["viewVisibility"], requireAll = false)
    fun viewVisibility(view: View, visibility: Boolean) {
        // GONE removes the view from layout, so the views around it close the gap.
        view.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["viewVisibleOrInvisible"], requireAll = false)
    fun viewVisibleOrInvisible(view: View, visibility: Boolean) {
        // INVISIBLE hides the view but keeps its space, so the layout does not shift.
        view.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["viewVisibility"], requireAll = false)
    fun viewVisibility(view: View, text: String?) {
        view.visibility = if (!text.isNullOrEmpty() && !TextUtils.isEmpty(text)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }


    @JvmStatic
    @BindingAdapter(value = ["viewSelected"], requireAll = false)
    fun viewSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(value = ["viewEnable"], requireAll = false)
    fun viewEnable(view: View, enable: Boolean) {
        view.isEnabled = enable
    }
}
