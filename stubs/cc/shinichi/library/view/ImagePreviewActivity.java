// Stand-in for the ImagePreview library's preview screen (cc.shinichi.library.view): shows the images
// set on ImagePreview full screen in a pager, loaded with Glide. In a custom layout it uses the
// views named viewPager, tv_indicator ("1/3"), imgCloseButton (closes) and img_download (saves the
// current image to the device's Pictures); the show-origin button and the progress container stay
// hidden. Tapping an image closes the screen. Needs a manifest entry.
package cc.shinichi.library.view;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnCustomLayoutCallback;

public class ImagePreviewActivity extends Activity {
    private List<String> images;
    private HackyViewPager viewPager;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePreview preview = ImagePreview.getInstance();
        images = preview.getImageList();
        if (images.isEmpty()) {
            finish();
            return;
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));

        View root = null;
        if (preview.getPreviewLayoutResId() != 0) {
            root = getLayoutInflater().inflate(preview.getPreviewLayoutResId(), null);
            viewPager = find(root, "viewPager");
        }
        if (viewPager == null) {
            FrameLayout frame = new FrameLayout(this);
            viewPager = new HackyViewPager(this);
            frame.addView(viewPager, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            root = frame;
        }
        setContentView(root);

        viewPager.setAdapter(new ImagePagerAdapter());
        indicator = find(root, "tv_indicator");
        if (indicator != null) {
            indicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
        // The pager always opens on the first page. This stub keeps no start index, whereas the
        // library's setIndex chooses the image to open at.
        updateIndicator(0);

        hide(root, "btn_show_origin");
        hide(root, "fm_image_show_origin_container");
        hide(root, "fm_center_progress_container");
        View close = find(root, "imgCloseButton");
        if (close != null) {
            close.setOnClickListener(v -> finish());
        }
        ImageView download = find(root, "img_download");
        if (download != null) {
            if (preview.getDownIconResId() != 0) {
                download.setImageResource(preview.getDownIconResId());
            }
            download.setOnClickListener(v -> saveImage(images.get(viewPager.getCurrentItem())));
        }

        OnCustomLayoutCallback callback = preview.getOnCustomLayoutCallback();
        if (callback != null && preview.getPreviewLayoutResId() != 0) {
            callback.onLayout(root);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(View root, String idName) {
        int id = getResources().getIdentifier(idName, "id", getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    private void hide(View root, String idName) {
        View view = find(root, idName);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    private void updateIndicator(int position) {
        if (indicator != null) {
            indicator.setText((position + 1) + "/" + images.size());
        }
    }

    /** Downloads the image (from Glide's cache when it is there) into the device's Pictures. */
    private void saveImage(String url) {
        android.content.Context app = getApplicationContext();
        new Thread(() -> {
            boolean saved;
            try {
                File file = Glide.with(app).asFile().load(url).submit().get();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                String mimeType = options.outMimeType != null ? options.outMimeType : "image/jpeg";
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis());
                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                }
                ContentResolver resolver = app.getContentResolver();
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IllegalStateException("MediaStore refused the image");
                }
                try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                    }
                }
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            boolean result = saved;
            runOnUiThread(() -> Toast.makeText(app, result ? "Image saved" : "Could not save the image",
                    Toast.LENGTH_SHORT).show());
        }).start();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a plain ImageView fitted to the screen, with no pinch zoom. The
            // library's preview pages let the user zoom into big images.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(ImagePreviewActivity.this).load(images.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
