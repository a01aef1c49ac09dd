package com.chat.assistant.utils.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.util.Util
import java.security.MessageDigest

/**
 * Blurs the image with three passes of a box blur in each direction, which comes close to a
 * gaussian blur. radius is in pixels of the image Glide hands over; 0 leaves it sharp. Transparent
 * parts (such as rounded corners cut before) blur without dark fringes.
 */
class BlurTransformation(private val radius: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        if (radius <= 0) {
            return bitmap
        }

        val size = width * height
        val pixels = IntArray(size)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        // The colour channels are blurred premultiplied by alpha.
        val alpha = IntArray(size)
        val red = IntArray(size)
        val green = IntArray(size)
        val blue = IntArray(size)
        for (i in 0 until size) {
            val color = pixels[i]
            val a = color ushr 24
            alpha[i] = a
            red[i] = (color shr 16 and 0xFF) * a / 255
            green[i] = (color shr 8 and 0xFF) * a / 255
            blue[i] = (color and 0xFF) * a / 255
        }

        // Three box passes of radius r spread like a gaussian with sigma of about radius / 2.
        val boxRadius = (radius / 2).coerceAtLeast(1)
        val temp = IntArray(size)
        for (channel in arrayOf(alpha, red, green, blue)) {
            repeat(3) {
                for (y in 0 until height) blurLine(channel, temp, y * width, 1, width, boxRadius)
                for (x in 0 until width) blurLine(temp, channel, x, width, height, boxRadius)
            }
        }

        for (i in 0 until size) {
            val a = alpha[i]
            pixels[i] = if (a == 0) {
                0
            } else {
                (a shl 24) or
                        ((red[i] * 255 / a).coerceAtMost(255) shl 16) or
                        ((green[i] * 255 / a).coerceAtMost(255) shl 8) or
                        (blue[i] * 255 / a).coerceAtMost(255)
            }
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Averages each value of one row or column (length values, step apart from start) over the
     * 2 * r + 1 values around it, repeating the end values past the edges.
     */
    private fun blurLine(src: IntArray, dst: IntArray, start: Int, step: Int, length: Int, r: Int) {
        val window = 2 * r + 1
        val last = length - 1
        var sum = 0
        for (i in -r..r) {
            sum += src[start + i.coerceIn(0, last) * step]
        }
        for (i in 0 until length) {
            dst[start + i * step] = sum / window
            val leaving = (i - r).coerceAtLeast(0)
            val entering = (i + r + 1).coerceAtMost(last)
            sum += src[start + entering * step] - src[start + leaving * step]
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is BlurTransformation && other.radius == radius
    }

    override fun hashCode(): Int {
        return Util.hashCode(ID.hashCode(), Util.hashCode(radius))
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update((ID + radius).toByteArray(Key.CHARSET))
    }

    private companion object {
        const val ID = "com.chat.assistant.utils.bitmap.BlurTransformation.1"
    }
}
