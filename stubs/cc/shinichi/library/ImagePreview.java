// Stand-in for the ImagePreview library's ImagePreview (cc.shinichi.library): the shared settings
// of the big-image preview; start() opens ImagePreviewActivity with them.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import cc.shinichi.library.view.listener.OnCustomLayoutCallback;

public final class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private WeakReference<Context> contextRef = new WeakReference<>(null);
    private List<String> imageList = new ArrayList<>();
    private int downIconResId;
    private int previewLayoutResId;
    private OnCustomLayoutCallback onCustomLayoutCallback;

    private ImagePreview() {
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        contextRef = new WeakReference<>(context);
        return this;
    }

    public ImagePreview setImage(String image) {
        imageList = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    /** A layout for the preview screen; callback gets it once inflated. */
    public ImagePreview setPreviewLayoutResId(int previewLayoutResId, OnCustomLayoutCallback callback) {
        this.previewLayoutResId = previewLayoutResId;
        this.onCustomLayoutCallback = callback;
        return this;
    }

    public void start() {
        Context context = contextRef.get();
        if (context == null) {
            throw new IllegalStateException("ImagePreview: call setContext first");
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getDownIconResId() {
        return downIconResId;
    }

    public int getPreviewLayoutResId() {
        return previewLayoutResId;
    }

    public OnCustomLayoutCallback getOnCustomLayoutCallback() {
        return onCustomLayoutCallback;
    }
}
